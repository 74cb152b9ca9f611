/*
 * Ignores its Void argument and logs an info line saying the default user was added.
 */
package `in`.brileren.latomapp.Companies.ui

import android.util.Log

val DefaultStaffLogger = fun (p0: Void?) {
    Log.i("default user", "added succesfully")
}
