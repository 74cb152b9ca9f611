/*
 * Maps a service to its description for joinToString; a null serviceDesc throws
 * NullPointerException.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

internal object ServiceDescriptionTransform : (UserServices) -> CharSequence {
    override fun invoke(it: UserServices): CharSequence {
        return it.serviceDesc!!
    }


}
