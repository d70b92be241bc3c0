/*
 * Experiments repository that keeps a data source, a response mapper, a storage object and a
 * logger. The constructor takes a single-thread executor named "ApmExperiments" from the shared
 * pool provider and keeps it for experiment work. Nothing is fetched or stored during
 * construction.
 */
package unnamed;

import com.instabug.library.util.threading.PoolProvider;
import com.instabug.library.util.threading.ReturnableSingleThreadExecutor;

public final class ApmExperimentsManager implements ExperimentsRepository {
    public final ExperimentsDataSource dataSource;
    public final ReturnableSingleThreadExecutor experimentsExecutor;
    public final ApmLogger policy;
    public final ExperimentsResponseMapper mapper;
    public final ExperimentsStorage storage;

    public ApmExperimentsManager(ExperimentsDataSource dataSource, ExperimentsResponseMapper responseMapper, PrefsHolder storage, ApmLogger policy) {
        this.dataSource = dataSource;
        this.mapper = responseMapper;
        // The parameter is declared as PrefsHolder but is stored in an ExperimentsStorage field,
        // so PrefsHolder has to be assignable to ExperimentsStorage.
        this.storage = storage;
        this.policy = policy;
        ReturnableSingleThreadExecutor returnableSingleThreadExecutor = PoolProvider.getReturnableSingleThreadExecutor("ApmExperiments");
        NullCheck.checkNotNullExpressionValue(returnableSingleThreadExecutor, "getReturnableSingleThrea\u2026imentsExecutorIdentifier)");
        this.experimentsExecutor = returnableSingleThreadExecutor;
    }
}
