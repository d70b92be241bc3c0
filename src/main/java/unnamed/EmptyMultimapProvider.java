package unnamed;

import com.google.common.collect.ImmutableSetMultimap;

public final class EmptyMultimapProvider implements ValueProvider {

    /** The singleton instance. */
    public static final EmptyMultimapProvider INSTANCE = new EmptyMultimapProvider();

    @Override
    public final Object get() {
        // reading the field makes sure the holder class is initialized
        ValueProvider<ImmutableSetMultimap<String, String>> defaultProvider = MultimapProviders.defaultProvider;
        // Each call builds a new, empty ImmutableSetMultimap, so callers never receive any
        // entries.
        return new ImmutableSetMultimap.Builder<String, String>().build();
    }
}
