/*
 * Gives the service title of a UserServices entry and throws if that title is null.
 */
package `in`.brileren.latomapp.Bookings.ui

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

internal object EventTitleMapper : (UserServices) -> CharSequence {
    override fun invoke(serv: UserServices): CharSequence {
        return serv.getserviceTitle()!!
    }
}
