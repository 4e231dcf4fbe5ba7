/*
 * Checks that ProcessNotificationDefaults.processNotification, given only a restore processor and
 * a NotificationData, posts the notification under its id with its body and no flags set. The
 * suspend block is started directly with a continuation that stores its Result, so no coroutine
 * library is involved. The stub processor never suspends, so the result is already set when the
 * assertions run.
 */
package notifications.restoration

import android.app.Notification
import android.app.NotificationManager
import com.onesignal.notifications.internal.restoration.impl.NotificationRestoreProcessor
import notifications.data.NotificationData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@RunWith(RobolectricTestRunner::class)
class ProcessNotificationDefaultsTest {
    @Test
    fun restoresWithFlagsZero() {
        val app = RuntimeEnvironment.getApplication()
        var result: Result<Any?>? = null
        suspend {
            val notification = NotificationData(7, "orders", "Title", "Body")
            ProcessNotificationDefaults.processNotification(NotificationRestoreProcessor(app), notification)
        }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7)
        // The processor returns the same Notification it posts, so the returned value should equal
        // the one the shadow manager holds for id 7.
        assertEquals(posted, result!!.getOrThrow())
        assertEquals("Body", posted.extras.getString(Notification.EXTRA_TEXT))
        // The stub ORs the flags it receives into the built notification, so zero here shows that
        // the default call passed no flags.
        assertEquals(0, posted.flags)
    }
}
