// Stand-in for the push SDK's notification restore processor, whose own one needs the SDK's services:
// it restores a notification by posting it again through Android's NotificationManager.
package com.onesignal.notifications.internal.restoration.impl

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import notifications.data.NotificationData
import notifications.restoration.NotificationProcessor

class NotificationRestoreProcessor(private val context: Context) : NotificationProcessor {

    override suspend fun processNotification(notification: NotificationData, flags: Int): Any? {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(notification.channelId, notification.channelId, NotificationManager.IMPORTANCE_DEFAULT))
        val restored = Notification.Builder(context, notification.channelId)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .build()
        restored.flags = restored.flags or flags
        manager.notify(notification.id, restored)
        return restored
    }
}
