package unnamed

import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.SingleProcessDataStore
import kotlinx.coroutines.CoroutineScope
import java.io.File

object DataStoreFactory {

    /**
     * Creates a data store backed by the given [serializer].
     * The [produceFile] function provides the [File] to be used as the data store.
     * A [corruptionHandler] can be specified to handle serialization errors.
     * [migrations] can be specified to migrate data between different versions of the data store.
     * [scope] is the coroutine scope to use for the data store.
     */
    @JvmOverloads
    fun <T> create(
        serializer: iu9<T>,
        corruptionHandler: ka9<T>? = null,
        migrations: List<h83<T>> = emptyList(),
        scope: zk1 = CoroutineScope(np3.IO + SupervisorJob()),
        produceFile: () -> File
    ): f93<T> {
        // When no handler is passed, zs7() is used instead, so SingleProcessDataStore always
        // receives a non-null corruption handler.
        val actualCorruptionHandler = corruptionHandler ?: zs7()
        // All migrations are wrapped in one initializer, which is the store's only init task.
        val dataMigrationInitializer = DataMigrationInitializer.getInitializer(migrations)
        return SingleProcessDataStore(
            produceFile = produceFile,
            serializer = serializer,
            initTasksList = listOf(dataMigrationInitializer),
            corruptionHandler = actualCorruptionHandler,
            scope = scope
        )
    }
}
