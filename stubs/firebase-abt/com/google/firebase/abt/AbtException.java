/* Stand-in for Firebase A/B Testing (com.google.firebase.abt, firebase-abt not served): only the exception the vendored code catches. */
package com.google.firebase.abt;

/** A failure while recording experiments. */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
