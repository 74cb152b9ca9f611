// Stand-in for firebase-storage's FirebaseStorage (not served by any registry): objects are
// files under <app files dir>/firebase-storage/, served by a small HTTP server on 127.0.0.1
// (started when first needed); their download URLs are http: URLs on it.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** The storage bucket of the app. */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    private static HttpServer server;

    private FirebaseStorage() {
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root of the bucket. */
    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /**
     * The object that a download URL given out by this storage points to.
     *
     * @throws IllegalArgumentException when the URL is not one of this storage's files
     */
    @NonNull
    public StorageReference getReferenceFromUrl(@NonNull String fullUrl) {
        if (fullUrl.startsWith(baseUrl())) {
            return getReference().child(Uri.parse(fullUrl).getPath());
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed: " + fullUrl);
    }

    /** The server's address, ending in "/"; an object's download URL is it followed by the object's path. */
    static synchronized String baseUrl() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", FirebaseStorage::serve);
            // started from a daemon thread, whose mark its dispatcher thread takes, so it never keeps a run from ending
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // GET /<path>: the stored object's bytes, or 404 when there is none
    private static void serve(HttpExchange exchange) throws IOException {
        File file = new File(INSTANCE.rootDir(), exchange.getRequestURI().getPath());
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // resolved on each use, so it follows the running application
    File rootDir() {
        return new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage");
    }
}
