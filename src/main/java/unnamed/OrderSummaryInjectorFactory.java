/*
 * Dagger-style factory that casts the given object to OrderSummaryFragmentNew and returns a new
 * OrderSummaryInjector built from the held AppComponent2. Any other type fails the cast, and null
 * fails at getClass().
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.order.OrderSummaryFragmentNew;

public final class OrderSummaryInjectorFactory implements dagger.android.a_2.a_3 {
    public final AppComponent2 appComponent;

    public OrderSummaryInjectorFactory(AppComponent2 appComponent, ModuleHolder moduleHolder) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.a_2 a(Object fragment) {
        ((OrderSummaryFragmentNew) fragment).getClass();
        return new OrderSummaryInjector(appComponent);
    }
}
