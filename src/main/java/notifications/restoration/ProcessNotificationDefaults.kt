package notifications.restoration

import com.onesignal.notifications.internal.restoration.impl.NotificationRestoreProcessor
import notifications.data.NotificationData

object ProcessNotificationDefaults {

    // flags falls back to 0 when the caller leaves it out
    suspend fun processNotification(
        receiver: NotificationProcessor,
        notification: NotificationData,
        flags: Int = 0,
    ): Any? {
        // Receiver must actually be a NotificationRestoreProcessor; any other NotificationProcessor
        // throws ClassCastException here.
        return (receiver as NotificationRestoreProcessor).processNotification(notification, flags)
    }
}
