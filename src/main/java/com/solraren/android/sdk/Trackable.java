/*
 * Trackable combines Stage and Step<T> into one type and adds no members of its own.
 */
package com.solraren.android.sdk;

public interface Trackable<T> extends Stage, Step<T> {

}
