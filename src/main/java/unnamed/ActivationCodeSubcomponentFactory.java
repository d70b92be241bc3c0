/*
 * Dagger Android factory that turns an activation code fragment into a new injector subcomponent
 * bound to the stored app component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeContractCheckFragment;

public final class ActivationCodeSubcomponentFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public ActivationCodeSubcomponentFactory(
      AppComponent appComponent, ActivationCodeModule activationCodeModule) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object obj) {
    ((ActivationCodeContractCheckFragment) obj).getClass();
    return new ActivationCodeContractCheckSubcomponent(this.component);
  }
}
