/*
 * Dagger factory that checks the passed object is a ChargeHistoryFragment and returns a new
 * ChargeHistoryFragmentInjector bound to the stored AppComponent; the tag argument is not kept.
 */
package unnamed;

import com.pelderio.kamereonui.features.battery.history.charge.ui.ChargeHistoryFragment;

import dagger.android.AndroidInjector;

public final class ChargeHistoryInjectorFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChargeHistoryInjectorFactory2(AppComponent appComponent, FactoryAccessTag tag) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ChargeHistoryFragment) obj).getClass();
        // The cast above throws ClassCastException for another type, and getClass throws
        // NullPointerException on null.
        return new ChargeHistoryFragmentInjector(this.component);
    }
}
