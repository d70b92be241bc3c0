/*
 * Builds the injector for NoPassForAssociationFragment from the stored AppComponent2; the
 * ProfileModule passed to the constructor is not kept.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.giftcard.association.NoPassForAssociationFragment;

import dagger.android.AndroidInjector;

public final class FragmentInjectorFactory5 implements AndroidInjector.Factory
{
    public final AppComponent2 component;

    public FragmentInjectorFactory5( final AppComponent2 component, final ProfileModule profileModule )
    {
        this.component = component;
    }

    @Override
    public final AndroidInjector create( Object instance )
    {
        ((NoPassForAssociationFragment) instance).getClass();
        // The preceding cast and getClass call make a null or wrongly typed instance fail before
        // the injector is created.
        return new NoPassForAssociationInjector( component );
    }
}
