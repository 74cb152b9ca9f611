/*
 * Turns a UserServices entry into its description text, and a null description throws a
 * NullPointerException.
 */
package `in`.brileren.latomapp.Bookings.ui

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

internal object DescriptionTextMapper : (UserServices) -> CharSequence {
    override fun invoke(serv: UserServices): CharSequence {
        return serv.getserviceDesc()!!
    }
}
