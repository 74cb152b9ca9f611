/*
 * Maps a database snapshot to its key; a null key throws.
 */
package `in`.brileren.latomapp.Contacts.Workers

import com.google.firebase.database.DataSnapshot

internal object SaveTomnetKeyMapper : (DataSnapshot) -> CharSequence {
    override fun invoke(snapshot: DataSnapshot) = snapshot.key!!
}
