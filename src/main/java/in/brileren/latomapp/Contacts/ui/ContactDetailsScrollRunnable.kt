/*
 * Lets ContactDetails load more items after lastVisible as a deferred task.
 */
package `in`.brileren.latomapp.Contacts.ui

class ContactDetailsScrollRunnable(private val details : ContactDetails, private val lastVisible : Int) : Runnable {

        override fun run() {

            details.getMoreItems(lastVisible)

        }
}
