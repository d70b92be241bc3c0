/*
 * Enumerates nine value kinds, each bound to a default value kept in zzk; ENUM and MESSAGE carry
 * null as their default.
 */
package com.google.android.gms.internal.connectionservice;

import java.io.Serializable;

/**
 * Java value types with their default values.
 */
public enum zzmg {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0D),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(zzhf.a),
    ENUM(null),
    MESSAGE(null);

    zzmg(Serializable defaultValue) {
        this.zzk = defaultValue;
    }

    private final Object zzk;
}
