/*
 * Robolectric tests of one conversation between two signed-in users, checking where messages are
 * stored and when they are marked seen. Before each test both users are created. The chat key is
 * built as the greater id, an ampersand, then the lesser one, so both sides name the same key.
 * Switching who is signed in, and opening, pausing or resuming a MessageActivity, decides which
 * messages count as seen.
 */
package `in`.brileren.latomapp.contacts

import `in`.brileren.latomapp.AppHost
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.contacts.ContactsWorld.read
import `in`.brileren.latomapp.AppHost.signIn
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A conversation (MessageActivity): the chat key of a pair and its seen marks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatTest {
    /**
     * Opens MessageActivity on a chat with peer through create, start and resume, then idles. The
     * controller is returned so a test can pause or resume the screen.
     */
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

    @Suppress("UNCHECKED_CAST")
    private fun messages(key: String) = (read("Chats", key) as Map<String, Map<String, Any?>>).values

    private val n = AppHost.newId()
    private lateinit var a: String
    private lateinit var b: String
    private lateinit var key: String

    @Before
    fun twoUsers() {
        AppHost.start()
        a = signIn("ann$n").also { user(it, "Ann") }
        b = signIn("bob$n").also { user(it, "Bob") }
        // For ids b2 and a7 the key is b2&a7, whichever user signs in first.
        key = if (a > b) "$a&$b" else "$b&$a"
    }

    @Test
    fun bothSidesWriteToOneChatKeyAndSeeOnlyReceivedMessagesAsSeen() {
        signIn("ann$n")
        val annChat = open(b)
        send(annChat.get(), "Hi")
        // Ann's screen is paused so that it is not open when Bob replies.
        annChat.pause()

        signIn("bob$n")
        val bobChat = open(a)
        send(bobChat.get(), "Hey")
        val all = messages(key)
        assertEquals(2, all.size)
        assertEquals(key, read("ChatList", a, b, "chatKeyId"))
        assertEquals(key, read("ChatList", b, a, "chatKeyId"))
        // Bob opened the chat: Ann's message to him is seen, his own reply is not.
        assertEquals(true, all.single { it["sender"] == a }["isSeen"])
        assertEquals(false, all.single { it["sender"] == b }["isSeen"])

        // Once Bob's chat is paused, a new message from Ann stays unseen.
        bobChat.pause()
        signIn("ann$n")
        val annAgain = open(b).get()
        send(annAgain, "Still there?")
        assertTrue(messages(key).single { it["message"] == "Still there?" }["isSeen"] == false)
    }

    // Bob leaves the chat and comes back: Ann's next message is seen
    @Test
    fun aResumedChatMarksNewMessagesSeen() {
        signIn("bob$n")
        // Pausing and then resuming Bob's screen is enough for it to mark Ann's next message seen.
        open(a).pause().resume()
        signIn("ann$n")
        send(open(b).get(), "Back?")
        assertEquals(true, messages(key).single()["isSeen"])
    }
}
