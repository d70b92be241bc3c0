/*
 * Injector factory for the activation-code input-check fragment: create casts its argument to that
 * fragment and returns an injector bound to the stored parent component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeInputCheckFragment;

import dagger.android.AndroidInjector;

public final class ActivationCodeInjectorFactory2 implements AndroidInjector.Factory {

  public final AppComponent2 parentComponent;

  public ActivationCodeInjectorFactory2(AppComponent2 parentComponent, ActivityInjectorImpl2 activityInjectorImpl2) {
    super();
    this.parentComponent = parentComponent;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    ActivationCodeInputCheckFragment fragment = (ActivationCodeInputCheckFragment) obj;
    // The getClass call only makes a null fragment fail fast; the fragment itself is not handed to
    // the injector.
    fragment.getClass();
    return new ActivationCodeInjector(this.parentComponent);
  }
}
