/*
 * Creates the injector subcomponent for a DeleteZePassDialogFragmentNew from the app component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.delete.DeleteZePassDialogFragmentNew;

public final class DeleteZePassFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public DeleteZePassFragmentInjectorFactory(AppComponent2 component, ActivityModule activityModule) {
        this.appComponent = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((DeleteZePassDialogFragmentNew) obj).getClass();
        // The dialog fragment is only cast and dereferenced before this, so null or another type
        // throws first; the subcomponent is built from the app component alone.
        return new DeleteZePassFragmentSubcomponent(this.appComponent);
    }
}
