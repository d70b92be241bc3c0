package com.solraren.android.sdk;

import android.app.Activity;

/**
 * Provides a stream of {@link Activity} instances.
 */
public interface ActivityObservable {

    EventStream<Activity> getActivityStream();

}
