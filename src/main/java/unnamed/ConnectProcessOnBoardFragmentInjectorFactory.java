/*
 * Builds a new injector subcomponent for each ConnectProcessOnBoardFragment, tied to the app
 * component given at construction.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.onboard.ConnectProcessOnBoardFragment;

import dagger.android.AndroidInjector;

public final class ConnectProcessOnBoardFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ConnectProcessOnBoardFragmentInjectorFactory(AppComponent appComponent, FragmentModule module) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ConnectProcessOnBoardFragment) obj).getClass();
        // The cast above throws ClassCastException for any other type, or NullPointerException for
        // null; the fragment itself is not handed to the subcomponent.
        return new ConnectProcessOnBoardFragmentSubcomponent(this.appComponent);
    }
}
