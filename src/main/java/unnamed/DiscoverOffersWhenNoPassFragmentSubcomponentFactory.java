/*
 * Dagger Android factory that builds the members injector for DiscoverOffersWhenNoPassFragment. It
 * keeps only the component passed as builder and ignores the appComponent argument.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassFragment;

import dagger.android.AndroidInjector;

public final class DiscoverOffersWhenNoPassFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorComponent2 subcomponentBuilderProvider;

    public DiscoverOffersWhenNoPassFragmentSubcomponentFactory(AppComponent2 appComponent, ActivityInjectorComponent2 builder) {
        this.subcomponentBuilderProvider = builder;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((DiscoverOffersWhenNoPassFragment) obj).getClass();
        return new DiscoverOffersWhenNoPassFragmentMembersInjector(this.subcomponentBuilderProvider);
    }
}
