/*
 * Dagger Android factory that builds the injector for the pairing presentation activity as a new
 * subcomponent of the stored app component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity;

public final class PairingSubcomponentFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public PairingSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object obj) {
    PairingPresentationActivity pairingPresentationActivity =
        (PairingPresentationActivity) obj;
    // Throws NullPointerException for a null activity before the subcomponent is made.
    pairingPresentationActivity.getClass();
    return new PairingPresentationSubcomponent(this.component);
  }
}
