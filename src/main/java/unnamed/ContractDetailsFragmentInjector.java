/*
 * Fills a ContractDetailsFragment's view model factory and wording from the shared AppComponent.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.details.ContractDetailsFragment;

import dagger.android.AndroidInjector;

public final class ContractDetailsFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ContractDetailsFragmentInjector(
            AppComponent appComponent) {

      this.appComponent = appComponent;
    }



    @Override
    public void inject(Object instance) {
      // Any instance that is not a ContractDetailsFragment fails here with ClassCastException
      // before a field is written.
      ContractDetailsFragment fragment = (ContractDetailsFragment) instance;
      AppComponent appComponent = this.appComponent;
      fragment.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
      fragment.wording = appComponent.wording();
    }
  }
