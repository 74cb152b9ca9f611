/*
 * Keeps a first-launch flag (true until set) and a count (0 until set) in the "welcome"
 * SharedPreferences file. pref and editor sit in the companion, so each new PrefManager rebinds
 * them for every instance.
 */
package `in`.brileren.latomapp.Contacts.ui

import android.content.Context
import android.content.SharedPreferences

class PrefManager(_context : Context) {

    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    private var PRIVATE_MODE: Int = 0

    init {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref.edit()
    }

    var isFirstTimeLaunch: Boolean
        get() = pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)
        set(isFirstTime) {
            editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime)
            // commit writes synchronously and blocks until the value is stored.
            editor.commit()
        }

    var count: Int
        get() = pref.getInt("count", 0)
        set(count) {
            editor.putInt("count", count)
            editor.commit()
        }


    companion object {

        // Shared Preferences
        lateinit var pref: SharedPreferences

        lateinit var editor: SharedPreferences.Editor

        // Sharedpref file name
        private const val PREF_NAME = "welcome"

        // All Shared Preferences Keys
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"


    }
}
