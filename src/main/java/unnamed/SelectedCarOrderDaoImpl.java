/*
 * Reads and writes the single selection row through Room. fetch and getCarOrOrder both use
 * readSelection, which runs the selection query and the car and order lookups in one transaction.
 * insert replaces the row inside its own transaction. fetch re-runs readSelection whenever one of
 * the three tables it names changes, while getCarOrOrder runs it once.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.models.orders.entity.OrderEntity;
import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity;
import com.pelderio.core.models.Car;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the selected car or order of the car database: the row with key 1 of
 * `selected_car_order`, with its car (by vin) and its order (by uuid) read through the database's
 * own car and order DAOs.
 */
public final class SelectedCarOrderDaoImpl implements SelectedCarOrderDao {
    /**
     * Kept as CarsDatabase rather than RoomDatabase because readSelection needs its carDao and
     * orderDao. The cast in the constructor fails at once if another database type is passed.
     */
    private final CarsDatabase database;

    private final EntityInsertionAdapter<SelectedCarOrderMediatorEntity> insertionAdapter;

    public SelectedCarOrderDaoImpl(final RoomDatabase database) {
        this.database = (CarsDatabase) database;
        this.insertionAdapter = new EntityInsertionAdapter<SelectedCarOrderMediatorEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a second insert with the same id overwrite the stored selection
                // instead of failing on the key.
                return "INSERT OR REPLACE INTO `selected_car_order` (`id`,`uuid`,`vin`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SelectedCarOrderMediatorEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUuid());
                }
                if (value.getVin() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVin());
                }
            }
        };
    }

    @Override
    public Flow<SelectedCarAndOrderEntity> fetch() {
        // These table names decide when the flow reads again. Any change to the selection, the
        // cars or the orders triggers a new read, even one that does not touch the selected car or
        // order.
        return CoroutinesRoom.createFlow(database, true, new String[]{"selected_car_order", "cars", "order"},
                this::readSelection);
    }

    @Override
    public Object getCarOrOrder(final Continuation<? super SelectedCarAndOrderEntity> continuation) {
        return CoroutinesRoom.execute(database, true, (Callable<SelectedCarAndOrderEntity>) this::readSelection, continuation);
    }

    @Override
    public Object insert(final SelectedCarOrderMediatorEntity entity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // endTransaction in the finally block rolls back if insert throws, because
                // setTransactionSuccessful is then never reached.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Null when no row is stored; the car or the order is null when the row names none or when it
     * is no longer stored.
     */
    private SelectedCarAndOrderEntity readSelection() {
        // Reads at most one row and binds no arguments. The acquired query is released back to
        // Room in the inner finally block.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM selected_car_order LIMIT 1", 0);
        database.beginTransaction();
        try {
            SelectedCarOrderMediatorEntity selection = null;
            final Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int indexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int indexOfVin = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
                // An empty table leaves selection null, which the check below turns into a null
                // result.
                if (cursor.moveToFirst()) {
                    selection = new SelectedCarOrderMediatorEntity(
                            cursor.getInt(indexOfId),
                            cursor.isNull(indexOfUuid) ? null : cursor.getString(indexOfUuid),
                            cursor.isNull(indexOfVin) ? null : cursor.getString(indexOfVin));
                }
            } finally {
                cursor.close();
                query.release();
            }
            if (selection == null) {
                // Also marked successful on the empty path, so the transaction ends normally
                // rather than being rolled back.
                database.setTransactionSuccessful();
                return null;
            }
            // The car and order lookups block this thread inside the open transaction, so they
            // read from the same transaction as the selection row. A null vin or uuid skips its
            // lookup entirely.
            final Car car = selection.getVin() == null ? null : database.carDao().findCarByVin(selection.getVin()).blockingGet();
            final OrderEntity order = selection.getUuid() == null ? null : database.orderDao().fetchById(selection.getUuid()).blockingGet();
            database.setTransactionSuccessful();
            return new SelectedCarAndOrderEntity(selection, car, order);
        } finally {
            database.endTransaction();
        }
    }
}
