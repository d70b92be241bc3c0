/*
 * Result callback whose onResult checks owner and result for null with getClass, then always
 * throws NullPointerException via throw null.
 */
package unnamed;

public final class ThrowingMemberInjector implements ResultCallback2 {
    public final InjectorOwner owner;

    public ThrowingMemberInjector(InjectorOwner injectorOwner) {
        this.owner = injectorOwner;
    }

    @Override
    public final void onResult(ResultValue resultValue) {
        this.owner.getClass();
        resultValue.getClass();
        throw null;
    }
}
