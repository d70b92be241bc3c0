/*
 * Dagger AndroidInjector factory that builds a CongratulationFragmentInjector bound to the app
 * component for a BookServiceCongratulationFragmentDialog.
 */
package unnamed;

import com.bradeza.bookservice.ui.features.congratulation.BookServiceCongratulationFragmentDialog;

import dagger.android.AndroidInjector;

public final class CongratulationFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public CongratulationFragmentInjectorFactory(AppComponent2 appComponent, DispatchingInjectorComponent dispatchingInjectorComponent) {
        this.component = appComponent;
    }

    /**
     * The cast throws ClassCastException for any other type of object, and the getClass() call
     * throws NullPointerException for null.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((BookServiceCongratulationFragmentDialog) obj).getClass();

        return new CongratulationFragmentInjector(this.component);
    }
}
