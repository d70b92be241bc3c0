/*
 * Supplies ActivityDependencies built from the application component and the self reference of the
 * ActivitySubcomponentImpl it was given.
 */
package unnamed;

public final class SubcomponentDependenciesProvider
    implements Provider4<Object>
{

    public final ActivitySubcomponentImpl source;

    public SubcomponentDependenciesProvider(ActivitySubcomponentImpl activitysubcomponentimpl)
    {
        source = activitysubcomponentimpl;
    }

    @Override
    public final Object get()
    {
        // Each call builds a new instance with nothing cached. Both fields are read at call time,
        // not at construction.
        ActivitySubcomponentImpl activitysubcomponentimpl = source;
        return new ActivityDependencies(activitysubcomponentimpl.applicationComponent, activitysubcomponentimpl.self);
    }
}
