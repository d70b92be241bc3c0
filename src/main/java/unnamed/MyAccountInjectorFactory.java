/*
 * A Dagger injector factory for the account fragment: create checks that the argument is that
 * fragment and returns a new subcomponent built on the parent account component held here.
 */
package unnamed;

import com.accenture.bradeza.features.myaccount.ui.MyAccountFragment;

import dagger.android.AndroidInjector;

public final class MyAccountInjectorFactory implements AndroidInjector.Factory {
    public final MyAccountParentSubcomponentImpl parentComponent;

    public MyAccountInjectorFactory(AppComponentImpl appComponent, MyAccountParentSubcomponentImpl parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((MyAccountFragment) o).getClass();
        return new MyAccountFragmentSubcomponentImpl(parentComponent);
    }
}
