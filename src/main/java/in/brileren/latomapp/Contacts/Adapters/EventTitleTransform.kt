/*
 * Maps a service to its title for joinToString; a null serviceTitle throws NullPointerException.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

internal object EventTitleTransform : (UserServices) -> CharSequence {
    override fun invoke(it: UserServices): CharSequence {
        return it.serviceTitle!!
    }
}
