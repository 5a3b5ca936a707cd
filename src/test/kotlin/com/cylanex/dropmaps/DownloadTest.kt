/*
 * Drives the download button for a free user on the first map. The flow goes through the rewarded
 * dialog, then exports the map into the shared Downloads folder through MediaStore, then shows a
 * dialog that opens the system downloads list. It uses openFirstMap, mapFiles and
 * latestRewardedDialog from InstallTest.kt, and Robolectric's shadow content resolver, which
 * records inserts and passes writes for a registered uri to the given stream. The second test
 * makes that stream fail and expects an error text and no finder dialog.
 */
package com.cylanex.dropmaps

import android.app.DownloadManager
import android.content.ContentUris
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.cylanex.dropmaps.ui.dialogs.OpenInFinderDialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun freeUserDownloadIsExportedAndShownInFinder() {
        val (activity, map) = openFirstMap()
        val (file, served) = mapFiles(activity, map)
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // Collects every byte the app writes to the exported file, for comparison with the served
        // file below.
        val exported = ByteArrayOutputStream()
        // The first row of Robolectric's media store for this test.
        resolver.registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 1), exported)

        // For a free user the download first shows the rewarded dialog; choosing the rewarded
        // option starts the download and the export.
        activity.findViewById<View>(R.id.btn_download).performClick()
        idleUntil { latestRewardedDialog()?.isShowing == true }
        latestRewardedDialog()!!.findViewById<View>(R.id.btn_by_rewarded).performClick()
        // The finder dialog appears only once the export has finished, so the checks below see the
        // complete write.
        idleUntil { ShadowDialog.getLatestDialog() is OpenInFinderDialog }

        // Expected relative path, for example Download/<app name>/Worlds, where the insert must
        // place the file.
        val dir = Environment.DIRECTORY_DOWNLOADS + "/" + activity.getString(R.string.app_name) + "/Worlds"
        // single() requires exactly one insert into the media store, so a duplicate row fails the
        // test.
        val values = resolver.insertStatements.single().contentValues
        assertEquals(file.name, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals(dir, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The bytes written through the resolver must equal the stub server's file, so the whole
        // map was copied.
        assertArrayEquals(served.readBytes(), exported.toByteArray())

        val dialog = ShadowDialog.getLatestDialog()
        // The message must end with the full relative path and file name, which tells the user
        // where the map is.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_message).text.endsWith("$dir/${file.name}"))
        // Nothing has started yet, so the downloads view checked next can only come from the show
        // button.
        assertNull(shadowOf(activity).nextStartedActivity)
        dialog.findViewById<View>(R.id.btn_show).performClick()
        // Show opens the system downloads list and closes the dialog.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun exportThatCannotBeWrittenShowsMessage() {
        val (activity, _) = openFirstMap()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 1),
            object : OutputStream() { override fun write(b: Int) = throw IOException("No space left on device") })

        activity.findViewById<View>(R.id.btn_download).performClick()
        idleUntil { latestRewardedDialog()?.isShowing == true }
        latestRewardedDialog()!!.findViewById<View>(R.id.btn_by_rewarded).performClick()
        // Waits until the download error text is visible on screen.
        idleUntil { activity.getString(R.string.text_download_error) in visibleTexts(activity.window.decorView) }
        // getShownDialogs also lists dismissed dialogs, so this proves the finder dialog never
        // appeared at all.
        assertTrue(ShadowDialog.getShownDialogs().none { it is OpenInFinderDialog })
    }
}
