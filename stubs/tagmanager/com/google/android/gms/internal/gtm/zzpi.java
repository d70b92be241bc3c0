/* Stand-in for Google Tag Manager internals (com.google.android.gms.internal.gtm, play-services-tagmanager not served): the container parse exception the vendored code throws. */
package com.google.android.gms.internal.gtm;

/** A tag container that cannot be read. */
public class zzpi extends Exception {
    public zzpi(String message) {
        super(message);
    }
}
