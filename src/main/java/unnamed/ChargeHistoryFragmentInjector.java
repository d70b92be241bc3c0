/*
 * Fills the two injected fields of a ChargeHistoryFragment: a view-model factory built from the
 * held AppComponent and a new SnackBarHelper. Each inject call creates both afresh. Passing any
 * other type fails the cast with ClassCastException.
 */
package unnamed;

import com.pelderio.kamereonui.features.battery.history.charge.ui.ChargeHistoryFragment;

import dagger.android.AndroidInjector;

public final class ChargeHistoryFragmentInjector
    implements AndroidInjector
{

    public final AppComponent component;

    public ChargeHistoryFragmentInjector(AppComponent appcomponent)
    {
        component = appcomponent;
    }

    @Override
    public final void inject(Object obj)
    {
        ChargeHistoryFragment fragment = (ChargeHistoryFragment)obj;
        fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
        fragment.snackBarHelper = new SnackBarHelper();
    }
}
