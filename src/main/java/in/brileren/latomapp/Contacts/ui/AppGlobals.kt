package `in`.brileren.latomapp.Contacts.ui

import android.app.Application
import android.content.Context

/**
 * The app's Application: keeps the application context for code that has none at hand, and the
 * flag that tells the contact observer a delete came from this app.
 */
class AppGlobals : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set when the process starts; getContext() returns null before this runs.
        context = applicationContext
    }

    companion object {
        @JvmField
        var context: Context? = null

        /** True while a contact delete made in this app is being handled. */
        @JvmStatic
        var deletedByMe: Boolean = false

        /**
         * Java callers use this; it returns the same field.
         */
        @JvmStatic
        fun getContext(): Context? = context
    }
}
