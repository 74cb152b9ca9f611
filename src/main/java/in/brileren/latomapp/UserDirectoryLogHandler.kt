/*
 * A success callback that only writes an info log under the "user directory" tag.
 */
package `in`.brileren.latomapp

import android.util.Log

object UserDirectoryLogHandler : (Void?) -> Unit {
    override fun invoke(p1: Void?) {

        Log.i("user directory", "sucess")
    }
}
