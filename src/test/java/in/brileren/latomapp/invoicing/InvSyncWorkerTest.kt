package `in`.brileren.latomapp.invoicing

import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.Invoicing.SyncWorker.InvSyncWorker
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Room.closeAppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Billing sync as the company dashboard enqueues it: cloud invoices, estimates and their items
 * reach Room, and the tokens bound the next run.
 */
@RunWith(RobolectricTestRunner::class)
class InvSyncWorkerTest {
    private val app get() = AppHost.app
    private val db get() = AppDatabase.getDatabase(app)

    @After
    fun closeDb() = closeAppDatabase()

    /** Lets the main looper run (the stores answer on it) while the worker runs, until done holds. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(10)
        }
        repeat(5) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
    }

    private fun invoice(no: String, updatedAt: Long) = mapOf("invNo" to no, "userId" to "u", "invoiceTitle" to no,
        "invoiceStatus" to "UNPAID", "invoiceTotal" to 10.0, "updatedAt" to updatedAt)

    @Test
    fun syncFetchesEverythingFirstThenOnlyNewerRecordsAndKeepsTokens() {
        AppHost.online()
        AppHost.start()
        FirebaseAuth.getInstance().signInWithEmailAndPassword("sync${System.nanoTime()}@billing.in", "pw")
        ShadowLooper.idleMainLooper()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val user = FirebaseFirestore.getInstance().collection("Users").document(uid)
        user.collection("Invoices").document("INV000001").set(invoice("INV000001", 1000L))
        user.collection("InvItems").document("INV000001").collection("Items").document("1")
            .set(mapOf("invoiceID" to "INV000001", "billItemNo" to "1", "itemTitle" to "Hours", "itemId" to 0L, "itemTotal" to 10.0))
        user.collection("Estimates").document("EST000001").set(mapOf("estNo" to "EST000001", "estimateStatus" to "CREATED", "updatedAt" to 1000L))
        assertNull(db.BillingTokenDao().getLastInvToken())
        // A company the user works for, chosen on the dashboard.
        FirebaseFirestore.getInstance().collection("StaffMembers").document("s1")
            .set(mapOf("staffId" to 1L, "userId" to uid, "companyId" to 42.0))
        val company = FirebaseFirestore.getInstance().collection("Companies").document("42")
        company.collection("Invoices").document("INV000007").set(invoice("INV000007", 1500L) + ("invoiceCompanyId" to "42"))
        company.collection("Invoices").document("INV000006").set(invoice("INV000006", 1200L) + ("invoiceCompanyId" to "42"))
        app.getSharedPreferences("Company", android.content.Context.MODE_PRIVATE).edit().putString("companyId", "42").commit()

        // First run, enqueued by the company dashboard: no token, so everything is fetched, and
        // the token is stamped with the run.
        val before = System.currentTimeMillis()
        assertTrue(AppHost.launch() is CompanyMainActivity)
        waitFor { db.InvoicesDao().getSingleInvoice("INV000007") != null && db.InvoiceItemsDao().getinvItem("INV000001").isNotEmpty() }
        assertNotNull(db.InvoicesDao().getSingleInvoice("INV000001"))
        assertEquals(listOf("Hours"), db.InvoiceItemsDao().getinvItem("INV000001").map { it.itemTitle })
        assertNotNull(db.EstimatesDao().getSingleEstimate("EST000001"))
        val token = db.BillingTokenDao().getLastInvToken()!!
        assertTrue(token.getInvupdatedat()!! >= before)
        // The company's token is the newest updatedAt it received, kept per company and type.
        assertNotNull(db.InvoicesDao().getSingleInvoice("INV000007"))
        assertEquals("1500", app.getSharedPreferences("Tokens", android.content.Context.MODE_PRIVATE)
            .getString(app.packageName + "_INVOICE_SYNC_WORKER__INVOICE_42", null))

        // Second run: a record older than the token is not fetched again, a newer one is, and the
        // same token row is moved on rather than a second one added.
        user.collection("Invoices").document("INV000002").set(invoice("INV000002", 2000L))
        user.collection("Invoices").document("INV000003").set(invoice("INV000003", token.getInvupdatedat()!! + 60_000))
        val request = OneTimeWorkRequest.Builder(InvSyncWorker::class.java).build()
        WorkManager.getInstance(app).enqueue(request)
        waitFor { WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state?.isFinished == true }
        assertNull(db.InvoicesDao().getSingleInvoice("INV000002"))
        assertNotNull(db.InvoicesDao().getSingleInvoice("INV000003"))
        assertEquals(token.getId(), db.BillingTokenDao().getLastInvToken()!!.getId())
    }

    @Test
    fun aCompanyWithATokenButNoLocalInvoicesIsFetchedWhole() {
        AppHost.start()
        FirebaseAuth.getInstance().signInWithEmailAndPassword("sync${System.nanoTime()}@billing.in", "pw")
        ShadowLooper.idleMainLooper()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("StaffMembers").document("s43")
            .set(mapOf("staffId" to 43L, "userId" to uid, "companyId" to 43.0))
        FirebaseFirestore.getInstance().collection("Companies").document("43").collection("Invoices").document("INV000043")
            .set(invoice("INV000043", 1200L) + ("invoiceCompanyId" to "43"))
        // The company's token from an earlier run, while Room holds none of its invoices.
        app.getSharedPreferences("Settings", android.content.Context.MODE_PRIVATE).edit().putStringSet("companyIds", setOf("43")).commit()
        app.getSharedPreferences("Tokens", android.content.Context.MODE_PRIVATE).edit()
            .putString(app.packageName + "_INVOICE_SYNC_WORKER__INVOICE_43", "1500").commit()
        val request = OneTimeWorkRequest.Builder(InvSyncWorker::class.java).build()
        WorkManager.getInstance(app).enqueue(request)
        waitFor { db.InvoicesDao().getSingleInvoice("INV000043") != null }
        assertNotNull(db.InvoicesDao().getSingleInvoice("INV000043"))
    }

    @Test
    fun theTokenIsStampedOnlyOnceTheFetchedInvoicesAreSaved() {
        AppHost.online()
        // What the main thread hands WorkManager waits until the main looper is idle, so the worker
        // returns before the store's answers are handled (as when its process ends right then).
        val background = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
        val held = ConcurrentLinkedQueue<Runnable>()
        AppHost.start { if (Looper.myLooper() == Looper.getMainLooper()) held.add(it) else background.execute(it) }
        FirebaseAuth.getInstance().signInWithEmailAndPassword("sync${System.nanoTime()}@billing.in", "pw")
        ShadowLooper.idleMainLooper()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("Users").document(uid).collection("Invoices").document("INV000001")
            .set(invoice("INV000001", 1000L))
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(InvSyncWorker::class.java).build())
        var stampedFirst = false
        waitFor {
            while (true) background.execute(held.poll() ?: break)
            background.submit {}.get()
            val saved = db.InvoicesDao().getSingleInvoice("INV000001") != null
            if (db.BillingTokenDao().getLastInvToken() != null && !saved) stampedFirst = true
            saved && db.BillingTokenDao().getLastInvToken() != null
        }
        assertFalse(stampedFirst)
        assertNotNull(db.BillingTokenDao().getLastInvToken())
    }

    /** The sync ends only once the invoice and the items it fetched are stored. */
    @Test
    fun syncEndsOnlyOnceWhatItFetchedIsStored() {
        AppHost.start()
        FirebaseAuth.getInstance().signInWithEmailAndPassword("sync${System.nanoTime()}@billing.in", "pw")
        ShadowLooper.idleMainLooper()
        val user = FirebaseFirestore.getInstance().collection("Users").document(FirebaseAuth.getInstance().currentUser!!.uid)
        user.collection("Invoices").document("INV000001").set(invoice("INV000001", 1000L))
        user.collection("InvItems").document("INV000001").collection("Items").document("1")
            .set(mapOf("invoiceID" to "INV000001", "billItemNo" to "1", "itemTitle" to "Hours", "itemId" to 0L, "itemTotal" to 10.0))
        // Its parameters as WorkManager gives them, those the worker never reads left null
        val params = WorkerParameters::class.java.constructors.single().newInstance(UUID.randomUUID(), Data.EMPTY,
            emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            EmptyCoroutineContext, null, null, null, null) as WorkerParameters
        val run = InvSyncWorker(app, params).startWork()
        Thread.sleep(300) // the main looper left still meanwhile
        while (!run.isDone) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertNotNull(db.InvoicesDao().getSingleInvoice("INV000001"))
        assertEquals(listOf("Hours"), db.InvoiceItemsDao().getinvItem("INV000001").map { it.itemTitle })
    }
}
