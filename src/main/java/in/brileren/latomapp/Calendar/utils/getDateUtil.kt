package `in`.brileren.latomapp.Calendar.utils

import java.util.Calendar

/**
 * Day keys for events: the start (local midnight) of the day that holds a time in milliseconds.
 * Callers use it qualified, imported bare, and as an extension on Long.
 */
object getDateUtil {

    /**
     * Local midnight of the day of time, e.g. 15:40 on 3 May gives 00:00:00.000 on 3 May.
     */
    @JvmStatic
    fun getAbsoluteDate(time: Long): Long {
        // Uses the default time zone, so the same instant gets a different key after a zone
        // change.
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    /**
     * On the JVM the extension and the static function would have the same signature. The JvmName
     * keeps them apart.
     */
    @JvmName("absoluteDateOf")
    fun Long.getAbsoluteDate(): Long = getAbsoluteDate(this)
}
