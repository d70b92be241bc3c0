/*
 * Room data-access object for the order table. Writes go through one insert adapter and one shared
 * delete statement, each wrapped in its own transaction; reads build a RoomSQLiteQuery and map
 * cursor rows back to OrderEntity. Dates are stored as strings through DateTimeConverter, and
 * products and delivery info as JSON strings through an OrderJsonMapper, so the bind order in the
 * adapter must match the column list of the insert. fetch returns a Flowable that Room re-runs
 * when the table changes; the two lookups return a Maybe that is empty when no row matches.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.pelderio.carrepo.models.orders.entity.OrderEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class OrderRoomDao implements OrderDao {
    /**
     * One mapper instance serves both the insert binding and the decoding in every read.
     */
    public final OrderJsonMapper converter = new OrderJsonMapper();
    public final RoomDatabase database;
    /**
     * Binds an OrderEntity to the five placeholders of the insert, in the order uuid, id, ordered,
     * products, deliveryInfo.
     */
    public final EntityInsertionAdapter<OrderEntity> insertAdapter;

    public OrderRoomDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<OrderEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement sqlStatement, OrderEntity orderEntity) {
                // Each column binds SQL NULL when the value or its converted string is null,
                // otherwise the string; indices 1 to 5 follow the column list in createQuery.
                if (orderEntity.getUuid() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, orderEntity.getUuid());
                }
                if (orderEntity.getId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, orderEntity.getId());
                }
                SimpleDateFormat dateFormat = DateTimeConverter.dateFormat;
                // The ordered date is written as the string from DateTimeConverter.fromDateTime
                // and read back with toDateTime.
                String fromDateTime = DateTimeConverter.fromDateTime(orderEntity.getOrdered());
                if (fromDateTime == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, fromDateTime);
                }
                // Products and delivery info are stored as JSON text and decoded by the matching
                // FromJson methods on read.
                String productsToJson = OrderRoomDao.this.converter.productsToJson(orderEntity.getProducts());
                if (productsToJson == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, productsToJson);
                }
                String deliveryInfoToJson = OrderRoomDao.this.converter.deliveryInfoToJson(orderEntity.getDeliveryInfo());
                if (deliveryInfoToJson == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, deliveryInfoToJson);
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing key replaces it
                // instead of failing, so inserting an order again overwrites it.
                return "INSERT OR REPLACE INTO `order` (`uuid`,`id`,`ordered`,`products`,`deliveryInfo`) VALUES (?,?,?,?,?)";
            }
        };
        // Made once and reused; deleteAll acquires and releases its compiled statement on each
        // call.
        this.deleteAllStatement = new OrderDeleteAllStatement(roomDatabase);
    }

    public final OrderDeleteAllStatement deleteAllStatement;

    @Override
    public int deleteAll() {
        // Fails fast if called from inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared statement even when the delete throws.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Number of rows removed; 0 for an already empty table.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            // Reached only if the delete succeeded; an exception skips it, so endTransaction rolls
            // the work back.
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public List<Long> insert(List<OrderEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failing row rolls back all of
            // them; the returned row ids follow the order of the list.
            List<Long> insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insertUnique(OrderEntity orderEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the rowid of the inserted row, including a row that replaced an old one.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(orderEntity);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flowable<List<OrderEntity>> fetch() {
        // No placeholders, so zero bindings; the same query object is reused each time Room
        // re-runs call().
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM `order`", 0);
        // Room observes the order table and re-runs call() after each change, emitting a fresh
        // list; the query is released only when the callable is finalized.
        return RxRoom.createFlowable(this.database, new String[]{"order"}, new Callable<List<OrderEntity>>() {
            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<OrderEntity> call() {
                // The cursor is closed in finally even when a column lookup or a converter throws.
                Cursor query = DBUtil.query(OrderRoomDao.this.database, acquire, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ordered");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "products");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "deliveryInfo");
                    // Presized from the row count; an empty table yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL column becomes null before conversion, so the converters receive
                        // null for empty fields.
                        arrayList.add(new OrderEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), DateTimeConverter.toDateTime(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)), OrderRoomDao.this.converter.productsFromJson(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)), OrderRoomDao.this.converter.deliveryInfoFromJson(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Maybe<OrderEntity> fetchByOrderId(String str) {
        // Matches the id column; fetchById matches uuid instead.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM `order` WHERE id = ?", 1);
        // A null argument binds NULL, and since id = NULL never matches in SQL, the Maybe then
        // completes empty.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The query runs on subscription; a null result completes the Maybe with no value, so no
        // match gives empty rather than an error.
        return Maybe.fromCallable(new Callable<OrderEntity>() {
            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public OrderEntity call() {
                OrderEntity orderEntity = null;
                Cursor query = DBUtil.query(OrderRoomDao.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ordered");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "products");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "deliveryInfo");
                    // Only the first matching row is mapped; any further rows are ignored.
                    if (query.moveToFirst()) {
                        orderEntity = new OrderEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), DateTimeConverter.toDateTime(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)), OrderRoomDao.this.converter.productsFromJson(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)), OrderRoomDao.this.converter.deliveryInfoFromJson(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
                    }
                    return orderEntity;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Maybe<OrderEntity> fetchById(String str) {
        // Matches the uuid column, not id.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM `order` WHERE uuid = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Same mapping as fetchByOrderId; each subscription runs the query again with the bound
        // argument.
        return Maybe.fromCallable(new Callable<OrderEntity>() {
            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public OrderEntity call() {
                OrderEntity orderEntity = null;
                Cursor query = DBUtil.query(OrderRoomDao.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ordered");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "products");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "deliveryInfo");
                    if (query.moveToFirst()) {
                        orderEntity = new OrderEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), DateTimeConverter.toDateTime(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)), OrderRoomDao.this.converter.productsFromJson(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)), OrderRoomDao.this.converter.deliveryInfoFromJson(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
                    }
                    return orderEntity;
                } finally {
                    query.close();
                }
            }
        });
    }
}
