/*
 * Dagger factory that casts its argument to SvtKamereonDialogFragment and returns a new members
 * injector built from the stored app component.
 */
package unnamed;

import com.pelderio.myrui.svt.SvtKamereonDialogFragment;

import dagger.android.AndroidInjector;

public final class KamereonDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public KamereonDialogInjectorFactory(AppComponent2 appComponent2, SessionConfig sessionConfig) {
        component = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object obj2) {
        ((SvtKamereonDialogFragment) obj2).getClass();
        // The cast just above throws ClassCastException for any other type before an injector is
        // made.
        return new SvtKamereonMembersInjector(component);
    }
}
