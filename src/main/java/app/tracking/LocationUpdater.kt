/*
 * Takes the first location fix after registration and stores its coordinates in TrackingCore for
 * the next report. It then unregisters itself, so only one update is used.
 */
package app.tracking

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

/**
 * @description 定位更新后记录经纬度并停止监听
 */
class LocationUpdater constructor(private val locationManager: LocationManager) :
    LocationListener {

    override fun onLocationChanged(location: Location) {
        TrackingCore.longitude = location.longitude
        TrackingCore.latitude = location.latitude

        locationManager.removeUpdates(this)
    }

}
