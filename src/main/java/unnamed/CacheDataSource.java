package unnamed;

import java.util.List;

/**
 * The cache side of a backed data source: whether the rows read from the database must be
 * fetched again even when they are still fresh. By default the rows' age alone decides.
 */
public interface CacheDataSource<T> {
    default boolean forceRefresh(List<T> data) {
        return false;
    }
}
