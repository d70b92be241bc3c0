/*
 * Dagger factory for ChargeHistoryActivity. create casts and null-checks the instance, then
 * returns a new injector built from the stored app component.
 */
package unnamed;

import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class ChargeHistoryInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChargeHistoryInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Objects.requireNonNull((ChargeHistoryActivity) instance);

        return new ChargeHistoryActivityInjector(component);
    }
}
