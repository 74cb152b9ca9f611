/*
 * Removes every slot time that an existing booking overlaps, then hands the remaining slots back
 * to BookingDateSelect for display. It is a function of a QuerySnapshot of bookings, so it can be
 * passed wherever such a callback is taken. It reads and writes state on the BookingDateSelect it
 * holds: the time zone of the shared FORMAT, servDuration, and durhrs and durmins, which are read
 * after getHrsMins is called.
 */
package `in`.brileren.latomapp.Bookings.ui

import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect.Companion.UTC_TIMEZONE
import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class BookedSlotsFilter(private val listOfAvailableSlots: List<String>, val dateSelect: BookingDateSelect) : (QuerySnapshot) -> Unit {
    override fun invoke(queryDocumentSnapshots: QuerySnapshot) {
        //cloning available slots into list
        val availableSlots: MutableList<String> = ArrayList<String>()
        availableSlots.addAll(listOfAvailableSlots)
        val bookingList: MutableList<Booking?> = ArrayList()
        for (docs in queryDocumentSnapshots.documents){
            // A document that cannot be mapped to Booking throws here and ends the whole pass
            // before any slots are shown.
            val booking = docs.toObject(Booking::class.java)!!
            bookingList.add(booking)
        }

        for (booking in bookingList) {
            //Setting EventStartCalendar
            val EventStartCalendar: Calendar? =
                Calendar.getInstance(UTC_TIMEZONE)
            try {
                // Booking dates are parsed as UTC and slot strings in the provider's zone, so the
                // zone of the shared FORMAT is reset before each parse. The order of these calls
                // matters.
                dateSelect.FORMAT.setTimeZone(UTC_TIMEZONE)
                EventStartCalendar!!.time = dateSelect.FORMAT.parse(booking!!.getdate())
                // The booking ends at its start plus the first service's duration, split into
                // hours and minutes through getHrsMins.
                dateSelect.servDuration = booking.getservices()!![0].getduration()!!.toInt()
                dateSelect.getHrsMins(dateSelect.servDuration)
                val EventEndCalendar: Calendar = EventStartCalendar.clone() as Calendar
                EventEndCalendar.add(Calendar.HOUR_OF_DAY, dateSelect.durhrs)
                EventEndCalendar.add(Calendar.MINUTE, dateSelect.durmins)
                EventEndCalendar.set(Calendar.SECOND, 0)
                for (slotTime in listOfAvailableSlots) {
                    dateSelect.FORMAT.setTimeZone(TimeZone.getTimeZone(dateSelect.providerTimeZoneID))
                    val startTime: Calendar? = Calendar.getInstance(TimeZone.getTimeZone(dateSelect.providerTimeZoneID))
                    startTime!!.time = dateSelect.FORMAT.parse(slotTime)
                    dateSelect.FORMAT.setTimeZone(UTC_TIMEZONE)
                    val servStart: Calendar? = Calendar.getInstance(UTC_TIMEZONE)
                    servStart!!.time = startTime.time
                    val servEnd: Calendar = servStart.clone() as Calendar
                    // Every slot is treated as lasting one hour, whatever the service duration.
                    servEnd.add(Calendar.HOUR_OF_DAY, 1)
                    // a slot stays free only if the booking does not overlap it
                    if (!(EventStartCalendar.timeInMillis.toDuration(DurationUnit.MINUTES) >= servStart.timeInMillis.toDuration(DurationUnit.MINUTES)
                                && EventStartCalendar.timeInMillis.toDuration(DurationUnit.MINUTES) < servEnd.timeInMillis.toDuration(DurationUnit.MINUTES))
                    ) {
                        // Example with the 10:00 to 11:00 slot: a 9:30 booking of 45 minutes ends
                        // at 10:15, fails this test, and removes the slot. A 9:00 booking of 60
                        // minutes ends at 10:00, passes the test, and keeps the slot.
                        if (EventStartCalendar.timeInMillis.toDuration(DurationUnit.MINUTES) >= servEnd.timeInMillis.toDuration(DurationUnit.MINUTES)
                            || EventEndCalendar.timeInMillis.toDuration(DurationUnit.MINUTES) <= servStart.timeInMillis.toDuration(DurationUnit.MINUTES)
                        ) {
                            continue
                        }
                    }
                    availableSlots.remove(slotTime)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        dateSelect.displayAvailableSlotsbyDate(availableSlots)
    }


}
