/*
 * Dagger injector factory that builds a new ComponentInjector from the app component for a
 * RationaleDialogFragment. The cast rejects other types with ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class FragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public FragmentInjectorFactory(AppComponent2 appComponent2, EcoAdvicesActivityInjector ecoAdvicesActivityInjector) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        ((RationaleDialogFragment) fragment).getClass();
        return new ComponentInjector(component);
    }
}
