/*
 * Reads and increments a screen number kept in Storage, treating a missing value as 0.
 */
package com.solraren.android.sdk;

import androidx.annotation.NonNull;

/**
 * Counter for screen_number, kept in storage. It can be read or incremented.
 */
public class ScreenNumberCounter {

    public final Storage storage;

    public ScreenNumberCounter(@NonNull final Storage storage) {
        this.storage = storage;
    }

    public synchronized int getScreenNumber() {
        return storage.getInt(StorageKey.SCREEN_NUMBER, 0);
    }

    public synchronized void incrementScreenNumber() {
        // The read and the write both run under this counter's lock, so two increments through it
        // cannot lose one.
        final int mCurrentScreenNumber = storage.getInt(StorageKey.SCREEN_NUMBER, 0);
        storage.putInt(StorageKey.SCREEN_NUMBER, mCurrentScreenNumber + 1);
    }

}
