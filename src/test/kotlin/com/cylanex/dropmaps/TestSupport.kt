package com.cylanex.dropmaps

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URL

/** The maps server's stand-in: serves stubs/server on the port of the app's base-URL setting. */
object StubServer {
    val baseUrl: String = System.getProperty("dropmaps.base.url") ?: "http://localhost:8089/"
    private val root = File("stubs/server").absoluteFile

    fun start() {
        try {
            // A base URL without a port gives -1 here, which InetSocketAddress rejects.
            val server = HttpServer.create(InetSocketAddress("localhost", URL(baseUrl).port), 0)
            server.createContext("/") { exchange ->
                val file = File(root, exchange.requestURI.path.removePrefix("/"))
                // A path that resolves outside stubs/server, as through "..", gets a 404 like a
                // missing file.
                if (file.isFile && file.canonicalPath.startsWith(root.canonicalPath)) {
                    // JSON goes through document() so its links follow baseUrl; other files are
                    // sent as stored.
                    val body = if (file.extension == "json") document(file.toRelativeString(root)).toByteArray() else file.readBytes()
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                } else {
                    exchange.sendResponseHeaders(404, -1)
                }
                exchange.close()
            }
            server.start()
        } catch (e: BindException) {
            // Already serving: started by an earlier test in this JVM.
        }
    }

    /** A document of stubs/server with its links at [baseUrl] instead of the default one. */
    fun document(name: String) = File(root, name).readText().replace("http://localhost:8089/", baseUrl)
}

/** Runs the main looper and lets the background threads work until the condition holds. */
fun idleUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Checked after the condition, so a condition that holds on the last pass still returns
        // instead of throwing.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Gives the server and other background threads time between passes.
        Thread.sleep(10)
    }
}

fun visibleTexts(view: View): List<String> = when {
    // isShown also needs every ancestor visible, so a hidden group drops its whole subtree.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
