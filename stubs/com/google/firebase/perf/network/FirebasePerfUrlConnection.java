// Stand-in for firebase-perf's FirebasePerfUrlConnection (not served by any registry): nothing
// is measured; connections and streams are the plain ones.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Network tracing entry points. */
public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection it is given. */
    public static Object instrument(Object connection) {
        return connection;
    }

    /** Opens the URL's stream. */
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
