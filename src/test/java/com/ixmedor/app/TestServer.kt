/*
 * Serves canned replies from a JDK HttpServer on a free loopback port and sends every https URL
 * opened in the JVM to it. The handlers that reply registers run on the server's thread and record
 * each Request in the thread-safe requests list. Meanwhile waitFor pumps the main looper so work
 * posted back from background threads can finish.
 */
package com.ixmedor.app

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLStreamHandler
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A local HTTP server for the app's https hosts: once made, every https URL is routed to it
 * (the port is read at connection time, so the JVM-wide factory serves each test's server).
 */
class TestServer : AutoCloseable {
    class Request(val method: String, val path: String, val cookie: String?, val body: String)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val requests = CopyOnWriteArrayList<Request>()

    init {
        server.start()
        System.setProperty("ixmedor.test.port", server.address.port.toString())
        try {
            // Returning null for other protocols leaves http on its default handler, which Local
            // itself opens.
            URL.setURLStreamHandlerFactory { if (it == "https") Local else null }
        } catch (_: Error) {
            // Already routed by an earlier test.
        }
    }

    fun reply(path: String, code: Int, body: String = "") = reply(path, code, body.toByteArray())

    fun reply(path: String, code: Int, body: ByteArray) {
        // createContext throws for a path that already has a handler, so that handler is dropped
        // first and the newer reply wins.
        server.removeContextIfPresent(path)
        server.createContext(path) { ex ->
            requests.add(Request(ex.requestMethod, ex.requestURI.toString(), ex.requestHeaders.getFirst("Cookie"),
                ex.requestBody.readBytes().decodeToString()))
            // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked one.
            ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
    }

    private fun HttpServer.removeContextIfPresent(path: String) = try { removeContext(path) } catch (_: IllegalArgumentException) {}

    override fun close() = server.stop(0)

    private object Local : URLStreamHandler() {
        override fun openConnection(u: URL) =
            URL("http", "127.0.0.1", System.getProperty("ixmedor.test.port").toInt(), u.file).openConnection()
    }

    companion object {
        /** Runs the main looper until [done] holds (background threads post back to it). */
        fun waitFor(done: () -> Boolean) {
            val end = System.nanoTime() + 10_000_000_000L
            while (!done()) {
                check(System.nanoTime() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
