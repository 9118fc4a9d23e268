// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database client): the
// reason a listener was cancelled.
package com.google.firebase.database;

/**
 * Only toException here; the real class also has getMessage and getCode.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
