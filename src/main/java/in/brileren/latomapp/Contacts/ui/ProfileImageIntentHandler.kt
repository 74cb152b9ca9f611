/*
 * Passes an intent to EditContact's profile-image result launcher, so the picked image comes back
 * there.
 */
package `in`.brileren.latomapp.Contacts.ui

import android.content.Intent

internal class ProfileImageIntentHandler(private val contact :EditContact) : (Intent) -> Unit {
    override fun invoke(intent_: Intent) {
        contact.startForProfileImageResult.launch(intent_)
    }

}
