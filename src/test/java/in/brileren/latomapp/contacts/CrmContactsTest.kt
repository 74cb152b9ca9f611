package `in`.brileren.latomapp.contacts

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.ui.ContactDetailsHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Contacts.ui.EditContact
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.contacts.ContactsWorld.app
import `in`.brileren.latomapp.contacts.ContactsWorld.fs
import `in`.brileren.latomapp.contacts.ContactsWorld.idle
import `in`.brileren.latomapp.contacts.ContactsWorld.next
import `in`.brileren.latomapp.favsDirectory.ui.favsDirectory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** CRM contacts: the list (archived contacts hidden), search, label filter, a contact's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CrmContactsTest {
    @Before
    fun contacts() {
        ContactsWorld.picasso()
        ContactsWorld.initWork()
        ContactsWorld.signIn("crm${ContactsWorld.newId()}")
        // The free plan's contact limit, which the list reads before it shows contacts
        fs.collection("PlanTypes").document("ay8NfC27dPfTm1E6lW9n").collection("Free").document("plan")
            .set(mapOf("Contacts" to 100))
        val dao = AppDatabase.getDatabase(app).ContactDataDao()
        dao.insert(Contacts().apply { contactId = "a"; name = "Asha Rao"; label = "Lead"; mobile_no = "9000000011" })
        dao.insert(Contacts().apply { contactId = "b"; name = "Bala Kumar"; label = "Client"; mobile_no = "9000000012" })
        dao.insert(Contacts().apply { contactId = "c"; name = "Old Friend"; label = "Archived" })
    }

    @After
    fun close() = ContactsWorld.closeDb()

    private fun shown(crm: CrmContacts) = crm.findViewById<RecyclerView>(R.id.rvCRM).adapter!!.itemCount

    @Test
    fun theListSearchesFiltersAndOpensAContactsTabs() {
        val crm = Robolectric.buildActivity(CrmContacts::class.java).setup().get()
        idle()
        assertEquals(2, shown(crm))

        crm.onQueryTextChange("Bala")
        assertEquals(1, shown(crm))
        crm.onQueryTextChange("9000000011")
        assertEquals(1, shown(crm))

        crm.findViewById<ImageButton>(R.id.crmFilter).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals(1, shown(crm))

        ContactsWorld.rowAt(crm.findViewById(R.id.rvCRM), 0).performClick()
        val details = Robolectric.buildActivity(ContactDetailsHome::class.java, next(crm)).setup().get()
        idle()
        assertEquals("Asha Rao", details.findViewById<TextView>(R.id.contName).text.toString())
    }

    @Test
    fun theFourthItemOfThePersonalBarOpensTheFavourites() {
        val crm = Robolectric.buildActivity(CrmContacts::class.java).setup().get()
        crm.findViewById<ImageButton>(R.id.crmfourthItem).performClick()
        assertEquals(favsDirectory::class.java.name, next(crm)!!.component!!.className)
    }

    @Test
    fun aContactAddedFromTheListIsSavedAndShown() {
        val crm = Robolectric.buildActivity(CrmContacts::class.java).setup().get()
        crm.findViewById<View>(R.id.contact_fab).performClick()
        val edit = Robolectric.buildActivity(EditContact::class.java, next(crm)).setup().get()
        edit.findViewById<EditText>(R.id.contEdit_name).setText("Devi Nair")
        edit.findViewById<View>(R.id.save_contact).performClick()
        idle()
        val saved = AppDatabase.getDatabase(app).ContactDataDao().getBySearch("%Devi%").single()
        assertEquals("Devi Nair", saved.name)
    }
}
