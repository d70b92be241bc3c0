/*
 * Reports a match when any matcher in its list matches the current and previous views.
 */
package com.solraren.android.sdk;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class CompositeViewMatcher implements ViewMatcher {
    /**
     * singletonList gives a fixed one-element list, so the id matcher is the only check made.
     */
    public final List<ViewMatcher> matchers = Collections.singletonList(new IdViewMatcher());

    @Override
    public boolean matches(View current, View previous) {
        for (ViewMatcher viewMatcher : matchers) {
            if (viewMatcher.matches(current, previous)) {
                return true;
            }
        }
        return false;
    }

}
