/*
 * Pairs a match type with the argument names it applies to.
 */
package unnamed;

public final class ArgumentMatcher {
    public static final String[] DEFAULT_ARG_NAMES = {com.google.android.gms.internal.gtm.zzb.ARG0.toString(),
            com.google.android.gms.internal.gtm.zzb.ARG1.toString()};

    public final String matchType;

    public final String[] argNames;

    public ArgumentMatcher(String matchType) {
        this.matchType = matchType;
        // Every instance built this way holds the same static array, so writing into its argNames
        // changes the defaults for all such instances.
        this.argNames = DEFAULT_ARG_NAMES;
    }

    public ArgumentMatcher(String[] argNames) {
        this.matchType = "regex";
        this.argNames = argNames;
    }
}
