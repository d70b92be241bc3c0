/*
 * Fills three fields of a RenameZePassFragmentNew from the app component: the wording, a
 * view-model factory from AppComponent.buildViewModelMap and a newly created SnackBarHelper.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.rename.RenameZePassFragmentNew;

import dagger.android.AndroidInjector;

public final class RenameZePassFragmentInjector implements AndroidInjector<Object> {

    public final AppComponent component;

    public RenameZePassFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object object) {
        // Any object that is not that fragment makes this cast throw ClassCastException.
        RenameZePassFragmentNew renameZePassFragmentNew = (RenameZePassFragmentNew) object;
        renameZePassFragmentNew.wording = this.component.wording();
        renameZePassFragmentNew.viewModelFactory = AppComponent.buildViewModelMap(this.component);
        renameZePassFragmentNew.snackBarHelper = new SnackBarHelper();
    }
}
