/*
 * Each get() builds a new ActivityDependencies from the first and second fields of the
 * ActivityModule2 passed to the constructor, reading those fields at the moment get() is called.
 */
package unnamed;

public final class ActivityDependenciesProvider implements TypedProvider<Object> {
    public final ActivityModule2 dependency;

    public ActivityDependenciesProvider(ActivityModule2 activityModule2) {
        this.dependency = activityModule2;
    }

    @Override
    public final Object get() {
        ActivityModule2 activityModule2 = this.dependency;
        return new ActivityDependencies(activityModule2.first, activityModule2.second);
    }
}
