/*
 * Checks DatabaseRepository, taken from the global Koin context, against a Robolectric database.
 * It covers inserts that replace rows with the same id, the full list, offset paging, suggestions
 * that leave out one id, and single lookups. The two extension helpers run each Rx source on the
 * io scheduler and block the test thread until it finishes, so each assert sees finished writes.
 */
package com.cylanex.dropmaps

import com.cylanex.dropmaps.model.entities.MapData
import com.cylanex.dropmaps.model.repositories.local.DatabaseRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    @After
    fun tearDown() {
        // stopKoin clears the global context that GlobalContext.get() reads, so the next test does
        // not reuse this test's instances.
        stopKoin()
    }

    // Room refuses queries on the main thread, which is the test's thread.
    private fun <T> Single<T>.get(): T = subscribeOn(Schedulers.io()).blockingGet()
    /**
     * blockingAwait rethrows an insert's error, so a failed write fails the test here and not at a
     * later assert.
     */
    private fun Completable.await() = subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * Every string field comes from the id, so each of the ten rows differs from the others and
     * only the title is set by the caller.
     */
    private fun map(id: Long, title: String) = MapData(id, "About $id", "image$id", listOf("preview$id"), "file$id", title)

    @Test
    fun insertReplacesAndQueriesPageSuggestAndFind() {
        val repository = GlobalContext.get().get<DatabaseRepository>()
        repository.insertMapDataList((1L..10L).map { map(it, "old") }).await()
        // A second insert with an existing id must replace that row: the count stays 10 and id 3
        // now has the title "new".
        repository.insertMapDataList(listOf(map(3, "new"))).await()
        val all = repository.getMapDataList().get()
        assertEquals(10, all.size)
        assertEquals("new", all.single { it.id == 3L }.title)

        // Pages of 8 at offsets 0, 8 and 16 over 10 rows give 8, 2 and 0 rows, and together they
        // hold each id exactly once, so the pages never overlap.
        val pages = listOf(0, 8, 16).map { offset -> repository.getMapDataListWithOffset(8, offset).get().map { it.id } }
        assertEquals(listOf(8, 2, 0), pages.map { it.size })
        assertEquals((1L..10L).toList(), pages.flatten().sorted())

        // Suggestions for id 3 return the other nine maps; the ids are sorted because the test
        // does not rely on the query's order.
        assertEquals((1L..10L).filter { it != 3L }, repository.getMapDataSuggestionList(3).get().map { it.id }.sorted())
        assertEquals("new", repository.getMapData(3).get()?.title)
        // A missing id makes the Single fail rather than emit null, so blockingGet throws and
        // runCatching reports a failure.
        assertTrue(runCatching { repository.getMapData(99).get() }.isFailure)
    }
}
