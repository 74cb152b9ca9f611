/*
 * Success callback for the default service write, and it does nothing.
 */
package `in`.brileren.latomapp

internal object AddDefaultServiceSuccessListener : (Void?) -> Unit {
    override fun invoke(result: Void?) {
    }
}
