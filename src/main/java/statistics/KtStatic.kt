package statistics

import app.tracking.Tracker

/**
 * Records this string as a click event id ("page.action") with the app's tracker.
 */
fun String.ktStatic() = Tracker.trackClick(this)
