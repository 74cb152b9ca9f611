/*
 * A shared callback for Void results that ignores its argument and does nothing.
 */
package `in`.brileren.latomapp.Bookings.Adapter

internal object NoOpVoidCallback : (Void?) -> Unit {
    override fun invoke(ignored: Void?) {
    }
}
