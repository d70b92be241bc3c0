/*
 * Declares six logging severity levels, listed from ASSERT through VERBOSE.
 */
package com.google.android.gms.internal.connectionservice

enum class LogLevel2 {
    ASSERT,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE,
}
