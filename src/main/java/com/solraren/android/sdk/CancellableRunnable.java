/*
 * Declares a Runnable meant for the UI thread that adds an execute method.
 */
package com.solraren.android.sdk;

import androidx.annotation.UiThread;

@UiThread
public interface CancellableRunnable extends Runnable {

    void execute();

}
