// Stand-in for com.google.errorprone.annotations.ResultIgnorabilityUnspecified, which no served
// error_prone_annotations holds: says that a method's result may or may not be ignored by callers.
// It has no effect at run time.
package com.google.errorprone.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {
}
