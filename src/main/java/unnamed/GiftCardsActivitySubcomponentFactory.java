/*
 * Builds an injector for a gift cards activity, returning a new ProfileModule around the stored
 * component on each call.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class GiftCardsActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 module;

  public GiftCardsActivitySubcomponentFactory(AppComponent2 giftCardsActivitySubcomponent) {
    this.module = giftCardsActivitySubcomponent;
  }

  @Override // dagger.android.AndroidInjector.Factory
  public final AndroidInjector create(Object instance) {
    // The cast rejects any other type and requireNonNull rejects null; the activity itself is not
    // passed on.
    Objects.requireNonNull((GiftCardsActivity) instance);
    return new ProfileModule(this.module);
  }
}
