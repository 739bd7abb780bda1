/*
 * Builds a minimal notification with a fixed title and small icon. On Android 8.0 and above it
 * first ensures a low-importance channel exists, creating it only if the manager has none with
 * that id. The builder there also has vibration, sound and defaults turned off. Older versions use
 * a builder without a channel.
 */
package app.notification

import com.solnevik.facialyoga.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

abstract class NotificationFactory {

    companion object {
        /**
         * Because the id is fixed, later calls find the existing channel and skip creating it.
         */
        private const val CHANNEL_ID = "com.lzx.starrysky.MUSIC_CHANNEL_ID"

        @JvmStatic
        fun buildNotification(context: Context): Notification {
            val builder: NotificationCompat.Builder
            // 8.0 及以上通知适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                    val name = context.getString(R.string.channel_name)
                    val description = context.getString(R.string.channel_description)
                    val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW).apply {
                        setDescription(description)
                    }
                    notificationManager.createNotificationChannel(channel)
                }
                builder = NotificationCompat.Builder(context, CHANNEL_ID)
                builder.setVibrate(longArrayOf(0))
                builder.setSound(null)
                builder.setDefaults(0)
            } else {
                // This constructor takes no channel and is used only below API 26, where channels
                // do not exist.
                builder = NotificationCompat.Builder(context)
            }

            val notification = builder.setContentTitle("防止崩溃notification")
                .setSmallIcon(R.drawable.ic_notification)
                .build()
            return notification
        }
    }
}
