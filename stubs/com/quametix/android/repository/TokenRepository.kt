// Stand-in for the Quametix payment SDK's TokenRepository (a billing service; not served by any
// registry). It answers as an account with no payments enabled: every token request is refused,
// so no token is ever made.
package com.quametix.android.repository

import com.quametix.android.ApiResponse
import com.quametix.android.ErrorDetail
import com.quametix.android.models.TokenData

/** Token requests to the payment API. */
class TokenRepository {
    /** Asks for a temporary token; always refused here. */
    suspend fun create(gatewayToken: String, paymentMethodType: String, gatewayId: String): ApiResponse<TokenData> =
        ApiResponse(null, ErrorDetail("payments_not_enabled", "Payments are not enabled for this account."))
}
