/*
 * Dagger factory for SelectChargeFragment. It checks the instance and builds a
 * SelectChargeInjector from the component kept at construction.
 */
package unnamed;

import com.pelderio.ev.ui.features.step.charge.SelectChargeFragment;

import dagger.android.AndroidInjector;

public final class SelectChargeInjectorFactory implements AndroidInjector.Factory {
  public final ActivityInjectorComponent parentComponent;

  /**
   * Only the ActivityInjectorComponent is kept, and each SelectChargeInjector receives it.
   */
  public SelectChargeInjectorFactory(AppComponent2 parentComponent, ActivityInjectorComponent parentComponent2) {
    this.parentComponent = parentComponent2;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // A null instance passes the cast and is then rejected with NullPointerException.
    SelectChargeFragment element = (SelectChargeFragment) instance;
    if (element == null) {
      throw new NullPointerException();
    }

    return new SelectChargeInjector(parentComponent);
  }
}
