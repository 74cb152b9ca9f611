package `in`.brileren.latomapp.contacts

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.Messaging.ui.ViewFullImageActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.contacts.ContactsWorld.app
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import `in`.brileren.latomapp.contacts.ContactsWorld.read
import `in`.brileren.latomapp.AppHost.signIn
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/**
 * Chat from the home screen: a new conversation started from the app contacts, a message sent and
 * one deleted by its sender, a picture sent as an image and viewed full size, a PDF sent as a file and
 * downloaded with View File; the receiver's chat list shows the
 * conversation with its unseen count and opening it marks the messages seen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatListTest {
    /**
     * Suffix for the sign-in names, so this test's accounts are not those of another test.
     */
    private val n = AppHost.newId()

    private fun send(chat: MessageActivity, text: String) {
        chat.findViewById<TextView>(R.id.text_messageact).text = text
        chat.findViewById<ImageView>(R.id.send_messageact_btn).performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun messagesIn(key: String) = (read("Chats", key) as Map<String, Map<String, Any?>>).values

    @Test
    fun aChatIsStartedWithAnAppContactAndTheReceiverSeesItInTheChatList() {
        AppHost.start()
        val bob = signIn("bob$n").also { user(it, "Bob") }
        val ann = signIn("ann$n").also { user(it, "Ann") }
        // Both sides must build the same chat key: the larger id, "&", then the smaller. For ids
        // "u2" and "u1" the key is "u2&u1".
        val key = if (ann > bob) "$ann&$bob" else "$bob&$ann"
        val chat = ContactsWorld.chatWith(bob, "Bob Rao")
        send(chat, "Hello Bob")
        send(chat, "Wrong chat")
        // Ann deletes her second message
        val sent = chat.findViewById<RecyclerView>(R.id.recyler_view_messageact)
        (0 until 2).map { AppHost.row(sent, it).findViewById<TextView>(R.id.show_text_message) }
            .single { it.text == "Wrong chat" }.performClick()
        // The first choice of the menu the click opened deletes the message, both from the chat
        // store and from the list.
        ContactsWorld.pick(0)
        idle()
        assertEquals(listOf("Hello Bob"), messagesIn(key).map { it["message"] })
        assertEquals(1, sent.adapter!!.itemCount)

        // Ann sends a picture from her gallery: it is stored and sent as an image, which opens full size
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val picture = File(app.cacheDir, "lunch.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        chat.findViewById<View>(R.id.attach_file_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytGalleryPick).performClick()
        // The pick request is kept because its intent is needed to deliver the gallery's answer
        // below.
        val pick = shadowOf(chat).nextStartedActivityForResult
        next(chat) // the gallery, which the test answers
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()
        val image = messagesIn(key).single { it["message"] == "Sent you an image" }
        assertTrue(URL(image["url"] as String).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        // The chat list entry is under the sender, then the receiver, and shows a generic tag for
        // an image.
        assertEquals("You sent a file", read("ChatList", ann, bob, "tagLastMsg"))
        (0 until sent.adapter!!.itemCount).map { AppHost.row(sent, it) }
            .single { it.findViewById<View>(R.id.show_text_message).visibility == View.GONE }
            .findViewById<View>(R.id.right_image_view).performClick()
        ContactsWorld.pick(0) // View Full Image
        val full = next(chat)!!
        assertEquals(image["url"], full.getStringExtra("url"))
        AppHost.open<ViewFullImageActivity>(full)

        // Ann sends a PDF from her files; View File on its row (the newest) queues the download of its URL
        val pdf = File(app.cacheDir, "menu.pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
        chat.findViewById<View>(R.id.attach_file_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytFilePick).performClick()
        val choose = shadowOf(chat).nextStartedActivityForResult
        next(chat) // the file chooser, which the test answers
        shadowOf(chat).receiveResult(choose.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        idle()
        val file = messagesIn(key).single { it["message"] == "Sent you a file" }
        AppHost.row(sent, 0).findViewById<View>(R.id.right_image_view).performClick()
        ContactsWorld.pick(0) // View File
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals(file["url"], shadowOf(downloads.getRequest(0)).uri.toString())

        // From here on it is the receiver's side of the same chat key.
        signIn("bob$n")
        val bobsList = ContactsWorld.messages()
        val chats = bobsList.supportFragmentManager.fragments.single().requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_msglist)
        val row = AppHost.row(chats, 0)
        assertEquals("Ann Rao", row.findViewById<TextView>(R.id.username).text.toString())
        // Three unseen messages: the greeting, the image and the PDF. The deleted message is not
        // counted.
        assertEquals("3", row.findViewById<TextView>(R.id.new_message_count).text.toString())
        row.performClick()
        AppHost.open<MessageActivity>(next(bobsList)!!)
        // Opening the conversation marks every message in the key seen, including those sent
        // before.
        assertTrue(messagesIn(key).all { it["isSeen"] == true })
    }
}
