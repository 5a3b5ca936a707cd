/*
 * Tests DownloadManager.download and the file helpers copy, readStream and allDelete. download
 * takes a URL, a target file and callbacks for progress, completion and error. The asserts read
 * the callback results right after the call, so the download finishes on the test thread before
 * the call returns. One test downloads the stub server's full file. The other uses a JDK
 * HttpServer that stops partway through the body and checks that the partial file is gone and an
 * IOException is reported.
 */
package com.cylanex.dropmaps

import com.cylanex.dropmaps.model.manager.DownloadManager
import com.cylanex.dropmaps.utils.allDelete
import com.cylanex.dropmaps.utils.copy
import com.cylanex.dropmaps.utils.readStream
import com.sun.net.httpserver.HttpServer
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
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FilesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun downloadReportsProgressAndCompletes() {
        // Starts the stub server so that StubServer.baseUrl can be reached.
        StubServer.start()
        val file = File(app.filesDir, "forest.mcworld")
        val progress = mutableListOf<Float>()
        var completed = false
        // The error callback rethrows, so any download failure fails the test instead of passing
        // silently.
        DownloadManager().download(StubServer.baseUrl + "files/forest.mcworld", file,
            { progress += it }, { completed = true }, { throw it })
        assertTrue(completed)
        // The last progress value is 1f, so progress is a fraction where 1 means the whole file.
        assertEquals(1f, progress.last())
        // The saved file must match the server's copy byte for byte; the path is relative to the
        // test's working directory.
        assertArrayEquals(File("stubs/server/files/forest.mcworld").readBytes(), file.readBytes())
    }

    @Test
    fun downloadCutShortRemovesPartialFileAndReportsError() {
        // Sends 2 KB of a chunked body, then drops the connection.
        val server = HttpServer.create(InetSocketAddress(URL(StubServer.baseUrl).host, 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.write(ByteArray(2048))
            exchange.responseBody.flush()
            // Throwing after the flush ends the exchange without the final chunk, so the client
            // gets 2 KB and then a broken body.
            throw IllegalStateException("connection dropped")
        }
        server.start()
        try {
            val file = File(app.filesDir, "cut.mcworld")
            var written = 0L
            var error: Exception? = null
            DownloadManager().download("http://${URL(StubServer.baseUrl).host}:${server.address.port}/x", file,
                { written = maxOf(written, file.length()) }, { }, { error = it })
            assertTrue(written > 0)
            assertTrue(error is IOException)
            // After the error the partial file must be deleted rather than left half written.
            assertFalse(file.exists())
        } finally {
            // Stopping in finally frees the port even when an assert fails.
            server.stop(0)
        }
    }

    @Test
    fun fileUtilsCopyReadAndDeleteNestedDirectory() {
        // 300 copies of the 9-character phrase make 2,700 characters of text.
        val text = "map data ".repeat(300)
        val dir = File(app.filesDir, "tree")
        // mkdirs creates a/b first, so the tree has nested folders for allDelete to remove.
        val src = File(dir, "a/b/src.txt").apply { parentFile!!.mkdirs(); writeText(text) }
        val dst = File(dir, "dst.txt")
        // copy returns true on success, and returns false instead of throwing when the source does
        // not exist.
        assertTrue(src.copy(dst))
        assertEquals(text, dst.readText())
        assertFalse(File(dir, "missing.txt").copy(File(dir, "none.txt")))

        assertEquals(text, src.inputStream().readStream())
        // readStream returns null when reading throws an IOException.
        assertNull(object : InputStream() {
            override fun read(): Int = throw IOException("broken")
        }.readStream())

        // File.delete alone fails on a folder that is not empty; allDelete must remove the nested
        // files and folders too.
        dir.allDelete()
        assertFalse(dir.exists())
    }
}
