/*
 * Fills an OCR scan dialog's fields, wording and remote config from the app component and the view
 * model factory from the activity component.
 */
package unnamed;

import com.pelderio.common.features.addcar.OcrScanFragmentDialog;

import dagger.android.AndroidInjector;

public final class OcrScanFragmentInjector implements AndroidInjector {

    public final MainActivityComponent module;
    public final AppComponent2 component;

    public OcrScanFragmentInjector(AppComponent2 component, MainActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException if this injector is given any other type of object.
        OcrScanFragmentDialog fragment = (OcrScanFragmentDialog) instance;
        fragment.wording = component.wording();
        fragment.remoteConfig = component.createRemoteConfig();
        fragment.viewModelFactory = module.buildViewModelFactories();

    }
}
