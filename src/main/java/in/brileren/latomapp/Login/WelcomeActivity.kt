package `in`.brileren.latomapp.Login

/**
 * Log tag used to mark this screen's log output.
 */
private const val TAG = "WelcomeActivity"
