/*
 * Dagger factory that returns a new ActivateZePassInjector, bound to the stored AppComponent2, on
 * each create call for an ActivateZePassDialogFragment.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.add.ActivateZePassDialogFragment;

import dagger.android.AndroidInjector;

public final class ActivateZePassInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public ActivateZePassInjectorFactory(AppComponent2 userComponent, ZePassNavHostInjector aZePassModule) {
        this.component = userComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ActivateZePassDialogFragment) obj).getClass();
        return new ActivateZePassInjector(this.component);
    }
}
