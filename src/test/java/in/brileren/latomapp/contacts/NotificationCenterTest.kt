package `in`.brileren.latomapp.contacts

import android.view.View
import android.widget.TextView
import `in`.brileren.latomapp.Bookings.Model.Booking
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.NotificationCenter.ui.NotificationCenter
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.contacts.ContactsWorld.await
import `in`.brileren.latomapp.contacts.ContactsWorld.fs
import `in`.brileren.latomapp.contacts.ContactsWorld.idle
import `in`.brileren.latomapp.contacts.ContactsWorld.read
import `in`.brileren.latomapp.contacts.ContactsWorld.signIn
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The notification centre: a provider accepts and declines booking requests. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationCenterTest {
    private lateinit var provider: String
    private lateinit var client: String

    @Before
    fun twoUsers() {
        ContactsWorld.picasso()
        val n = ContactsWorld.newId()
        client = signIn("client$n").also { user(it, "Kiran") }
        provider = signIn("provider$n").also { user(it, "Asha") }
    }

    @After
    fun close() = ContactsWorld.closeDb()

    // An unread request for an in-person service two days ahead
    private fun request(orderId: String) {
        val inTwoDays = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + 2 * 86_400_000L))
        fs.collection("Bookings").document(orderId).set(mapOf(
            "orderId" to orderId, "creationTime" to System.currentTimeMillis().toString(), "date" to inTwoDays,
            "provider" to mapOf("providerId" to provider, "fullName" to "Asha Rao"),
            "client" to mapOf("clientId" to client, "type" to "USER", "clientImg" to ""),
            "services" to listOf(mapOf("serviceTitle" to "Massage", "duration" to "30", "serviceType" to "Offline")),
            "appointmentStatus" to "PENDING", "notificationStatus" to "UNREAD"))
    }

    private fun row(centre: NotificationCenter, orderId: String): View {
        val index = centre.bookingList!!.indexOfFirst { (it as? Booking)?.getorderId() == orderId }
        return ContactsWorld.rowAt(centre.findViewById(R.id.notificationsRv), index)
    }

    @Test
    fun aProviderAcceptsOneRequestAndDeclinesAnother() {
        // Order ids are numbers, as the app makes them
        val o1 = ContactsWorld.newId().toString()
        val o2 = ContactsWorld.newId().toString()
        request(o1)
        request(o2)
        val centre = Robolectric.buildActivity(NotificationCenter::class.java).setup().get()
        await { centre.bookingList!!.size == 2 }
        assertEquals(2, centre.findViewById<RecyclerView>(R.id.notificationsRv).adapter!!.itemCount)

        row(centre, o1).findViewById<TextView>(R.id.acceptBtn).performClick()
        idle()
        assertEquals("ACCEPTED", fs.collection("Bookings").document(o1).get().result.getString("appointmentStatus"))

        row(centre, o2).findViewById<TextView>(R.id.declineBtn).performClick()
        idle()
        assertFalse(fs.collection("Bookings").document(o2).get().result.exists())

        // The client hears of both answers in their notification centre.
        @Suppress("UNCHECKED_CAST")
        val told = (read("Notifications", client) as Map<String, Map<String, Any?>>).values
        assertTrue(told.any { it["body"].toString().contains("accepted") })
        assertTrue(told.any { it["body"].toString().contains("declined") })
        assertTrue(told.all { it["status"] == "UNREAD" })
    }
}
