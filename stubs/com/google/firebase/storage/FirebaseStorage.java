// Stand-in for firebase-storage's FirebaseStorage (not served by any registry): objects are
// files under <app files dir>/firebase-storage/, and their download URLs are file: Uris of them.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;

/** The storage bucket of the app. */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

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
        Uri uri = Uri.parse(fullUrl);
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            try {
                String root = rootDir().getCanonicalPath() + File.separator;
                String path = new File(uri.getPath()).getCanonicalPath();
                if (path.startsWith(root)) {
                    return new StorageReference(this, path.substring(root.length()));
                }
            } catch (IOException ignored) {
                // falls through to the error below
            }
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed: " + fullUrl);
    }

    // resolved on each use, so it follows the running application
    File rootDir() {
        return new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage");
    }
}
