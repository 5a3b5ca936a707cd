/*
 * Copies the body of a URL either into a given File or into a new MediaStore entry in the app's
 * folder under Downloads, reading 1 KB chunks. Progress is reported as a 0 to 1 fraction of the
 * server's content length. Both methods block the calling thread and return nothing: progress,
 * completion and failure arrive only through the three callbacks. Each method reads the length
 * from one connection and the body from a second stream opened on the same URL. On failure each
 * removes what it has written so far before calling onError.
 */
package com.cylanex.dropmaps.model.manager

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.cylanex.dropmaps.utils.allDelete
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

class DownloadManager {
    /**
     * Streams into file, creating or overwriting it, and calls onProgress once per chunk read,
     * before that chunk is written.
     */
    fun download(
        url: String,
        file: File,
        onProgress: (Float) -> Unit,
        onComplete: (Unit) -> Unit,
        onError: (Exception) -> Unit
    ) {
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            val uri = URL(url)
            // This connection serves only to read the length; the bytes come from the separate
            // stream opened below.
            val connection = uri.openConnection()
            connection.connect()
            // contentLength is -1 when the server sends no length; progress then stays at 0.
            val fileLength = connection.contentLength
            input = BufferedInputStream(uri.openStream(), 8192)
            output = FileOutputStream(file)
            val data = ByteArray(1024)
            var currentTotal: Long = 0
            var count: Int
            while (input.read(data).also { count = it } != -1) {
                currentTotal += count.toLong()
                // With a 4096-byte length the first 1024-byte chunk reports 0.25 and the last
                // reports 1.0.
                onProgress(if (fileLength > 0) 1f * currentTotal / fileLength else 0f)
                output.write(data, 0, count)
            }
            output.flush()
            output.close()
            input.close()
            onComplete(Unit)
        } catch (e: Exception) {
            // Any failure, including in a callback, closes the streams and removes the partial
            // file before onError.
            output?.close()
            input?.close()
            file.allDelete()
            onError(e)
        }
    }

    /**
     * Same copy loop as download, but the target is a new MediaStore row named after file.name. No
     * row exists until insert succeeds, so the failure paths only delete one when uri is set.
     */
    fun downloadMediaStore(
        context: Context,
        url: String,
        file: File,
        onProgress: (Float) -> Unit,
        onComplete: (Unit) -> Unit,
        onError: (Exception) -> Unit
    ) {
        var input: InputStream? = null
        var output: OutputStream? = null
        var uri: Uri? = null
        try {
            val mUrl = URL(url)
            val conn = mUrl.openConnection()
            conn.connect()
            val fileLength = conn.contentLength
            input = BufferedInputStream(mUrl.openStream(), 8192)
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            // The entry lands in DIRECTORY_DOWNLOADS followed by the package name, with a trailing
            // slash, as its relative path.
            val path = Environment.DIRECTORY_DOWNLOADS + "/" + context.packageName + "/"
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)
            val resolver = context.contentResolver
            if (resolver != null) {
                // Inserting creates the visible row before any byte is written, which is why every
                // later failure deletes it.
                uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                if (uri != null) {
                    output = resolver.openOutputStream(uri)
                    if (output != null) {
                        val data  = ByteArray(1024)
                        var total: Long = 0
                        var count: Int
                        while (input.read(data).also { count = it } != -1) {
                            total += count.toLong()
                            // Same length caveat as download: without a length progress stays 0.
                            onProgress(if (fileLength > 0) 1f * total / fileLength else 0f)
                            output.write(data, 0, count)
                        }
                        output.flush()
                        output.close()
                        input.close()
                        onComplete(Unit)
                    } else {
                        // The row was already inserted but cannot be written, so it is deleted
                        // rather than left empty.
                        resolver.delete(uri, null, null)
                        onError(Exception("Content resolver is null!"))
                    }
                } else {
                    // Insert returned no row, so there is nothing to delete.
                    onError(Exception("Uri is null!"))
                }
            } else {
                onError(Exception("Content resolver is null!"))
            }
        } catch (e: Exception) {
            // The file argument only supplies the display name here, so the partial entry is
            // removed through its MediaStore row, not through the file.
            output?.close()
            uri?.let { context.contentResolver.delete(it, null, null) }
            onError(e)
        } finally {
            // Closes the input on every path, including those that report an error above.
            input?.close()
        }
    }
}
