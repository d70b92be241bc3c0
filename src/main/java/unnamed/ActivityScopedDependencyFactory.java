/*
 * Supplies a new ActivityScopedDependency on each get call, built from the owner's parentComponent
 * and self fields at that moment.
 */
package unnamed;

public final class ActivityScopedDependencyFactory implements Provider4<Object> {
    public final ActivityInjector owner;

    public ActivityScopedDependencyFactory(ActivityInjector owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // The owner's fields are read here at each call rather than in the constructor, so later
        // changes to them show up in new instances.
        return new ActivityScopedDependency(owner.parentComponent, owner.self);
    }
}
