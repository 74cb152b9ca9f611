package `in`.brileren.latomapp.Bookings.Adapter

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

/**
 * Maps a service to its description for the "Service description" line of the event description.
 */
internal object ServiceDescriptionTransform : Function1<UserServices, CharSequence> {
    /**
     * Throws if a service has no description, which aborts the event insert into the outer catch.
     */
    override fun invoke(it: UserServices): CharSequence {
        // Descriptions are joined with ", ", so descriptions A and B give "A, B".
        return it.getserviceDesc()!!
    }
}
