/*
 * Turns a UserServices entry into its title text, and a null title throws a NullPointerException.
 */
package `in`.brileren.latomapp.Bookings.ui

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

internal object DescriptionTitleMapper : (UserServices) -> CharSequence {
    override fun invoke(serv: UserServices): CharSequence {
        return serv.getserviceTitle()!!
    }
}
