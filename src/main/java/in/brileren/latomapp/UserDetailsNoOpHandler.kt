/*
 * A success callback that accepts the Void result and does nothing.
 */
package `in`.brileren.latomapp

object UserDetailsNoOpHandler : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
    }
}
