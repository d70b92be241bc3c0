/*
 * Dagger Android factory that builds an injector for a SubscriptionActivity from the component it
 * was constructed with; create casts its argument first, so a wrong type throws.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity;

public final class SubscriptionActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 component;

    public SubscriptionActivityInjectorFactory(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((SubscriptionActivity) obj).getClass();
        return new ActivityInjectorComponent2(this.component);
    }
}
