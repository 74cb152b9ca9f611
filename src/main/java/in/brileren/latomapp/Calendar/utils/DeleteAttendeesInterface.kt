/*
 * A one-method callback whose implementers supply ondelete, which takes no arguments and returns
 * nothing.
 */
package `in`.brileren.latomapp.Calendar.utils

interface DeleteAttendeesInterface{
    fun ondelete()
}
