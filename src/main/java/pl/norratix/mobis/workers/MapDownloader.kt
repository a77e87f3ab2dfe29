package pl.norratix.mobis.workers

import android.content.Context
import android.view.LayoutInflater
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import pl.norratix.mobis.R

object MapDownloader {
    private val mainCacheSquare: BoundingBox =
        BoundingBox(
            50.995087, //north, 1
            18.260994999999998, //east, 2
            50.954878, //south, 3
            18.181344 //west, 4
        )

    fun cacheMap(context: Context) {
        val maxZoom: Int = 16
        val minZoom: Int = 13

        createAndProcessMapView(context, minZoom, maxZoom)
    }

    private fun createAndProcessMapView(
        context: Context,
        minZoom: Int,
        maxZoom: Int,
    ) {
        // Tile requests carry this user agent, which OpenStreetMap tile servers require, so it
        // must be set before the download starts.
        Configuration.getInstance().setUserAgentValue(context.packageName)
        // The map used for caching is inflated from its own layout, not shown on screen
        // Throws ClassCastException if the layout's root is not a MapView.
        val mapView = LayoutInflater.from(context).inflate(R.layout.map_for_caching, null) as MapView
        val sqlTileWriter = SqlTileWriter()
        val cacheManager = CacheManager(mapView, sqlTileWriter)
        // Fetches every tile in the box for zooms 13 through 16 inclusive in the background, so
        // cacheMap returns before caching finishes.
        cacheManager.downloadAreaAsync(context, mainCacheSquare, minZoom, maxZoom)
    }
}
