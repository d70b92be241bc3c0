/*
 * Dagger factory that builds the injector for a ContractDetailsFragment from the shared
 * AppComponent; the activity injector given to the constructor is not kept.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.details.ContractDetailsFragment;

import dagger.android.AndroidInjector;

public final class ContractDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;

    public ContractDetailsFragmentSubcomponentFactory(
            AppComponent appComponent, ContractWarrantyActivityInjector contractWarrantyActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // The cast rejects any other type, and the getClass() call throws NullPointerException for
        // a null fragment before an injector is made.
        ContractDetailsFragment contractDetailsFragment = (ContractDetailsFragment) obj;
        contractDetailsFragment.getClass();
        return new ContractDetailsFragmentInjector(appComponent);
    }
}
