package `in`.brileren.latomapp.Notifications

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the push send endpoint that APIService posts to.
 */
class NotiClient {
    object Client {
        /**
         * Setting: the base URL that sends go to. Callers name the FCM endpoint; when the system
         * property "latom.fcm.url" is set (e.g. to a local replacement), it is used instead.
         */
        @JvmStatic
        var baseUrl: String? = null
            get() = field ?: System.getProperty("latom.fcm.url")

        /**
         * One cached client. It is rebuilt only when the target address changes.
         */
        private var retrofit: Retrofit? = null

        /**
         * Returns a client for the configured base URL, or for url when none is configured; one
         * client is kept while the address stays the same.
         */
        @JvmStatic
        fun getClient(url: String): Retrofit? {
            val target = baseUrl ?: url
            // Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL's path ends
            // in "/". The comparison is made against Retrofit's normalized form of the URL, so a
            // target written differently rebuilds the client.
            if (retrofit == null || retrofit!!.baseUrl().toString() != target) {
                retrofit = Retrofit.Builder()
                    .baseUrl(target)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit
        }
    }
}
