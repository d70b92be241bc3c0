/*
 * Creates the members injector for the congratulation fragment, built from the application
 * component alone.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.order.CongratulationZePassFragmentNew;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Factory that creates a {@link CongratulationZePassMembersInjector}.
 */
public final class CongratulationFragmentSubcomponentFactory implements AndroidInjector.Factory<CongratulationZePassFragmentNew> {

    public final AppComponent appComponent;

    public CongratulationFragmentSubcomponentFactory(AppComponent applicationComponent, ZePassNavHostInjector zePassNavHostInjector) {
        this.appComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(CongratulationZePassFragmentNew fragment) {
        // A null fragment throws NullPointerException; otherwise the fragment itself is not passed
        // on, and each call returns a new injector holding appComponent.
        Objects.requireNonNull(fragment);
        return new CongratulationZePassMembersInjector(appComponent);
    }

}
