/*
 * Builds component registrations for the LibraryVersion type. One registration carries a fixed
 * name and version; the other computes its value from a Context using a supplied token provider.
 */
package unnamed;

import android.content.Context;

public final class LibraryVersionComponents {

    public interface TokenProvider<T> {
        String getToken(Context context);
    }

    public static Component<?> libraryComponent(String name, String version) {
        AutoValue_LibraryVersion libraryVersion = new AutoValue_LibraryVersion(name, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory(new DelegatingFunction2(libraryVersion, 0));
        return builder.build();
    }

    public static Component<?> tokenComponent(String name, TokenProvider<Context> tokenProvider) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // Declares Context as a required dependency, so the token factory can receive one when it
        // runs.
        builder.add(Dependency.required(Context.class));
        builder.factory(new TokenFactory(name, tokenProvider));
        return builder.build();
    }
}
