// Stand-in for the Quametix payment SDK's BaseResource (a billing service; not served by any
// registry): the base of the SDK's resources, holding their API client.
package com.quametix.android.resources

/** A resource of the payment API at [baseUrl]. */
abstract class BaseResource(baseUrl: String) {
    /** Makes the repositories that requests go through. */
    protected val apiClient = ApiClient(baseUrl)

    /** Makes a repository of the given class (one with a no-argument constructor). */
    class ApiClient(val baseUrl: String) {
        fun <T> create(service: Class<T>): T = service.getDeclaredConstructor().newInstance()
    }
}
