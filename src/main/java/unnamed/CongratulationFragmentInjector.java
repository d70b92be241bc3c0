/*
 * Each inject call fills a CongratulationZePassFragment's wording and tracker from the
 * AppComponent. The argument must be that fragment type, or the cast throws ClassCastException.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.order.CongratulationZePassFragment;

import dagger.android.AndroidInjector;

public final class CongratulationFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CongratulationFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object fragment) {
        CongratulationZePassFragment congratulationZePassFragment = (CongratulationZePassFragment) fragment;
        congratulationZePassFragment.wording = this.component.wording();
        congratulationZePassFragment.tracker = this.component.trustedDeviceProvider.get();
    }
}
