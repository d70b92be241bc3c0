/*
 * Checked exception that carries no message or cause of its own.
 */
package com.google.android.gms.internal.connectionservice;

public final class zznt extends Exception
{
}
