package `in`.brileren.latomapp.Bookings.Adapter

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

/**
 * Maps a service to its title for the "Services" line of the event description.
 */
internal object ServiceTitleTransform : Function1<UserServices, CharSequence> {
    /**
     * Throws if a service has no title, which aborts the whole event insert into the outer catch.
     */
    override fun invoke(it: UserServices): CharSequence {
        // Titles are joined with ", ", so titles A and B give "Services: A, B".
        return it.getserviceTitle()!!
    }
}
