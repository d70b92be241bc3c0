/*
 * Creates the members injector for a transactions fragment, built from the application component
 * alone.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.zepasstransactions.ZePassTransactionsFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class ZePassTransactionsSubcomponentFactory implements AndroidInjector.Factory<ZePassTransactionsFragment> {

    public final AppComponent appComponent;

    public ZePassTransactionsSubcomponentFactory(AppComponent applicationComponent, ZePassNavHostInjector zePassNavHostInjector) {
        this.appComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(ZePassTransactionsFragment fragment) {
        // A null fragment throws NullPointerException; otherwise the fragment itself is not passed
        // on, and each call returns a new injector holding appComponent.
        Objects.requireNonNull(fragment);
        return new ZePassTransactionsMembersInjector(appComponent);
    }

}
