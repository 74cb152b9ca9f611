// Stand-in for the Quametix payment SDK's responses and errors (a billing service; not served by
// any registry).
package com.quametix.android

/** The error body of a refused request. */
data class ErrorDetail(val code: String, val message: String)

/** What the payment API answered: a body, or the error that refused the request. */
class ApiResponse<T>(val body: T?, val error: ErrorDetail?)

/** The body of a successful answer. */
class ApiResult<T>(val data: T)

/** A request that the payment API refused. */
class QuametixException(val detail: ErrorDetail) : Exception(detail.message)

/**
 * The body of [response]; a refusal, read as [errorType], is thrown as a [QuametixException].
 */
fun <T> fromResponse(response: ApiResponse<T>, errorType: Class<out ErrorDetail>): ApiResult<T> {
    val body = response.body ?: throw QuametixException(
        response.error?.let { errorType.cast(it) } ?: ErrorDetail("empty_response", "No answer.")
    )
    return ApiResult(body)
}
