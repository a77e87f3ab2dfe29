// Stand-in for OpenStreetMap's tile server, which can't be reached here: on 127.0.0.1 at a free
// port it answers GET /{z}/{x}/{y}.png with a plain 256x256 PNG made with ImageIO, and 404 for any
// other path.
package stubs

import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

class TileServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val found = exchange.requestMethod == "GET" && TILE_PATH.matches(exchange.requestURI.path)
            val body = if (found) tile() else ByteArray(0)
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    private fun tile(): ByteArray {
        val image = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(0xE0, 0xDC, 0xC8)
        graphics.fillRect(0, 0, 256, 256)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    override fun close() = server.stop(0)

    private companion object {
        val TILE_PATH = Regex("/\\d+/\\d+/\\d+\\.png")
    }
}
