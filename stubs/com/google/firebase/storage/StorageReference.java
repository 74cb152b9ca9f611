// Stand-in for firebase-storage's StorageReference (not served by any registry): a path in the
// bucket, kept as a file under the storage root.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A location in storage: the root ("") or a '/'-separated path. */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The location at pathString below this one; empty segments are dropped. */
    @NonNull
    public StorageReference child(@NonNull String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (joined.length() > 0) joined.append('/');
                joined.append(segment);
            }
        }
        return new StorageReference(storage, joined.toString());
    }

    @NonNull
    public String getPath() {
        return "/" + path;
    }

    @NonNull
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Copies the content at uri into this location. */
    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        try (InputStream in = FirebaseApp.getInstance().getApplicationContext()
                .getContentResolver().openInputStream(uri)) {
            if (in == null) throw new FileNotFoundException("Cannot read " + uri);
            File target = file();
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            source.setResult(new UploadTask.TaskSnapshot(new StorageMetadata(this)));
        } catch (IOException | RuntimeException e) {
            source.setException(e);
        }
        return new UploadTask(source.getTask());
    }

    /** Deletes the object; fails when there is none. */
    @NonNull
    public Task<Void> delete() {
        File file = file();
        if (file.isFile() && file.delete()) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new FileNotFoundException("Object does not exist at location " + getPath()));
    }

    /** The http: URL the storage's server gives the stored object at; fails when there is none. */
    @NonNull
    public Task<Uri> getDownloadUrl() {
        if (file().isFile()) {
            return Tasks.forResult(Uri.parse(FirebaseStorage.baseUrl() + Uri.encode(path, "/")));
        }
        return Tasks.forException(new FileNotFoundException("Object does not exist at location " + getPath()));
    }

    private File file() {
        return new File(storage.rootDir(), path);
    }

    @NonNull
    @Override
    public String toString() {
        return "storage:/" + getPath();
    }
}
