package notifications.restoration

import com.onesignal.notifications.internal.restoration.impl.c_2
import notifications.data.NotificationData

object ProcessNotificationDefaults {

    // flags falls back to 0 when the caller leaves it out
    suspend fun processNotification(
        receiver: NotificationProcessor,
        notification: NotificationData,
        flags: Int = 0,
    ): Any? {
        // Receiver must actually be a c_2; any other NotificationProcessor throws
        // ClassCastException here.
        return (receiver as c_2).processNotification(notification, flags)
    }
}
