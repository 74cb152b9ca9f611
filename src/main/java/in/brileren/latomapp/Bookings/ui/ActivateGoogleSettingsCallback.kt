package `in`.brileren.latomapp.Bookings.ui

/**
 * Accepts any result, including null, and ignores it.
 */
internal object ActivateGoogleSettingsCallback : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        // Nothing to do once the settings are written.
    }

}
