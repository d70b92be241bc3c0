/*
 * Dagger Android factory that builds the members injector for EngineControlInformationFragment. It
 * keeps the app component and ignores the activityModule argument.
 */
package unnamed;

import com.pelderio.enginestart.view.EngineControlInformationFragment;

import dagger.android.AndroidInjector;

public final class EngineControlInformationFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public EngineControlInformationFragmentSubcomponentFactory(AppComponent2 appComponent2, ActivityModule2 activityModule) {
        this.appComponent = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((EngineControlInformationFragment) obj).getClass();
        return new EngineControlInformationFragmentMembersInjector(this.appComponent);
    }
}
