/*
 * Creates a temporary token through the token repository under Quametix.baseUrl and returns only
 * the token id, unwrapping the response with fromResponse and ErrorDetail as the error type.
 */
package com.quametix.android.resources

import com.quametix.android.Quametix
import com.quametix.android.ErrorDetail
import com.quametix.android.fromResponse
import com.quametix.android.models.PaymentMethodType
import com.quametix.android.repository.TokenRepository

internal class TempTokenResource: BaseResource(Quametix.baseUrl) {
    suspend fun create(
        gatewayToken: String,
        paymentMethod: PaymentMethodType,
        gatewayId: String
    ): String {
        val tokenRepository = apiClient.create(TokenRepository::class.java)
        val response = tokenRepository.create(
            gatewayToken = gatewayToken,
            paymentMethodType = paymentMethod.displayName,
            gatewayId = gatewayId
        )
        return fromResponse(response, ErrorDetail::class.java).data.token.id
    }
}
