/*
 * Builds a new injector subcomponent for each ZeNotifSettingsFragment from both the app component
 * and the activity-level component given at construction.
 */
package unnamed;

import com.pelderio.kamereonui.features.notifsettings_ze.ZeNotifSettingsFragment;

import dagger.android.AndroidInjector;

public final class ZeNotifSettingsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final MainActivityComponent repository;

    public ZeNotifSettingsFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.repository = mainActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ZeNotifSettingsFragment) obj).getClass();
        // Both components are passed in the same order they were stored; the cast above rejects
        // any other object before this runs.
        return new ZeNotifSettingsFragmentSubcomponent(this.component, this.repository);
    }
}
