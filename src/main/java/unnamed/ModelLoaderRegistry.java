/*
 * Keeps Entry records that pair a model class and a data class with a ModelLoaderFactory, and
 * builds loaders on demand by matching requested classes against them. getLoaders combines the
 * matches into one loader, getLoadersFor returns every match for a model, and getDataClasses lists
 * distinct data classes. activeEntries tracks entries whose factory is building right now, so a
 * factory that queries this registry during its build skips itself. These lookup methods are
 * synchronized on the registry, and such nested calls re-enter the same lock.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ModelLoaderRegistry {
    /**
     * Assigned to groupFactory by the constructor; the group class has no members.
     */
    public static final LoaderGroup EMPTY_GROUP = new LoaderGroup();
    //LoaderEntries
    public final ArrayList< Entry< ? , ?  > > entries;
    //Entries whose loaders are currently being built
    public final HashSet< Entry< ? , ?  > > activeEntries;
    /**
     * Passed to every MultiModelLoader this registry creates.
     */
    public final ObjectPool< List< Throwable > > pool;
    public final LoaderGroup groupFactory;

    public ModelLoaderRegistry( ObjectPools.SynchronizedPool pool ) {
        LoaderGroup groupFactory = EMPTY_GROUP;
        entries = new ArrayList<>();
        activeEntries = new HashSet<>();
        this.pool = pool;
        this.groupFactory = groupFactory;
    }

    public final < Model , Data > ModelLoader< Model, Data > buildLoader( Entry<?, ?> entry ) {
        // The factory gets this registry so it can look up loaders it depends on, which may
        // recurse into getLoaders or getLoadersFor.
        ModelLoader<?, ?> loader = entry.factory.build(this); // uncheck cast should be safe since
        // the entry is matched by generics
        Checks.checkNotNull(loader);
        return (ModelLoader<Model, Data>) loader;
    }

    public synchronized< Model , Data > ModelLoader< Model , Data > getLoaders(Class< Model > modelClass, Class< Data > dataClass) {
        try {
            ArrayList< ModelLoader< Model , Data > > loaders = new ArrayList<>() ;

            boolean baiscHandlerAvailable = false;
            for (Entry< ? , ?  > entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they are immediate dependencies.
                if (activeEntries.contains(entry)) {
                    // Finding an entry under construction means this is a nested request, and
                    // remembering that lets an empty result return EMPTY_LOADER instead of
                    // throwing.
                    baiscHandlerAvailable = true;
                    continue;
                }
                // Matching goes by supertype: an entry registered for Object models accepts a
                // String model because Object.isAssignableFrom(String) holds.
                if ( entry.modelClass.isAssignableFrom( modelClass ) &&
                        entry.dataClass.isAssignableFrom( dataClass ) ) {
                    // Marking before the build and unmarking after keeps an entry excluded only
                    // while its own factory runs.
                    activeEntries.add(entry);
                    loaders.add(this.buildLoader(entry));
                    activeEntries.remove(entry);
                }
            }

            // For example, two matches give one MultiModelLoader, one match is returned directly,
            // and none gives EMPTY_LOADER in a nested call or NoModelLoaderAvailableException at
            // top level.
            if ( loaders.size() > 1 ) {
                return new MultiModelLoader<>( loaders , pool );
            } else if ( loaders.size() == 1 ) {
                return loaders.get( 0 );
            } else {
                if ( baiscHandlerAvailable ) {
                    return (ModelLoader<Model, Data>) EMPTY_LOADER;
                } else {
                    //No loader
                    throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: "
                            + modelClass + " and data: " + dataClass);
                }
            }
        } catch ( Throwable throwable ) {
            // On any failure the in-progress markers are cleared so no entry stays excluded from
            // later lookups.
            activeEntries.clear();
            throw throwable;
        }
    }

    //Build loaders for class
    public synchronized < Model > ArrayList< ModelLoader< Model, ? > > getLoadersFor( Class< Model > modelClass ) {
        try {
            ArrayList< ModelLoader< Model , ? > > result = new ArrayList<>();
            for (Entry< ? , ?  > entry : entries ) {
                // Unlike getLoaders, no data class is checked and nothing is thrown when no entry
                // matches, so the list can be empty.
                if ( !activeEntries.contains( entry ) && entry.modelClass.isAssignableFrom( modelClass) ) {
                    activeEntries.add( entry );
                    result.add( this.buildLoader( entry ) );
                    activeEntries.remove( entry );
                }
            }
            return result;
        } catch ( Throwable throwable ) {
            activeEntries.clear();
            throw throwable;
        }
    }

    //Data classes for models
    public synchronized ArrayList< Class< ? > > getDataClasses( Class< ? > modelClass ) {
        ArrayList< Class< ? > > result = new ArrayList<>();
        for ( Entry< ? , ? > entry : entries ) {
            // Each data class is added once, in entry order; for example, two entries sharing a
            // data class contribute it a single time.
            if ( !result.contains( entry.dataClass ) && entry.modelClass.isAssignableFrom( modelClass ) ) {
                result.add( entry.dataClass );
            }
        }
        return result;
    }

    public static final class LoaderGroup
    {
    }
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader();

    public static final class EmptyModelLoader implements ModelLoader< Object , Object >
    {
        @Override
        public ModelLoader.LoadData< Object > buildLoadData( Object model, int width, int height, LoadOptions options )
        {
            return null;
        }

        @Override
        public boolean handles( Object model )
        {
            return false;
        }
    }
    //Glide-like loader info
    public static final class Entry< Model, Data >
    {
        public final Class< Model > modelClass;
        public final Class< Data > dataClass;
        /**
         * Declared with wildcards, so buildLoader casts the built loader to the caller's Model and
         * Data types.
         */
        public final ModelLoaderFactory< ? extends Model, ? extends Data > factory;
        public Entry( Class< Model > modelClass, Class< Data > dataClass, ModelLoaderFactory< ? extends Model, ? extends Data > factory)
        {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
