/*
 * Being suspend, it is called from a coroutine; its result is typed only as Any?.
 */
package notifications.restoration

import notifications.data.NotificationData

/** Restores a notification that was dropped, posting it again. */
interface NotificationProcessor {
    suspend fun processNotification(notification: NotificationData, flags: Int): Any?
}
