/*
 * Makes an injector for a VKShareFormsFragment from the VirtualKeyComponent, creating a new
 * ShareFormsFragmentSubcomponent on each create call.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.sharekey.VKShareFormsFragment;

import dagger.android.AndroidInjector;

public final class ShareFormsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final VirtualKeyComponent virtualKeyComponent;

    public ShareFormsFragmentInjectorFactory(
            AppComponent appComponent,
            VirtualKeyComponent virtualKeyComponent) {

      this.virtualKeyComponent = virtualKeyComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      ((VKShareFormsFragment) instance).getClass();
      // The cast just before this throws ClassCastException for any other type, and
      // NullPointerException for null, before an injector is made.
      return new ShareFormsFragmentSubcomponent(virtualKeyComponent);
    }
  }
