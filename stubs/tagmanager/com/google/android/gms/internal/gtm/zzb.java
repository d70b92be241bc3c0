/* Stand-in for Google Tag Manager internals (com.google.android.gms.internal.gtm, play-services-tagmanager not served): the argument keys the vendored code reads. */
package com.google.android.gms.internal.gtm;

/** Keys of a tag function's arguments. */
public enum zzb {
    ARG0,
    ARG1
}
