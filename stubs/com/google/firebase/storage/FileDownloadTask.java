/*
 * A Task whose state and listeners all go to an internal TaskCompletionSource, which
 * StorageReference.getFile completes. Unlike the real download task, it has no pause, resume,
 * cancel or progress listeners. Members not overridden here, such as continueWith, keep Task's
 * defaults, which throw UnsupportedOperationException.
 */
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Stand-in for Cloud Storage's download task: a Task whose result is a TaskSnapshot, completed
 * by StorageReference.getFile.
 */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();

    /** What a finished download reports. */
    public static class TaskSnapshot {
        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    private Task<TaskSnapshot> task() {
        return source.getTask();
    }

    @Override public boolean isComplete() { return task().isComplete(); }

    @Override public boolean isSuccessful() { return task().isSuccessful(); }

    @Override public boolean isCanceled() { return task().isCanceled(); }

    @Override public TaskSnapshot getResult() { return task().getResult(); }

    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return task().getResult(type); }

    @Override public Exception getException() { return task().getException(); }

    /**
     * Returns the completion source's task, not this download task as the library's listener
     * methods do.
     */
    @Override public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) { return task().addOnSuccessListener(listener); }

    @Override public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) { return task().addOnSuccessListener(executor, listener); }

    @Override public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) { return task().addOnSuccessListener(activity, listener); }

    @Override public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) { return task().addOnFailureListener(listener); }

    @Override public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) { return task().addOnFailureListener(executor, listener); }

    @Override public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) { return task().addOnFailureListener(activity, listener); }

    @Override public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) { return task().addOnCompleteListener(listener); }

    @Override public Task<TaskSnapshot> addOnCompleteListener(Executor executor, OnCompleteListener<TaskSnapshot> listener) { return task().addOnCompleteListener(executor, listener); }
}
