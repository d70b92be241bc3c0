/*
 * Provider that fetches the LayoutInflater system service from the application held by the given
 * dependencies, on every get() call.
 */
package unnamed;

import android.view.LayoutInflater;

public final class LayoutInflaterProvider implements Provider4 {
    public final ApplicationDependencies contextModule;

    public LayoutInflaterProvider(ApplicationDependencies dependencies) {
        this.contextModule = dependencies;
    }

    @Override
    public final Object get() {
        LayoutInflater inflater = (LayoutInflater) this.contextModule.application.getSystemService("layout_inflater");
        // A null service fails here with NullPointerException instead of reaching code that
        // expects a LayoutInflater.
        if (inflater == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return inflater;
    }
}
