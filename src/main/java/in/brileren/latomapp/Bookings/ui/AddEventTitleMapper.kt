/*
 * Maps a UserServices entry to its service title and throws if the title is null.
 */
package `in`.brileren.latomapp.Bookings.ui

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

internal object AddEventTitleMapper : (UserServices) -> CharSequence {
    override fun invoke(serv:UserServices): CharSequence {
        return serv.getserviceTitle()!!
    }
}
