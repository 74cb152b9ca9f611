// Stand-in for firebase-storage's StorageTask (not served by any registry): a Task that forwards
// to a task of the served play-services-tasks, so listeners and continuations behave as usual.
package com.google.firebase.storage;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** A storage operation as a Task of its result. */
public abstract class StorageTask<ResultT> extends Task<ResultT> {
    private final Task<ResultT> task;

    StorageTask(Task<ResultT> task) {
        this.task = task;
    }

    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public ResultT getResult() { return task.getResult(); }
    @Override public <X extends Throwable> ResultT getResult(@NonNull Class<X> type) throws X { return task.getResult(type); }
    @Nullable @Override public Exception getException() { return task.getException(); }

    @NonNull @Override
    public StorageTask<ResultT> addOnSuccessListener(@NonNull OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnSuccessListener(@NonNull Activity a, @NonNull OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(a, l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnSuccessListener(@NonNull Executor e, @NonNull OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(e, l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnFailureListener(@NonNull OnFailureListener l) { task.addOnFailureListener(l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnFailureListener(@NonNull Activity a, @NonNull OnFailureListener l) { task.addOnFailureListener(a, l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnFailureListener(@NonNull Executor e, @NonNull OnFailureListener l) { task.addOnFailureListener(e, l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnCompleteListener(@NonNull OnCompleteListener<ResultT> l) { task.addOnCompleteListener(l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnCompleteListener(@NonNull Activity a, @NonNull OnCompleteListener<ResultT> l) { task.addOnCompleteListener(a, l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnCompleteListener(@NonNull Executor e, @NonNull OnCompleteListener<ResultT> l) { task.addOnCompleteListener(e, l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnCanceledListener(@NonNull OnCanceledListener l) { task.addOnCanceledListener(l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnCanceledListener(@NonNull Activity a, @NonNull OnCanceledListener l) { task.addOnCanceledListener(a, l); return this; }
    @NonNull @Override
    public StorageTask<ResultT> addOnCanceledListener(@NonNull Executor e, @NonNull OnCanceledListener l) { task.addOnCanceledListener(e, l); return this; }

    @NonNull @Override
    public <C> Task<C> continueWithTask(@NonNull Continuation<ResultT, Task<C>> c) { return task.continueWithTask(c); }
    @NonNull @Override
    public <C> Task<C> continueWithTask(@NonNull Executor e, @NonNull Continuation<ResultT, Task<C>> c) { return task.continueWithTask(e, c); }
}
