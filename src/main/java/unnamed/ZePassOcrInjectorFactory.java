/*
 * Factory that ignores its module argument and, for a ZePassOCRDialogFragment instance, returns a
 * new ZePassOcrInjector over the app component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.add.ZePassOCRDialogFragment;

import dagger.android.AndroidInjector;

public final class ZePassOcrInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ZePassOcrInjectorFactory(AppComponent appComponent, ActivateZePassModule activateZePassModule) {
        this.component = appComponent;
    }

    /**
     * In create, the cast rejects other types with ClassCastException, and getClass() rejects a
     * null instance with NullPointerException.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((ZePassOCRDialogFragment) obj).getClass();
        return new ZePassOcrInjector(this.component);
    }
}
