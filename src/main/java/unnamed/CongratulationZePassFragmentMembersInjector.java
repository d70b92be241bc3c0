/*
 * Dagger members injector for the order-congratulation fragment: when c is called, it casts the
 * target and sets the fragment's wording and view model factory, taking both from the app
 * component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.order.CongratulationZePassFragmentNew;

public final class CongratulationZePassFragmentMembersInjector implements dagger.android.a_2 {
    public final AppComponent component;


    public CongratulationZePassFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void c(Object target) {
        // A target of any other type throws ClassCastException here, before any field is set.
        CongratulationZePassFragmentNew arg = (CongratulationZePassFragmentNew) target;
        arg.wording = component.wording();
        arg.viewModelFactory = AppComponent.provideViewModelFactory(component);
    }
}
