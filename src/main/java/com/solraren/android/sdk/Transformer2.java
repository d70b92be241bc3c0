/*
 * Single-method interface mapping one untyped object to another.
 */
package com.solraren.android.sdk;

public interface Transformer2 {
    Object transform(Object input);
}
