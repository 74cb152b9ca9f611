package `in`.brileren.latomapp.StaffMembers.ui

/**
 * Argument keys for the profile edit fragment's bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
