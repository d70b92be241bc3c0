// Stand-in for com.google.android.gms.common.util.VisibleForTesting, which the served
// play-services-basement no longer holds: marks a member that is wider than it needs to be only
// for tests. It has no effect at run time.
package com.google.android.gms.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface VisibleForTesting {
}
