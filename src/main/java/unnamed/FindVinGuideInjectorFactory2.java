/*
 * Each call of a() builds a new FindVinGuideDialogInjector from the two stored components. The
 * dialog passed in only goes through a cast and getClass(), so null throws NullPointerException
 * and any other type throws ClassCastException.
 */
package unnamed;

import com.pelderio.common.features.addcar.vinsearch.FindVinGuideDialog;

public final class FindVinGuideInjectorFactory2 implements dagger.android.a_2.a_3 {

    public final AppComponent2 appComponent;

    public final DispatchingInjectorComponent dispatchingInjectorComponent;

    public FindVinGuideInjectorFactory2(AppComponent2 appComponent, DispatchingInjectorComponent dispatchingInjectorComponent) {
        this.appComponent = appComponent;
        this.dispatchingInjectorComponent = dispatchingInjectorComponent;
    }

    @Override
    public final dagger.android.a_2 a(Object obj) {
        ((FindVinGuideDialog) obj).getClass();
        return new FindVinGuideDialogInjector(this.appComponent, this.dispatchingInjectorComponent);
    }
}
