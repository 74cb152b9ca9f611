package `in`.brileren.latomapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import `in`.brileren.latomapp.Room.closeAppDatabase
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

/**
 * What a device gives the app and Robolectric does not: the manifest's content providers
 * (WorkManager's initializer, Picasso) and the process name WorkManager checks before it runs
 * work. launch() starts the app from the manifest's launcher as a user does. The helpers below
 * it are the tests' own: sign-in, ids, the main looper, started screens and list rows.
 */
object AppHost {
    private val ids = AtomicLong(System.currentTimeMillis())
    val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * As a fresh process: the database reopened, the providers started; WorkManager runs on
     * executor (off the main thread, where its database refuses queries).
     */
    fun start(executor: Executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }) {
        closeAppDatabase()
        // One WorkManager per test's application (an earlier test's is forgotten)
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName)
            .setExecutor(executor).setTaskExecutor(executor).build())
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        // Play services read the manifest's version once a process and keep it: read it here, while
        // a test's application is up (a call finishing on its own thread between tests would keep none)
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app)
    }

    /**
     * The device comes online: its network validated, which work with a CONNECTED constraint asks
     * for (Robolectric's default network is not), and WorkManager's callbacks told so.
     */
    fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        for (callback in shadowOf(connectivity).networkCallbacks) {
            callback.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities)
        }
    }

    /** Opens the launcher activity and follows the screens it hands over to; returns the one that stays. */
    fun launch(hops: Int = 5): Activity {
        var activity: Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (hop in 0 until hops) {
            activity = open<Activity>(shadowOf(activity).nextStartedActivity ?: break)
        }
        return activity
    }

    /** Builds and shows the activity that intent names, then lets its looper run. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    fun newId() = ids.incrementAndGet()

    /** An image of an ordinary photo's size (2000 x 1500) put in the storage stand-in at path: its download url. */
    fun storedPhoto(path: String): String {
        val photo = java.io.File(app.cacheDir, "photo.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(2000, 1500, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val stored = com.google.firebase.storage.FirebaseStorage.getInstance().reference.child(path)
        stored.putFile(android.net.Uri.fromFile(photo))
        return stored.downloadUrl.result.toString()
    }

    /** The bytes intent's extras take as Binder carries them to a starting screen (1 MB at most). */
    fun extrasSize(intent: Intent): Int =
        android.os.Parcel.obtain().run { writeBundle(intent.extras); dataSize().also { recycle() } }

    /** Signs in as name (the same name gives the same uid, a new one by default) and returns the uid. */
    fun signIn(name: String = "user${newId()}"): String {
        FirebaseAuth.getInstance().signInWithEmailAndPassword("$name@latom.example", "secret")
        idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets seconds pass on the main looper (for posted, delayed steps). */
    fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until check holds (work on other threads, such as HTTP, may take a moment). */
    fun await(millis: Long = 10_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!check() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** The next screen that activity started of class cls (earlier ones, such as prompts, are passed over). */
    fun next(activity: Activity, cls: Class<*>): Intent {
        var intent = next(activity)
        while (intent != null && intent.component?.className != cls.name) intent = next(activity)
        return intent ?: throw AssertionError("${activity.javaClass.simpleName} did not open ${cls.simpleName}")
    }

    /** Row i of a list, laid out as on a phone screen and bound (with the lookups its binding starts). */
    fun row(list: RecyclerView, i: Int): View {
        repeat(3) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            idle()
        }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
}
