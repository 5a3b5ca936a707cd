/*
 * Tests three data rules: how PreferencesRepository stores MapsUtils and decides whether a version
 * is current, how DataConverter turns nullable string lists into JSON and back, and how MapData
 * compares its previews as sets.
 */
package com.cylanex.dropmaps

import com.cylanex.dropmaps.model.db.DataConverter
import com.cylanex.dropmaps.model.entities.MapData
import com.cylanex.dropmaps.model.entities.MapsUtils
import com.cylanex.dropmaps.model.repositories.local.PreferencesRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun preferencesVersionCheck() {
        val prefs = PreferencesRepository(RuntimeEnvironment.getApplication())
        // Before anything is saved there are no utils, yet "0.9" counts as current and "1.0" does
        // not.
        assertNull(prefs.getDataUtils())
        assertTrue(prefs.isCurrentVersion("0.9"))
        assertFalse(prefs.isCurrentVersion("1.0"))

        val utils = MapsUtils("1.1", "g", "a", "b", "c", listOf("x", "y"))
        prefs.saveDataUtils(utils)
        assertEquals(utils, prefs.getDataUtils())
        // After "1.1" is saved, only "1.1" is current; both "1.0" and "0.9" now count as outdated.
        assertTrue(prefs.isCurrentVersion("1.1"))
        assertFalse(prefs.isCurrentVersion("1.0"))
        assertFalse(prefs.isCurrentVersion("0.9"))
    }

    @Test
    fun converterKeepsNullsAndPositions() {
        val list = listOf("a", null, "b")
        val json = DataConverter.toJsonList(list)
        // The null stays in its slot as a JSON null, so the round trip keeps all three items and
        // the null stays at index 1.
        assertEquals("[\"a\",null,\"b\"]", json)
        assertEquals(list, DataConverter.fromJsonList(json))
        // A null list stays null in both directions instead of becoming "[]" or an empty list.
        assertNull(DataConverter.toJsonList(null))
        assertNull(DataConverter.fromJsonList(null))
    }

    @Test
    fun mapDataPreviewsCompareAsSetsBothWays() {
        // Only the previews vary between instances, so each equality result depends on them alone.
        fun map(vararg preview: String) = MapData(1, "About", "image", preview.toList(), "file", "Forest")
        // Checked in both directions, because a one-way subset test would call ["a"] and ["a",
        // "b"] equal in one order.
        assertNotEquals(map("a", "b"), map("a"))
        assertNotEquals(map("a"), map("a", "b"))
        assertEquals(map("a", "b"), map("b", "a"))
        // Order-swapped previews must also give the same hashCode, as equal objects need for
        // hash-based collections.
        assertEquals(map("a", "b").hashCode(), map("b", "a").hashCode())
    }
}
