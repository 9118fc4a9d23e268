// Stand-in for com.google.firebase.storage.UploadTask (Firebase Cloud Storage client): the result of
// putFile, with the listener calls the app chains (they run on the main looper, as Task's do).
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class UploadTask {
    private final Task<TaskSnapshot> task;

    UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    /** What a finished upload reports; the app reads nothing from it. */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
