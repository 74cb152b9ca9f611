package `in`.brileren.latomapp.contacts

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessaging
import fcmserver.FcmSendServer
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.contacts.ContactsWorld.app
import `in`.brileren.latomapp.contacts.ContactsWorld.await
import `in`.brileren.latomapp.contacts.ContactsWorld.db
import `in`.brileren.latomapp.contacts.ContactsWorld.idle
import `in`.brileren.latomapp.contacts.ContactsWorld.signIn
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push: a chat message goes through the send endpoint and is shown by MyFirebaseMessaging. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushTest {
    private val server = FcmSendServer.start()

    @After
    fun stop() {
        server.stop()
        NotiClient.Client.baseUrl = null
    }

    @Test
    fun aChatMessageArrivesAsANotificationForItsReceiver() {
        NotiClient.Client.baseUrl = server.url()
        ContactsWorld.picasso()
        val n = ContactsWorld.newId()
        val bob = signIn("bob$n").also { user(it, "Bob") }
        // Bob's device registered its token, as the chat list does on opening.
        db.child("Tokens").child(bob).child("token").setValue(FirebaseMessaging.getInstance().token.result)
        val ann = signIn("ann$n").also { user(it, "Ann") }

        val chat = Robolectric.buildActivity(MessageActivity::class.java,
            Intent(app, MessageActivity::class.java).putExtra("visit_id", bob)).setup().get()
        idle()
        chat.findViewById<TextView>(R.id.text_messageact).text = "Lunch?"
        chat.findViewById<ImageView>(R.id.send_messageact_btn).performClick()
        idle()
        // The push is shown to the receiver only: Bob is the one signed in on this device now.
        signIn("bob$n")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        await { notifications.allNotifications.isNotEmpty() }

        val shown = notifications.allNotifications.single()
        assertEquals("Message", shadowOf(shown).contentTitle)
        assertTrue(shadowOf(shown).contentText.toString().contains("Ann: Lunch?"))
        assertTrue(ann.isNotEmpty())
    }
}
