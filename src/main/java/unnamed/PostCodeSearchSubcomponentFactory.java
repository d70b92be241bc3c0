/*
 * Dagger Android factory that turns a post code search fragment into a new subcomponent of the
 * stored app component.
 */
package unnamed;

import com.pelderio.common.features.postcode.PostCodeSearchFragment;

public final class PostCodeSearchSubcomponentFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public PostCodeSearchSubcomponentFactory(AppComponent appComponent, ModuleHolder moduleHolder) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object obj) {
    PostCodeSearchFragment postCodeSearchFragment = (PostCodeSearchFragment) obj;
    // Fails with NullPointerException on a null fragment, while a wrong type fails earlier at the
    // cast.
    postCodeSearchFragment.getClass();
    return new PostCodeSearchSubcomponent(this.component);
  }
}
