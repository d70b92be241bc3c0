package unnamed
import io.reactivex.Maybe

/**
 * Store for one entity type T: insert returns a Long, lookup a Maybe.
 */
interface DatabaseDao<T> {

    fun insertAllinDB(entityObject: T): Long
    fun findAllFromDB(): Maybe<T>

}
