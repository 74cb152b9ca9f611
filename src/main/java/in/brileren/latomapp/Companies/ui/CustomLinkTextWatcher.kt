package `in`.brileren.latomapp.Companies.ui

import android.text.Editable
import android.text.TextWatcher
import com.google.firebase.database.FirebaseDatabase
import kotlin.jvm.internal.Ref

/**
 * Ref.BooleanRef is shared with CustomLinkSearchCallback so both sides see one in-flight flag; at most
 * one lookup runs at a time.
 */
class CustomLinkTextWatcher(
    private val isSearching: Ref.BooleanRef,
    private val addCompany: AddCompany,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(txt: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing while a lookup is pending defers the query until that lookup completes, and also
        // clears the drawable because it falls into the else branch.
        if (txt!!.toString().trim().isNotEmpty() && !isSearching.element) {
            isSearching.element = true
            val query = txt.toString()
            FirebaseDatabase.getInstance().reference.child("Companies")
                .orderByChild("profileURLLink")
                .equalTo(query)
                .get()
                .addOnSuccessListener { snapshot ->
                    val current = addCompany.compCustomLink.text.toString()
                    if (current == query) {
                        CustomLinkSearchCallback(isSearching, addCompany).invoke(snapshot)
                    } else {
                        isSearching.element = false
                        onTextChanged(current, 0, 0, current.length)
                    }
                }
                .addOnFailureListener { isSearching.element = false }
        } else {
            addCompany.compCustomLink.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
