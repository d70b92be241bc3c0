package unnamed
import io.reactivex.Maybe as Single2

/**
 * Store for one entity type T: insert returns a Long, lookup a Single2.
 */
interface DatabaseDao<T> {

    fun insertAllinDB(entityObject: T): Long
    fun findAllFromDB(): Single2<T>

}
