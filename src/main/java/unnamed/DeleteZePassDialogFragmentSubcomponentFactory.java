/*
 * Dagger Android factory that returns a members injector for DeleteZePassDialogFragment, built
 * from the app component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.deletezepass.DeleteZePassDialogFragment;

import dagger.android.AndroidInjector;

public final class DeleteZePassDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public DeleteZePassDialogFragmentSubcomponentFactory(AppComponent2 appComponent, ZePassNavHostInjector zePassNavHostInjector) {
        this.component = appComponent;
    }

    /**
     * The cast fails fast for any other type and getClass() throws on null. Only the stored
     * component reaches the new injector.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((DeleteZePassDialogFragment) obj).getClass();
        return new DeleteZePassDialogFragmentMembersInjector(this.component);
    }
}
