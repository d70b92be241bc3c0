// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.internal.CouchbaseLiteInternal), which no
// registry serves: keeps the directories the app hands to init; databases live under the root one.
package com.couchbase.lite.internal;

import android.content.Context;

import java.io.File;

public final class CouchbaseLiteInternal {
    private static volatile File rootDir;

    private CouchbaseLiteInternal() {
    }

    public static void init(boolean debug, File rootDir, File scratchDir, Context context) {
        rootDir.mkdirs();
        scratchDir.mkdirs();
        CouchbaseLiteInternal.rootDir = rootDir;
    }

    public static void requireInit(String message) {
        if (rootDir == null) {
            throw new IllegalStateException(message + ": Couchbase Lite has not been initialized");
        }
    }

    public static String getDefaultDbDirPath() {
        requireInit("No default database directory");
        return rootDir.getAbsolutePath();
    }
}
