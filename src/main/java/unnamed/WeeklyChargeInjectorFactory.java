/*
 * Dagger AndroidInjector factory for WeeklyChargeFragment. Each create call checks that the
 * fragment is non-null and returns a new WeeklyChargeFragmentInjector built from the app component
 * given to the constructor.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.charge.WeeklyChargeFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class WeeklyChargeInjectorFactory implements AndroidInjector.Factory<WeeklyChargeFragment> {
    public final AppComponent component;

    public WeeklyChargeInjectorFactory(AppComponent appComponent, TaxroadServicesActivitySubcomponent taxroadServicesActivitySubcomponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<WeeklyChargeFragment> create(WeeklyChargeFragment weeklyChargeFragment) {
        // A null fragment throws NullPointerException before any injector is built; the fragment
        // itself is not passed on.
        Objects.requireNonNull(weeklyChargeFragment);
        return new WeeklyChargeFragmentInjector(this.component);
    }
}
