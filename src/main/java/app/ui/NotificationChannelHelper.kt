/*
 * On API 26 and above, creates a high-importance notification channel with an empty name and the
 * given description. Its id is the current time in milliseconds, so each instance registers a new
 * channel. channelId is assigned only on those versions, and reading it on older ones throws.
 */
package app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class NotificationChannelHelper(context: Context, description: String) {

    lateinit var channelId: String

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = System.currentTimeMillis().toString()
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, "", importance)
            channel.description = description
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(channel)
        }
    }

}
