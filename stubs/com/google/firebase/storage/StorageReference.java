// Stand-in for com.google.firebase.storage.StorageReference (Firebase Cloud Storage client): a path in
// the stand-in's object store (see FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(normalize(path + "/" + pathString));
    }

    /** Fails when no object is stored at this path. */
    public Task<Uri> getDownloadUrl() {
        if (!FirebaseStorage.exists(path)) {
            // Firebase fails here with a StorageException of code ERROR_OBJECT_NOT_FOUND; this
            // stub gives a FileNotFoundException instead.
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.parse(FirebaseStorage.baseUrl() + Uri.encode(path, "/")));
    }

    /** Uploads the bytes of a file: Uri. */
    public UploadTask putFile(Uri uri) {
        try {
            FirebaseStorage.store(path, Files.readAllBytes(new File(uri.getPath()).toPath()));
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(e));
        }
    }

    static String normalize(String location) {
        StringBuilder out = new StringBuilder();
        for (String part : location.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }
}
