// Stand-in for the Quametix payment SDK (a billing service; not served by any registry): its
// settings. No payment service is reached from this stand-in.
package com.quametix.android

/** The SDK's settings. */
object Quametix {
    /** The address of the payment API; empty until the app sets one. */
    var baseUrl: String = ""
}
