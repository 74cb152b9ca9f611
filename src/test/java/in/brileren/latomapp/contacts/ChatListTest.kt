package `in`.brileren.latomapp.contacts

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.contacts.ContactsWorld.idle
import `in`.brileren.latomapp.contacts.ContactsWorld.signIn
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The chat list (Messages): a conversation is listed with its unseen count and opens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatListTest {
    private fun open(peer: String): ActivityController<MessageActivity> {
        val controller = Robolectric.buildActivity(MessageActivity::class.java,
            Intent(ContactsWorld.app, MessageActivity::class.java).putExtra("visit_id", peer)).setup()
        idle()
        return controller
    }

    private fun send(chat: MessageActivity, text: String) {
        chat.findViewById<TextView>(R.id.text_messageact).text = text
        chat.findViewById<ImageView>(R.id.send_messageact_btn).performClick()
        idle()
    }

    private val n = ContactsWorld.newId()
    private lateinit var a: String
    private lateinit var b: String
    private lateinit var key: String

    @Before
    fun twoUsers() {
        ContactsWorld.picasso()
        a = signIn("ann$n").also { user(it, "Ann") }
        b = signIn("bob$n").also { user(it, "Bob") }
        key = if (a > b) "$a&$b" else "$b&$a"
    }

    @Test
    fun theChatListShowsTheConversationAndOpensIt() {
        signIn("ann$n")
        send(open(b).get(), "Hello Bob")
        signIn("bob$n")
        val messages = Robolectric.buildActivity(Messages::class.java).setup().get()
        idle()
        val list = messages.supportFragmentManager.fragments.single().requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_msglist)
        val row = ContactsWorld.rowAt(list, 0)
        assertEquals("Ann Rao", row.findViewById<TextView>(R.id.username).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.new_message_count).text.toString())
        row.performClick()
        assertEquals(a, ContactsWorld.next(messages)!!.getStringExtra("visit_id"))
    }
}
