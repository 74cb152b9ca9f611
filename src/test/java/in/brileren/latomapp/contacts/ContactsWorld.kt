package `in`.brileren.latomapp.contacts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Room.AppDatabase
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicLong

/** Users, sign-in and looper helpers for the contacts, chat and notification tests. */
object ContactsWorld {
    private val ids = AtomicLong(System.currentTimeMillis())
    val app: Context get() = RuntimeEnvironment.getApplication()
    val db get() = FirebaseDatabase.getInstance().reference
    val fs get() = FirebaseFirestore.getInstance()

    fun newId() = ids.incrementAndGet()

    /** Creates the manifest's Picasso provider, which Robolectric leaves uncreated. */
    fun picasso() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "in.brileren.latomapp.com.squareup.picasso")
    }

    /** Signs in as name (the same name gives the same uid) and returns the uid. */
    fun signIn(name: String): String {
        FirebaseAuth.getInstance().signInWithEmailAndPassword("$name@latom.example", "secret")
        idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /** A user stored under Users/<uid> as the app stores one. */
    fun user(uid: String, first: String, last: String = "Rao") {
        db.child("Users").child(uid).setValue(mapOf(
            "uid" to uid, "firstname" to first, "surname" to last, "profile" to "", "search" to first.lowercase(),
            "status" to "ACTIVE", "role" to "Owner", "cname" to "", "about" to "", "userindustry" to "",
            "city" to "Bengaluru", "country" to "India", "primaryEmail" to "$first@latom.example", "website" to "",
            "insta" to "", "twitter" to "", "youtube" to "", "verPhone" to "", "linkedIn" to "", "profileTitle" to "",
            "latt" to 0.0, "longi" to 0.0, "bookEnabled" to true))
        idle()
    }

    /** WorkManager for this test's application (one left by an earlier test is forgotten). */
    fun initWork() {
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).setExecutor { it.run() }.build())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until check holds (HTTP runs on other threads). */
    fun await(millis: Long = 10_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!check() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /** Closes the app's database and forgets it, so the next test builds its own. */
    fun closeDb() {
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE")
        field.isAccessible = true
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /** Row i of a list, laid out and bound (with the lookups its binding starts). */
    fun rowAt(list: RecyclerView, i: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        idle()
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** The value at a Realtime Database path, as the app's stores hold it. */
    fun read(vararg path: String): Any? {
        var ref = db
        for (p in path) ref = ref.child(p)
        return ref.get().result.value
    }
}
