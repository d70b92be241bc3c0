/*
 * Component factory that builds a LibraryVersionInfo. It pairs the stored name with a token that
 * the stored TokenProvider extracts from the resolver's Context.
 */
package unnamed;

import android.content.Context;

public final class TokenFactory implements ViewModelCreator {
    public final String name;

    public final VersionComponents.TokenProvider factory;

    @Override public Object create(final ComponentResolver resolver) {
        // The resolver must be a ContextHolder2, or the cast throws.
        String token = factory.extract(((ContextHolder2) resolver).get(Context.class));
        return new LibraryVersionInfo(name, token);
    }

    public TokenFactory(final String name, final VersionComponents.TokenProvider factory) {
        this.name = name;
        this.factory = factory;
    }
}
