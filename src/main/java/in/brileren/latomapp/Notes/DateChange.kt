package `in`.brileren.latomapp.Notes

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates and times of notes: today and time give the stored forms ("yyyy-MM-dd", "HH:mm"), and
 * changeFormatDate turns a stored date into the shown form ("dd MMM yyyy").
 */
class DateChange {
    /**
     * SimpleDateFormat is not thread-safe; each DateChange should stay on one thread.
     */
    private val storedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val shownDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    val today: String
        get() = storedDate.format(Calendar.getInstance().time)

    val time: String
        get() = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Calendar.getInstance().time)

    /**
     * A stored date in the shown form; anything else (such as a time) is returned as it is.
     */
    fun changeFormatDate(date: String): String {
        return try {
            // parse ignores text after a valid date and, being lenient, rolls over out-of-range
            // parts, so month 13 becomes January of the next year. A time such as "10:30" fails to
            // parse and is returned unchanged.
            shownDate.format(storedDate.parse(date)!!)
        } catch (e: ParseException) {
            date
        }
    }
}
