/*
 * Handles the snapshot from a custom-link lookup: it clears the shared searching flag, then shows
 * a close icon if the link is taken or a tick if it is free.
 */
package `in`.brileren.latomapp.Companies.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.R
import kotlin.jvm.internal.Ref

class CustomLinkSearchCallback(private val isSearching: Ref.BooleanRef, private val addCompany: AddCompany) : (DataSnapshot)->Unit{
    override fun invoke(snapshot: DataSnapshot) {
        // The flag is a shared reference, so the caller sees the search as finished.
        isSearching.element =false
        if (snapshot.exists()) {
            // custom link exists; show close icon
            addCompany.compCustomLink.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_close_black, 0)
        } else {
            addCompany.compCustomLink.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_tick, 0)
        }
    }
}
