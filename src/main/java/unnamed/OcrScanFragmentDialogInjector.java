/*
 * Injects an OcrScanFragmentDialog by setting three of its fields: two come from appComponent and
 * the view-model factory comes from the second component. The injector keeps only the two
 * component references.
 */
package unnamed;

import com.pelderio.common.features.addcar.OcrScanFragmentDialog;

import dagger.android.AndroidInjector;

public final class OcrScanFragmentDialogInjector implements AndroidInjector<OcrScanFragmentDialog> {
    public final AppComponent appComponent;
    public final DispatchingInjectorComponent dialogModule;

    @Override
    public final void inject(OcrScanFragmentDialog ocrScanFragmentDialog) {
        // The values are fetched from the components on each inject call, so each dialog gets what
        // the components return at that moment.
        ocrScanFragmentDialog.wording = this.appComponent.wording();
        ocrScanFragmentDialog.remoteConfig = this.appComponent.createRemoteConfig();
        ocrScanFragmentDialog.viewModelFactory = this.dialogModule.viewModelFactoryMap();
    }

    public OcrScanFragmentDialogInjector(AppComponent appComponent, DispatchingInjectorComponent dispatchingInjectorComponent) {
        this.appComponent = appComponent;
        this.dialogModule = dispatchingInjectorComponent;
    }
}
