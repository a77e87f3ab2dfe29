/*
 * Creates the activity and at once passes it to MapDownloader.cacheMap, which is all it does.
 */
package pl.norratix.mobis

import android.app.Activity
import android.os.Bundle
import pl.norratix.mobis.workers.MapDownloader

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MapDownloader.cacheMap(this)
    }
}
