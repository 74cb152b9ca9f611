// Stand-in for firebase-storage's UploadTask (not served by any registry): the finished copy of
// a putFile, as a task of its snapshot.
package com.google.firebase.storage;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

/** An upload; it is already complete when putFile returns it. */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask(Task<TaskSnapshot> task) {
        super(task);
    }

    /** The state of a finished upload. */
    public static class TaskSnapshot {
        private final StorageMetadata metadata;

        TaskSnapshot(StorageMetadata metadata) {
            this.metadata = metadata;
        }

        @Nullable
        public StorageMetadata getMetadata() {
            return metadata;
        }
    }
}
