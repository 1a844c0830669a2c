package app.util

import android.location.Location

/**
 * LocationResult.create takes a list, so a single fix is wrapped in one.
 */
object LocationUtils {
    @JvmStatic
    fun toList(location: Location): List<Location> = listOf(location)
}
