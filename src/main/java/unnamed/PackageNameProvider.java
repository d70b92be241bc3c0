/*
 * Supplies the app's package name, read from the Context that contextProvider returns on each get.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements BindingProvider {
    public final Provider4<Context> contextProvider;

    public PackageNameProvider(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        String packageName = contextProvider.get().getPackageName();
        // A null name is turned into a NullPointerException here, so get never returns null.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
}
