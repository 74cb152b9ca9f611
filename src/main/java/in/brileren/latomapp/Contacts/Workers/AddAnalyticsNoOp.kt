/*
 * Success callback that takes a finished write's result and does nothing.
 */
package `in`.brileren.latomapp.Contacts.Workers

internal object AddAnalyticsNoOp : (Void?) -> Unit {
    override fun invoke(value: Void?) = Unit
}
