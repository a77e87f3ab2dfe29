/*
 * Runs MainActivity under Robolectric with map tiles served by a local TileServer. It waits while
 * the latest dialog is showing, then checks how many tiles were cached and which user agent
 * osmdroid was given.
 */
package pl.norratix.mobis

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.TileServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startCachesEveryTileOfTheBoxForZooms13To16() {
        TileServer().use { server ->
            TileSourceFactory.removeTileSources("Mapnik")
            // Registering Mapnik again with the server's URL as its only base URL sends every tile
            // request to the local server.
            TileSourceFactory.addTileSource(XYTileSource("Mapnik", 0, 19, 256, ".png", arrayOf(server.url)))

            Robolectric.buildActivity(MainActivity::class.java).setup()
            val deadline = System.currentTimeMillis() + 120_000
            do {
                // Idling the main looper runs its posted work, and the sleep gives other threads
                // time between passes. The loop ends once no dialog is showing or after 120
                // seconds.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            } while (ShadowDialog.getLatestDialog()?.isShowing == true && System.currentTimeMillis() < deadline)

            // 300 rows is the expected count of box tiles over zooms 13 to 16.
            assertEquals(300L, SqlTileWriter().getRowCount(null))
            assertEquals("pl.norratix.mobis", Configuration.getInstance().userAgentValue)
        }
    }
}
