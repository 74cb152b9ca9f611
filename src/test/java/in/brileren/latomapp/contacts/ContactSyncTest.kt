package `in`.brileren.latomapp.contacts

import android.Manifest
import android.app.Application
import android.content.Context
import android.provider.ContactsContract
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import `in`.brileren.latomapp.Contacts.ContactService
import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.ContactSyncToken
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.Workers.CRMContactSyncWorker
import `in`.brileren.latomapp.Contacts.Workers.WorkerHelper
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import androidx.appcompat.widget.SwitchCompat
import android.view.View
import android.widget.EditText
import `in`.brileren.latomapp.Contacts.ui.ContactDetailsHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Contacts.ui.EditContact
import org.robolectric.shadows.ShadowToast
import com.google.android.material.navigation.NavigationView
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.contacts.ContactsWorld.app
import `in`.brileren.latomapp.contacts.ContactsWorld.fs
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Contact sync: turned on in the settings (the periodic sync bringing the client base and the
 * phone's contacts together, the observer and service), and the worker's merge of the CRM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContactSyncTest {
    private lateinit var uid: String
    private val db get() = AppDatabase.getDatabase(app).ContactDataDao()
    private fun clients() = fs.collection("UserClientBase").document(uid).collection("Users")

    @Before
    fun signedIn() {
        AppHost.start()
        uid = signIn("sync${AppHost.newId()}").also { user(it, "Sam") }
    }

    // The worker runs on WorkManager's threads; its Firestore answers come on the main looper.
    private fun runSync() {
        val work = OneTimeWorkRequest.from(CRMContactSyncWorker::class.java)
        WorkManager.getInstance(app).enqueue(work).result.get()
        AppHost.await { WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state.isFinished }
        AppHost.await(300) { false }
    }

    @Test
    fun contactSyncTurnedOnInSettingsBringsTheClientBaseIntoRoomAndWatchesThePhonesContacts() {
        clients().document("c1").set(mapOf("contactId" to "c1", "fName" to "Ravi", "sName" to "Kumar",
            "phoneNo" to "9000000001", "updatedAt" to "1000"))
        shadowOf(app as Application).grantPermissions(Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG)
        val phone = ContactsWorld.phoneContacts()
        phone.contacts.add(arrayOf("7", "lk7", "Priya Das", "9000000021", "priya@latom.example"))
        // Ravi is on the phone too, under his client base number
        phone.contacts.add(arrayOf("8", "lk8", "Ravi K", "9000000001", "ravi@latom.example"))
        val home = ContactsWorld.home()
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.navItemSet))
        val settings = AppHost.open<SettingsHome>(AppHost.next(home)!!)
        settings.findViewById<SwitchCompat>(R.id.contactSync).performClick()
        AppHost.online()

        // The periodic sync runs and brings the client base into Room
        AppHost.await { (db.getSingleContactByContactId("c1") as Contacts?) != null }
        val ravi = db.getSingleContactByContactId("c1")
        assertEquals("Ravi Kumar", ravi.name)
        assertEquals("9000000001", ravi.mobile_no)
        assertTrue(AppDatabase.getDatabase(app).ContactSyncTokenDao().getGetToken().single().lastSync!!.isNotEmpty())

        // The phone's contact comes into Room and is merged into the client base
        AppHost.await { clients().get().result.documents.any { it.get("phoneNo") == "9000000021" } }
        val priya = db.getBySearch("%Priya%").single()
        assertEquals("priya@latom.example", priya.personal_email)
        val client = clients().document(priya.contactId!!).get().result
        assertEquals("Priya", client.get("fName"))
        assertEquals("9000000021", client.get("phoneNo"))
        // Ravi's phone contact is merged into his row, not added again to Room or the client base
        assertEquals(listOf("lk8"), db.getAll().filter { it.mobile_no == "9000000001" }.map { it.lookupKey })
        assertEquals(1, clients().get().result.documents.count { it.get("phoneNo") == "9000000001" })
        // The next run reads the uploaded documents back, and takes the email Ravi has on the phone
        // to his client document
        runSync()
        assertEquals("priya@latom.example", db.getBySearch("%Priya%").single().personal_email)
        assertEquals("ravi@latom.example", clients().document("c1").get().result.get("email"))

        // The contact service it started watches the phone's contacts: a change schedules a sync
        val service = shadowOf(settings).nextStartedService!!
        Robolectric.buildService(ContactService::class.java, service).create().startCommand(0, 1)
        app.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
        idle()
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkerHelper.CONTACT_CHANGE_WORK).get().isNotEmpty())
    }

    /** A run ends only once the client base it fetched is stored. */
    @Test
    fun theSyncEndsOnlyOnceTheClientBaseItFetchedIsStored() {
        clients().document("c1").set(mapOf("contactId" to "c1", "fName" to "Ravi", "sName" to "Kumar",
            "phoneNo" to "9000000001", "updatedAt" to "1000"))
        // Its parameters as WorkManager gives them, those the worker never reads left null
        val params = WorkerParameters::class.java.constructors.single().newInstance(UUID.randomUUID(), Data.EMPTY,
            emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            EmptyCoroutineContext, null, null, null, null) as WorkerParameters
        val run = CRMContactSyncWorker(app, params).startWork()
        Thread.sleep(300) // the main looper left still meanwhile
        while (!run.isDone) { idle(); Thread.sleep(20) }
        assertEquals("Ravi Kumar", (db.getSingleContactByContactId("c1") as Contacts?)?.name)
    }

    /** The sync switch on and the phone's contacts readable, with these contacts on the phone. */
    private fun phoneWith(vararg contacts: Array<String>): PhoneContacts {
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("userCRMSyncSwitch", "1").commit()
        shadowOf(app as Application).grantPermissions(Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG)
        return ContactsWorld.phoneContacts().also { it.contacts.addAll(contacts) }
    }

    @Test
    fun aPhoneContactAddedAfterASyncReachesTheClientBaseAsAGuestOnTheNextRun() {
        val phone = phoneWith(arrayOf("7", "lk7", "Priya Das", "9000000021", "priya@latom.example"))
        runSync()
        phone.contacts.add(arrayOf("9", "lk9", "Nila Bose", "9000000041", ""))
        // This run reads Priya's uploaded document back first
        runSync()

        val nila = db.getBySearch("%Nila%").single()
        val client = clients().document("${nila.contactId}").get().result
        assertEquals("9000000041", client.get("phoneNo"))
        // A guest of the client base, as a contact made in the app
        assertEquals("GUEST", client.get("type"))
        assertEquals(nila.contactId, client.get("userId"))
    }

    @Test
    fun aContactTheSyncBroughtFromThePhoneIsEditedInTheClientBase() {
        phoneWith(arrayOf("7", "lk7", "Priya Das", "9000000021", "priya@latom.example"))
        runSync()
        // The free plan's contact limit, which the contacts list reads before it shows contacts
        fs.collection("PlanTypes").document("ay8NfC27dPfTm1E6lW9n").collection("Free").document("plan")
            .set(mapOf("Contacts" to 100))
        val home = ContactsWorld.home()
        home.findViewById<View>(R.id.fourthItem).performClick()
        val crm = AppHost.open<CrmContacts>(AppHost.next(home)!!)
        AppHost.row(crm.findViewById(R.id.rvCRM), 0).performClick()
        val details = AppHost.open<ContactDetailsHome>(AppHost.next(crm)!!)
        details.findViewById<View>(R.id.edit_contact).performClick()
        val edit = AppHost.open<EditContact>(AppHost.next(details)!!)
        edit.findViewById<EditText>(R.id.contEdit_name).setText("Priya Dasgupta")
        edit.findViewById<View>(R.id.save_contact).performClick()
        idle()

        val client = clients().document(db.getBySearch("%Priya%").single().contactId!!).get().result
        assertEquals("Dasgupta", client.get("sName"))
        assertEquals("Contact details updated.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLocalContactIsMergedWithItsClientDocumentAndANewOneIsUploaded() {
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("userCRMSyncSwitch", "1").commit()
        // A sync already ran, so only client documents newer than it are paged in.
        AppDatabase.getDatabase(app).ContactSyncTokenDao().insert(ContactSyncToken().apply { id = 1; lastSync = "5000" })
        clients().document("c2").set(mapOf("contactId" to "c2", "fName" to "Meera", "sName" to "Iyer",
            "email" to "meera@latom.example", "updatedAt" to "2000"))
        db.insert(Contacts().apply { contactId = "c2"; name = "Meera"; mobile_no = "9000000002"; personal_email = "" })
        db.insert(Contacts().apply { contactId = "c3"; name = "Kiran Rao"; mobile_no = "9000000003" })
        runSync()

        val meera = db.getSingleContactByContactId("c2")
        assertEquals("9000000002", meera.mobile_no)
        assertEquals("meera@latom.example", meera.personal_email)
        val uploaded = clients().document("c3").get().result
        assertTrue(uploaded.exists())
        assertEquals("Kiran", uploaded.get("fName"))
        assertEquals("9000000003", uploaded.get("phoneNo"))
    }

    @Test
    fun aCompanyContactKnownOnlyAsAnAppUserIsUploadedAndKeptUnderThatId() {
        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", "42").commit()
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("companyCRMSyncSwitch", "1").commit()
        fs.collection("StaffMembers").document("s-$uid").set(mapOf("companyId" to 42L, "userId" to uid, "memberRole" to "Admin"))
        val company = AppDatabase.getDatabase(app).CompanyContactDataDao()
        company.insert(CompanyContacts().apply { brilerenId = "app-$uid"; name = "Tara Sen"; companyId = "42" })
        runSync()
        assertTrue(fs.collection("CompanyUserBase").document("42").collection("Users").document("app-$uid").get().result.exists())
        assertEquals("Tara Sen", company.getSingleContactByContactId("app-$uid").name)
    }

    @Test
    fun clientDocumentsSharingAPhoneNumberKeepOnlyTheNewest() {
        clients().document("old").set(mapOf("contactId" to "old", "fName" to "Anil", "phoneNo" to "9000000004", "updatedAt" to "1000"))
        clients().document("new").set(mapOf("contactId" to "new", "fName" to "Anil", "phoneNo" to "9000000004", "updatedAt" to "3000"))
        clients().document("other").set(mapOf("contactId" to "other", "fName" to "Uma", "phoneNo" to "9000000005", "updatedAt" to "2000"))
        runSync()
        assertFalse(clients().document("old").get().result.exists())
        assertTrue(clients().document("new").get().result.exists())
        assertTrue(clients().document("other").get().result.exists())
    }
}
