/*
 * Creates a members injector for PersonalDetailsFragment from the component and the injector
 * module. The fragment passed in is only type-checked, not stored.
 */
package unnamed;

import com.bradeza.bookservice.ui.features.personaldetails.PersonalDetailsFragment;

import dagger.android.AndroidInjector;

public final class PersonalDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DispatchingInjectorComponent module;

    public PersonalDetailsFragmentSubcomponentFactory(AppComponent appComponent, DispatchingInjectorComponent injectorComponent) {
        this.component = appComponent;
        this.module = injectorComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PersonalDetailsFragment) obj).getClass();
        return new PersonalDetailsFragmentMembersInjector(this.component, this.module);
    }
}
