// Stand-in for the Quametix payment SDK's models (a billing service; not served by any registry).
package com.quametix.android.models

/** The ways to pay that a token can be made for. */
enum class PaymentMethodType(val displayName: String) {
    CARD("card")
}

/** A payment token. */
data class Token(val id: String)

/** The body of a token answer. */
data class TokenData(val token: Token)
