package `in`.brileren.latomapp.Calendar.Adapter

/**
 * Row action of EventsAdapter: the event menu of a row hands its event id to the screen that
 * shows the list.
 */
interface EventInterface {
    /**
     * Receives the id of the event whose row menu was used.
     */
    fun onAction(eventId: String)
}
