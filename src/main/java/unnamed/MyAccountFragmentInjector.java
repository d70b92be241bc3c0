/*
 * Injects the account fragment by setting only its view-model factory, built by the main activity
 * component on each call.
 */
package unnamed;

import com.accenture.bradeza.features.myaccount.ui.MyAccountFragment;

import dagger.android.AndroidInjector;

public final class MyAccountFragmentInjector implements AndroidInjector {
  public final MainActivityComponent component;

  public MyAccountFragmentInjector(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    // A target of any other type throws ClassCastException.
    MyAccountFragment fragment = (MyAccountFragment) target;
    fragment.viewModelFactory = this.component.buildViewModelFactories();
  }
}
