/*
 * Dagger Android factory that creates a RenameZePassSubcomponent from the app component for a
 * RenameZePassFragment; the module passed to the constructor is not kept.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.renamezepass.RenameZePassFragment;

import dagger.android.AndroidInjector;

public final class RenameZePassSubcomponentBuilder implements AndroidInjector.Factory {


    public final AppComponent2 component;

    public RenameZePassSubcomponentBuilder(AppComponent2 component, ZePassNavHostInjector module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((RenameZePassFragment) instance).getClass();
        // The cast on the line above rejects other instance types with ClassCastException and a
        // null instance with NullPointerException before building.
        return new RenameZePassSubcomponent(this.component);
    }
}
