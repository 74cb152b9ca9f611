/*
 * Maps a service to its title for the event summary; a null title throws.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

internal object EventTitleTransform : Function1<UserServices, CharSequence> {
    override fun invoke(it: UserServices): CharSequence {
        return it.getserviceTitle()!!
    }
}
