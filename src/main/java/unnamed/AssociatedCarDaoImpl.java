/*
 * Room data access for the associated_cars table, with every operation suspending and finishing
 * through the Continuation it is given. Operations that hand off to a task object run through
 * CoroutinesRoom.execute with inTransaction set to true, and each task receives this DAO. Reads
 * acquire a query, bind any arguments, pair it with a fresh CancellationSignal and a callable, and
 * run outside a transaction. The adapters and statements are created once in the constructor and
 * shared by all later calls.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;

public final class AssociatedCarDaoImpl implements DataRepository {

    /**
     * Passed to every CoroutinesRoom.execute call, so all operations run against this one
     * database.
     */
    public final RoomDatabase database;
    /**
     * The adapters and statements are built once here, and nothing in this class reads them after
     * construction. Tasks reach them through the DAO instance they receive.
     */
    public final AssociatedCarInsertAdapter insertionAdapter;
    public final AssociatedCarUpdateAdapter updateAdapter;
    public final AssociatedCarDeleteAdapter deletionAdapter;
    public final DeleteStatement deleteAllStatement;
    public final DeleteStatement2 updateStatement;

    public AssociatedCarDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AssociatedCarInsertAdapter(database);
        this.updateAdapter = new AssociatedCarUpdateAdapter(database);
        this.deletionAdapter = new AssociatedCarDeleteAdapter(database);
        this.deleteAllStatement = new DeleteStatement(database, 0);
        this.updateStatement = new DeleteStatement2(database, 0);
    }

    @Override
    public final Object fetchDefault(Continuation continuation) {
        // The true flag wraps the task in a transaction, so its writes commit or roll back as one
        // unit.
        return CoroutinesRoom.execute(database, true, new CarDaoTask(this, 2), continuation);
    }

    @Override
    public final Object fetchByKey(String key, Continuation continuation) {
        // Runs inside a transaction, like the other task-based operations.
        return CoroutinesRoom.execute(database, true, new CarKeyTask(key, 1, this), continuation);
    }

    @Override
    public final Object fetchByRequest(AssociatedCarEntity2 value, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new CarEntityTask(0, this, value), continuation);
    }

    @Override
    public final Object fetchAll(Continuation continuation) {
        // The query has no placeholders, so the argument count is 0. The signal lets Room stop the
        // query if the calling coroutine is cancelled.
        mh9 roomSQLiteQuery = mh9.acquire("SELECT * FROM associated_cars", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        CarListQuery carListQuery = new CarListQuery(this, roomSQLiteQuery, 1);
        return CoroutinesRoom.execute(database, false, cancellationSignal, carListQuery, continuation);
    }

    @Override
    public final Object fetchById(String id, Continuation continuation) {
        // One placeholder, so the count is 1. Binding is 1-based, and LIMIT 1 returns at most one
        // row for the id.
        mh9 roomSQLiteQuery = mh9.acquire("SELECT id, encryptionKey FROM associated_cars WHERE id = ? LIMIT 1", 1);
        roomSQLiteQuery.bindString(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        EncryptionKeyQuery encryptionKeyQuery = new EncryptionKeyQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, encryptionKeyQuery, continuation);
    }

    @Override
    public final Object fetchCount(Continuation continuation) {
        // EXISTS yields a single row holding 0 or 1. The result therefore says whether the table
        // has any rows, not how many.
        mh9 roomSQLiteQuery = mh9.acquire("SELECT EXISTS(SELECT * FROM associated_cars)", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        ExistsQuery existsQuery = new ExistsQuery(1, this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, existsQuery, continuation);
    }

    @Override
    public final Object fetchByName(String name, Continuation continuation) {
        // Whatever the parameter name, the value is compared against the id column.
        mh9 roomSQLiteQuery = mh9.acquire("SELECT EXISTS(SELECT * FROM associated_cars WHERE id = ?)", 1);
        roomSQLiteQuery.bindString(1, name);
        CancellationSignal cancellationSignal = new CancellationSignal();
        CarExistsQuery carExistsQuery = new CarExistsQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, carExistsQuery, continuation);
    }

    @Override
    public final Object fetchByCode(String code, Continuation continuation) {
        // The argument is bound as the row id, and only the macAddress column of at most one row
        // is read.
        mh9 roomSQLiteQuery = mh9.acquire("SELECT macAddress FROM associated_cars WHERE id = ? LIMIT 1", 1);
        roomSQLiteQuery.bindString(1, code);
        CancellationSignal cancellationSignal = new CancellationSignal();
        MacAddressQuery macAddressQuery = new MacAddressQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, macAddressQuery, continuation);
    }

    @Override
    public final Object fetchByTag(String tag, Continuation continuation) {
        // The tag is matched against id, and only the name column is selected.
        mh9 roomSQLiteQuery = mh9.acquire("SELECT name FROM associated_cars WHERE id = ? LIMIT 1", 1);
        roomSQLiteQuery.bindString(1, tag);
        CancellationSignal cancellationSignal = new CancellationSignal();
        QueryCallable queryCallable = new QueryCallable(this, roomSQLiteQuery, 0);
        return CoroutinesRoom.execute(database, false, cancellationSignal, queryCallable, continuation);
    }

    @Override
    public final Object fetchByFilter(AssociatedCarRecord entity, Continuation continuation) {
        // Runs in a transaction with the record handed to the task.
        return CoroutinesRoom.execute(database, true, new CarRecordTask(1, this, entity), continuation);
    }

    @Override
    public final Object fetchByQuery(AssociatedCarName entity, Continuation continuation) {
        // Same transactional path as the other task-based operations, carrying the name entity.
        return CoroutinesRoom.execute(database, true, new CarNameTask(0, this, entity), continuation);
    }

}
