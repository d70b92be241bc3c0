/*
 * Dagger injector that fills an EditMileageDialogFragment's middleware and app preferences from
 * the shared component.
 */
package unnamed;

import com.accenture.myrenault.widget.dialogs.EditMileageDialogFragment;

import dagger.android.AndroidInjector;

public final class EditMileageDialogFragmentInjector implements AndroidInjector<Object> {
    public final AppComponent2 component;

    public EditMileageDialogFragmentInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Any other instance type fails here with ClassCastException; every call asks the
        // component and its provider again.
        EditMileageDialogFragment fragment = (EditMileageDialogFragment) instance;
        fragment.middleware = component.middleware();
        fragment.appPreferences = component.sessionProvider2.get();
    }

}
