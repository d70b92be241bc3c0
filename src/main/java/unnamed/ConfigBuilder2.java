package unnamed;

import android.content.Context;
import android.net.Uri;

/** Builds configuration flags that share common settings. */
public final class ConfigBuilder2 {

    public final String prefix;

    public final Uri uri;

    /** Prefix to apply for GServices. */
    public final String gservicesPrefix;

    public final String name;

    /** Whether GServices is always skipped. */
    public final boolean skipGservices;

    public final boolean flagA;

    public final boolean flagB;

    public final boolean flagC;

    /** Condition under which GServices is skipped. */
    public final s45<Context, Boolean> gservicesCondition;

    /** Builds Config from a Content URI. */
    public ConfigBuilder2(Uri uri) {
        // Only the uri is set. The prefix is null, the GServices prefix and name are empty, every
        // flag is false and there is no condition. The empty GServices prefix lets skipGservices
        // pass its first check.
        this(null, uri, "", "", false, false, false, false, null);
    }

    public ConfigBuilder2(String prefix, Uri uri, String gservicesPrefix, String name, boolean skipGservices, boolean flagA, boolean flagB, boolean flagC, s45<Context, Boolean> gservicesCondition) {
        this.prefix = prefix;
        this.uri = uri;
        this.gservicesPrefix = gservicesPrefix;
        this.name = name;
        this.skipGservices = skipGservices;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.gservicesCondition = gservicesCondition;
    }

    /** Returns a copy of this builder with {@link #flagB} enabled. */
    public final ConfigBuilder2 withSkipGservicesAlways() {
        // Every copy method builds a new instance; this builder is never modified.
        return new ConfigBuilder2(prefix, uri, gservicesPrefix, name, skipGservices, flagA, true, flagC, gservicesCondition);
    }

    /** Creates a boolean flag with the given name and default value. */
    public final FlagValue booleanFlag(String flag, boolean defaultValue) {
        Boolean boxedDefault = defaultValue;
        // Touches the flag base class so its static state is initialized.
        Object marker = BaseFlag.initMarker;
        // Each flag keeps a reference to this builder, so flags made from one builder share its
        // settings.
        return new FlagValue(this, flag, boxedDefault);
    }

    /** Creates a long flag with the given name and default value. */
    public final LongSetting longFlag(long defaultValue, String flag) {
        Long boxedDefault = defaultValue;
        // Touches the flag base class so its static state is initialized.
        Object marker = BaseFlag.initMarker;
        return new LongSetting(this, flag, boxedDefault);
    }

    /** Creates a string flag with the given name and default value. */
    public final StringSetting stringFlag(String flag, String defaultValue) {
        // Touches the flag base class so its static state is initialized.
        Object marker = BaseFlag.initMarker;
        return new StringSetting(this, flag, defaultValue);
    }

    /** Returns a copy of this builder that always skips GServices. */
    public final ConfigBuilder2 skipGservices() {
        // Skipping always conflicts with a GServices prefix or a conditional skip; either one
        // throws IllegalStateException. gservicesPrefix must be non-null for this check.
        if (!gservicesPrefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        if (gservicesCondition != null) {
            throw new IllegalStateException("Cannot skip gservices both always and conditionally");
        }
        return new ConfigBuilder2(prefix, uri, gservicesPrefix, name, true, flagA, flagB, flagC, gservicesCondition);
    }
}
