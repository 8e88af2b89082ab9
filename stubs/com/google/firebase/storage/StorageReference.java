/*
 * The path is resolved as a file under FirebaseStorage's local folder, not fetched from a bucket.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for a Cloud Storage object reference: a path below the folder FirebaseStorage serves.
 */
public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        // Joins with a slash without normalizing, unlike the library, which trims extra slashes;
        // child("a/") keeps its trailing slash.
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return "/" + path;
    }

    private File source() throws StorageException {
        File root = FirebaseStorage.root();
        File file = root == null ? null : new File(root, path);
        if (file == null || !file.isFile()) {
            throw new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location: " + path);
        }
        return file;
    }

    /**
     * Copies the object to destinationFile on a background thread, as a download runs apart from its
     * caller; the task fails with a StorageException when the object is missing.
     */
    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask();
        DOWNLOADS.execute(() -> {
            try {
                File file = source();
                Files.copy(file.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                task.source.setResult(new FileDownloadTask.TaskSnapshot(file.length()));
            } catch (StorageException e) {
                task.source.setException(e);
            } catch (IOException e) {
                task.source.setException(new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage()));
            }
        });
        return task;
    }

    private static final Executor DOWNLOADS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "storage-download");
        thread.setDaemon(true);
        return thread;
    });

    public Task<StorageMetadata> getMetadata() {
        try {
            File file = source();
            // Reads the file on the caller's thread and returns an already finished task, where
            // the library fetches metadata over the network.
            return Tasks.forResult(new StorageMetadata(getName(), file.lastModified(), file.length()));
        } catch (StorageException e) {
            return Tasks.forException(e);
        }
    }
}
