/*
 * Reads and writes the Car table through Room. insertAllCars and deleteAllCars block and run in
 * their own transactions. getAllCars returns a flow that reruns its query whenever Car changes.
 * getCarByVin and getCount run one-shot queries as suspending calls. All of them share the
 * database, plus an insert adapter and a delete statement that are built once in the constructor.
 * The blocking methods must not be called from inside a suspending transaction.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.pelderio.carrepo.data.entity.CarEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CarDaoImpl implements CarDao {
    /**
     * Every query and transaction here runs against this database, and the constructor passes the
     * same instance to both statement helpers.
     */
    public final RoomDatabase __db;
    public final CarInsertionAdapter __insertionAdapterOfCarEntity;
    public final DeleteAllCarsStatement __preparedStmtOfDeleteAllCars;

    public CarDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfCarEntity = new CarInsertionAdapter(__db2);
        this.__preparedStmtOfDeleteAllCars = new DeleteAllCarsStatement(__db2);
    }

    @Override
    public void insertAllCars(List<CarEntity> cars) {
        // Fails fast when called inside a suspending transaction, because this blocking call could
        // not join it.
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If the third of three cars throws,
        // setTransactionSuccessful is skipped and none of the three rows are kept.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCarEntity.insert(cars);
            this.__db.setTransactionSuccessful();
        } finally {
            // In a finally block, so the transaction opened above is always closed. It commits
            // only if it was marked successful.
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllCars() {
        this.__db.assertNotSuspendingTransaction();
        SharedSQLiteStatement preparedStmt = this.__preparedStmtOfDeleteAllCars;
        // Takes the cached compiled DELETE if it is free, or a new one if another call holds it.
        SupportSQLiteStatement _stmt = preparedStmt.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Runs after endTransaction and even when the delete throws, handing the statement
            // back so the next acquire can reuse it.
            preparedStmt.release(_stmt);
        }
    }

    @Override
    public Flow<List<CarEntity>> getAllCars() {
        // The 0 is the number of bind parameters, because this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Car", 0);
        // The tables array lists Car, so any write to Car makes the flow run call again and emit a
        // new list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"Car"}, new Callable<List<CarEntity>>() {
            // The query is released when the flow's callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<CarEntity> call() {
                Cursor _cursor = DBUtil.query(CarDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    int _cursorIndexOfModelLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "modelLabel");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
                    int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    int _cursorIndexOfVehicleVisualUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleVisualUrl");
                    // Sized to the row count. An empty table gives an empty list, not null.
                    List<CarEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Null columns stay null in the entity. Each read checks its column first.
                        String _tmpVin = _cursor.isNull(_cursorIndexOfVin) ? null : _cursor.getString(_cursorIndexOfVin);
                        String _tmpBrand = _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand);
                        String _tmpModelLabel = _cursor.isNull(_cursorIndexOfModelLabel) ? null : _cursor.getString(_cursorIndexOfModelLabel);
                        String _tmpVersion = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
                        String _tmpRegistrationNumber = _cursor.isNull(_cursorIndexOfRegistrationNumber) ? null : _cursor.getString(_cursorIndexOfRegistrationNumber);
                        String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        String _tmpVehicleVisualUrl = _cursor.isNull(_cursorIndexOfVehicleVisualUrl) ? null : _cursor.getString(_cursorIndexOfVehicleVisualUrl);
                        // The arguments follow CarEntity's constructor order, which matches the
                        // column indexes looked up above.
                        _result.add(new CarEntity(_tmpVin, _tmpBrand, _tmpModelLabel, _tmpVersion, _tmpRegistrationNumber, _tmpImageUrl, _tmpVehicleVisualUrl));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed. The statement stays acquired because the flow
                    // reruns it on every change.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object getCarByVin(String vin, Continuation<? super CarEntity> $completion) {
        // The one slot declared here is filled at index 1, since SQLite bind indexes start at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Car WHERE vin = ?", 1);
        if (vin == null) {
            // A null vin binds SQL NULL. Because vin = NULL matches no row, the call then returns
            // null.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vin);
        }
        // Runs the query off the calling coroutine and suspends until it is done. The cancellation
        // signal lets cancelling the coroutine stop the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<CarEntity>() {
            @Override
            public CarEntity call() {
                CarEntity _result = null;
                Cursor _cursor = DBUtil.query(CarDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    int _cursorIndexOfModelLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "modelLabel");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
                    int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    int _cursorIndexOfVehicleVisualUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleVisualUrl");
                    // Only the first row is read. With no match, _result stays null and null is
                    // returned.
                    if (_cursor.moveToFirst()) {
                        String _tmpVin = _cursor.isNull(_cursorIndexOfVin) ? null : _cursor.getString(_cursorIndexOfVin);
                        String _tmpBrand = _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand);
                        String _tmpModelLabel = _cursor.isNull(_cursorIndexOfModelLabel) ? null : _cursor.getString(_cursorIndexOfModelLabel);
                        String _tmpVersion = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
                        String _tmpRegistrationNumber = _cursor.isNull(_cursorIndexOfRegistrationNumber) ? null : _cursor.getString(_cursorIndexOfRegistrationNumber);
                        String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        String _tmpVehicleVisualUrl = _cursor.isNull(_cursorIndexOfVehicleVisualUrl) ? null : _cursor.getString(_cursorIndexOfVehicleVisualUrl);
                        _result = new CarEntity(_tmpVin, _tmpBrand, _tmpModelLabel, _tmpVersion, _tmpRegistrationNumber, _tmpImageUrl, _tmpVehicleVisualUrl);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after its single use, unlike the statement that getAllCars keeps
                    // for its flow.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getCount(Continuation<? super Integer> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count(*) from Car", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer _result = null;
                Cursor _cursor = DBUtil.query(CarDaoImpl.this.__db, _statement, false, null);
                try {
                    // count(*) always yields one row. An empty table gives 0 and five cars give 5,
                    // so null is only the fallback when no value could be read.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
