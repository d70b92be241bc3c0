/*
 * Adapts a ComponentRegistrar to ObjectProvider: every get() returns the same instance given to
 * the constructor and never creates a new one.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarProvider2 implements ObjectProvider {
    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider2(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        return this.registrar;
    }
}
