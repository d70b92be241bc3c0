/*
 * Fills the injected fields of a PersonalDetailsFragment. Wording, remote config and tracker come
 * from the app component, and the view-model factory map comes from the module. A new
 * SnackBarHelper is created on each injection. The target is cast without a check, so any other
 * type fails with ClassCastException.
 */
package unnamed;

import com.bradeza.bookservice.ui.features.personaldetails.PersonalDetailsFragment;

import dagger.android.AndroidInjector;

public final class PersonalDetailsFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final DispatchingInjectorComponent module;

    public PersonalDetailsFragmentMembersInjector(AppComponent2 component2, DispatchingInjectorComponent module2) {
        this.component = component2;
        this.module = module2;
    }

    @Override
    public final void inject(Object target) {
        PersonalDetailsFragment instance = (PersonalDetailsFragment) target;
        AppComponent2 appComponent2 = this.component;
        instance.wording = appComponent2.getWordingManager();
        instance.snackBarHelper = new SnackBarHelper();
        instance.remoteConfig = appComponent2.getRemoteConfig();
        instance.viewModelFactory = this.module.viewModelFactoryMap();
        instance.tracker = appComponent2.trackerProvider.get();
    }
}
