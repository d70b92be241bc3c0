/*
 * Dagger AndroidInjector factory that builds a DetailsBatteryCertificateFragmentSubcomponentImpl
 * from the app component and parent subcomponent it was constructed with.
 */
package unnamed;

import com.pelderio.resale.ui.features.batterycertdetails.DetailsBatteryCertificateFragment;

import dagger.android.AndroidInjector;

public final class BatteryCertificateFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ParentSubcomponentImpl fragmentModule;

    public BatteryCertificateFragmentInjectorFactory(AppComponent2 appComponent2, ParentSubcomponentImpl fragmentModule) {
        this.appComponent = appComponent2;
        this.fragmentModule = fragmentModule;
    }

    /**
     * The cast and getClass() throw ClassCastException or NullPointerException unless obj is a
     * non-null DetailsBatteryCertificateFragment; the fragment itself is not passed to the
     * subcomponent.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((DetailsBatteryCertificateFragment) obj).getClass();
        return new DetailsBatteryCertificateFragmentSubcomponentImpl(this.appComponent, this.fragmentModule);
    }
}
