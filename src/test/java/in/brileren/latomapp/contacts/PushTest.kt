package `in`.brileren.latomapp.contacts

import `in`.brileren.latomapp.AppHost
import android.app.NotificationManager
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import fcmserver.FcmSendServer
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.contacts.ContactsWorld.app
import `in`.brileren.latomapp.AppHost.await
import `in`.brileren.latomapp.AppHost.signIn
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push: a chat message goes through the send endpoint and is shown by MyFirebaseMessaging to its receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushTest {
    private val server = FcmSendServer.start()

    @After
    fun stop() {
        server.stop()
        // Cleared so that later tests do not send to a stopped server.
        NotiClient.Client.baseUrl = null
    }

    @Test
    fun aChatMessageArrivesAsANotificationForItsReceiver() {
        // Set before the app starts, so that sends go to this test's server.
        NotiClient.Client.baseUrl = server.url()
        AppHost.start()
        val n = AppHost.newId()
        // Bob opens the app, which registers his device's token
        val bob = signIn("bob$n").also { user(it, "Bob") }
        ContactsWorld.home()
        // Ann signs in after Bob, so the message is sent as Ann.
        signIn("ann$n").also { user(it, "Ann") }

        val chat = ContactsWorld.chatWith(bob, "Bob Rao")
        chat.findViewById<TextView>(R.id.text_messageact).text = "Lunch?"
        chat.findViewById<ImageView>(R.id.send_messageact_btn).performClick()
        // The push is shown to its receiver only, so Bob takes the device before it is sent.
        signIn("bob$n")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The send goes through the server, so the notification arrives later than the click.
        await { notifications.allNotifications.isNotEmpty() }

        // Exactly one notification is shown: the one to Bob, not a copy for Ann.
        val shown = notifications.allNotifications.single()
        assertEquals("Message", shadowOf(shown).contentTitle)
        assertTrue(shadowOf(shown).contentText.toString().contains("Ann: Lunch?"))
    }
}
