package com.cylanex.dropmaps.model.manager

import android.content.ContentValues
import android.content.Context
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
    fun download(
        url: String,
        file: File,
        onProgress: (Float) -> Unit,
        onComplete: (Unit) -> Unit,
        onError: (Exception) -> Unit
    ) {
        try {
            val uri = URL(url)
            val connection = uri.openConnection()
            connection.connect()
            // contentLength is -1 when the server sends no length, which makes every progress
            // value negative; zero length gives Infinity or NaN.
            val fileLength = connection.contentLength
            // The URL is fetched a second time by openStream; the connection above is used only to
            // read the length, so both requests must return the same body for progress to be
            // meaningful.
            val input: InputStream = BufferedInputStream(uri.openStream(), 8192)
            val output: OutputStream = FileOutputStream(file)
            val data = ByteArray(1024)
            var currentTotal: Long = 0
            var count: Int
            while (input.read(data).also { count = it } != -1) {
                currentTotal += count.toLong()
                // Progress is reported before the chunk is written, e.g. 4096 of 8192 bytes gives
                // 0.5 while those bytes are still in memory.
                onProgress(1f * currentTotal / fileLength)
                output.write(data, 0, count)
            }
            output.flush()
            output.close()
            input.close()
            onComplete(Unit)
        } catch (e: Exception) {
            // Any failure, including in a callback, removes the partial file before onError; the
            // streams are not closed on this path.
            file.allDelete()
            onError(e)
        }
    }

    fun downloadMediaStore(
        context: Context,
        url: String,
        file: File,
        onProgress: (Float) -> Unit,
        onComplete: (Unit) -> Unit,
        onError: (Exception) -> Unit
    ) {
        try {
            val mUrl = URL(url)
            val conn = mUrl.openConnection()
            conn.connect()
            val currentTotal = conn.contentLength
            val input: InputStream = BufferedInputStream(mUrl.openStream(), 8192)
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            // Relative path puts the file under Downloads/<package name>/ in shared storage;
            // RELATIVE_PATH needs API 29 or later.
            val path = Environment.DIRECTORY_DOWNLOADS + "/" + context.packageName + "/"
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)
            val resolver = context.contentResolver
            if (resolver != null) {
                val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                if (uri != null) {
                    val output = resolver.openOutputStream(uri)
                    if (output != null) {
                        val data  = ByteArray(1024)
                        var total: Long = 0
                        var count: Int
                        while (input.read(data).also { count = it } != -1) {
                            total += count.toLong()
                            // Same length caveat as download: -1 or 0 from contentLength yields
                            // negative or non-finite progress.
                            onProgress(1f * total / currentTotal)
                            output.write(data, 0, count)
                        }
                        output.flush()
                        output.close()
                        input.close()
                        onComplete(Unit)
                    } else {
                        onError(Exception("Content resolver is null!"))
                    }
                } else {
                    onError(Exception("Uri is null!"))
                }
            } else {
                onError(Exception("Content resolver is null!"))
            }
        } catch (e: Exception) {
            // The file argument only supplies the display name here, so deleting it does not
            // remove a MediaStore row already inserted.
            file.allDelete()
            onError(e)
        }
    }
}
