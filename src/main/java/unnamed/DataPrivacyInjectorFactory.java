/*
 * Dagger AndroidInjector factory for DataPrivacyDialogFragment. Each create call checks that the
 * fragment is non-null and returns a new DataPrivacyDialogFragmentInjector built from the app
 * component kept at construction.
 */
package unnamed;

import com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class DataPrivacyInjectorFactory implements AndroidInjector.Factory<DataPrivacyDialogFragment> {
    public final AppComponent component;

    public DataPrivacyInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<DataPrivacyDialogFragment> create(DataPrivacyDialogFragment dataPrivacyDialogFragment) {
        // A null fragment throws NullPointerException here; the fragment itself is not passed to
        // the injector.
        Objects.requireNonNull(dataPrivacyDialogFragment);
        return new DataPrivacyDialogFragmentInjector(this.component);
    }
}
