/*
 * Supplies a new DefaultFeatureRequestsController over a repository backed by one process-wide
 * FeatureRequestsCache, passing itself and false.
 */
package unnamed;

public class FeatureRequestsItemClickHandler extends ItemClickHandler {
    @Override
    public final FeatureRequestsController createController() {
        // lazily create the shared cache instance
        if (FeatureRequestsCache.instance == null) {
            // The second null test inside the class lock stops two racing threads from each
            // creating a cache.
            synchronized (FeatureRequestsCache.class) {
                if (FeatureRequestsCache.instance == null) {
                    FeatureRequestsCache.instance = new FeatureRequestsCache();
                }
            }
        }
        return new DefaultFeatureRequestsController(this, new FeatureRequestsRepository(FeatureRequestsCache.instance), false);
    }
}
