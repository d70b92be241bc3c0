package com.pelderio.core.errorhandle;

import java.io.Serializable;
import java.util.Map;

/**
 * An error as a screen shows it: the wording of its message and, where the server gave one, its
 * error code. Serializable, so a screen can hand it back in an activity result.
 */
public interface ErrorDisplayHandler extends Serializable {

    String getErrorMessage(Map<String, String> wording);

    /** The server's error code, or null when the error has none. */
    default String getErrorCode() {
        return null;
    }
}
