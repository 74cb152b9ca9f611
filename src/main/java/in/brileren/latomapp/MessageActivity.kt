package `in`.brileren.latomapp

/**
 * Log tag for this file.
 */
private val TAG = "MessageActivity"
