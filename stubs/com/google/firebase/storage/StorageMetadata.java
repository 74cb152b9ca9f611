// Stand-in for firebase-storage's StorageMetadata (not served by any registry).
package com.google.firebase.storage;

import androidx.annotation.Nullable;

/** What is known of a stored object: here, where it is. */
public class StorageMetadata {
    private final StorageReference reference;

    StorageMetadata(StorageReference reference) {
        this.reference = reference;
    }

    @Nullable
    public StorageReference getReference() {
        return reference;
    }
}
