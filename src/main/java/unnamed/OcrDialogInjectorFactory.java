/*
 * Dagger injector factory that, for a ZePassOCRDialogFragmentNew, returns a new
 * OcrDialogSubcomponent built from the app component stored at construction.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.add.ZePassOCRDialogFragmentNew;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class OcrDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent2 dependencies;

  public OcrDialogInjectorFactory(AppComponent2 depComp, ActivityModule activityModule) {
    dependencies = depComp;
  }

  @Override
  public AndroidInjector create(Object obj) {
    // A null argument throws NullPointerException, and any other type throws ClassCastException.
    Objects.requireNonNull((ZePassOCRDialogFragmentNew) obj);
    return new OcrDialogSubcomponent(dependencies);
  }
}
