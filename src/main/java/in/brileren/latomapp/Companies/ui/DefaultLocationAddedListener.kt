/*
 * A success listener that only logs a default location write.
 */
package `in`.brileren.latomapp.Companies.ui

import android.util.Log

val DefaultLocationAddedListener : (Void?)->Unit={ Log.i("default loc","Location added successfully")
}
