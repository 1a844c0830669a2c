/*
 * Answers whether the device has an active network through ConnectivityManager. On API 23 and up
 * it reads transport types from NetworkCapabilities; below that it uses the legacy NetworkInfo
 * type.
 */
package uz.ssd.egaz.model.system

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkManager(private val context: Context){

    fun isNetworkAvailable(): Boolean {

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        val TYPE_NOT_CONNECTED = 0
        val TYPE_MOBILE_CONNECTED = 1
        val TYPE_WIFI_CONNECTED = 2
        val TYPE_VPN_CONNECTED = 3

        val status: Int = when {
            // A missing ConnectivityManager, no active network or null capabilities all fall
            // through to TYPE_NOT_CONNECTED. Wi-Fi is tested first, so a VPN running over Wi-Fi
            // reports Wi-Fi.
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M -> cm?.getNetworkCapabilities(cm.activeNetwork)?.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI_CONNECTED
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE_CONNECTED
                    hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> TYPE_VPN_CONNECTED
                    else -> TYPE_NOT_CONNECTED
                }
            } ?: TYPE_NOT_CONNECTED
            else -> {
                cm?.run {
                    activeNetworkInfo?.run {
                        if (type == ConnectivityManager.TYPE_WIFI) {
                            TYPE_WIFI_CONNECTED
                        } else if (type == ConnectivityManager.TYPE_MOBILE) {
                            TYPE_MOBILE_CONNECTED
                        } else if (type == ConnectivityManager.TYPE_VPN) {
                            TYPE_VPN_CONNECTED
                        } else {
                            TYPE_NOT_CONNECTED
                        }
                    }
                } ?: TYPE_NOT_CONNECTED
            }
        }

        // Only Wi-Fi, cellular and VPN count, so Ethernet alone gives false, and true does not
        // mean the network actually reaches the internet.
        return status != TYPE_NOT_CONNECTED


    }
}
