/*
 * Implements the payment card data access over the payment_card table, with RxJava, LiveData and
 * Kotlin coroutine versions of its reads and writes. The constructor builds each write helper once
 * from the same database: an insert adapter and an update adapter that bind a whole
 * PaymentCardEntity, plus shared statements for relabelling, deleting one card and deleting all.
 * Every write opens a transaction and marks it successful only after the statement runs. It ends
 * the transaction in finally, so a thrown exception rolls the write back. Reads take a pooled
 * RoomSQLiteQuery, map cursor rows to PaymentCardEntity or to a single column, and close the
 * cursor in finally.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentCardDaoImpl implements PaymentCardDao {
  // Every helper and query below runs against this database, and all transactions begin and end on
  // it.
  public final RoomDatabase database;

  public final PaymentCardInsertAdapter insertAdapter;

  public final PaymentCardUpdateAdapter updateAdapter;

  public final UpdateLabelStatement updateLabelStatement;

  public final DeleteByIdStatement deleteByIdStatement;

  public final PaymentCardDeleteAllStatement deleteAllStatement;

  public PaymentCardDaoImpl(RoomDatabase database) {
    // Each helper is built once here and reused across calls, so its compiled statement is shared
    // rather than rebuilt per call.
    this.database = database;
    this.insertAdapter = new PaymentCardInsertAdapter(database);
    this.updateAdapter = new PaymentCardUpdateAdapter(database);
    this.updateLabelStatement = new UpdateLabelStatement(database);
    this.deleteByIdStatement = new DeleteByIdStatement(database);
    this.deleteAllStatement = new PaymentCardDeleteAllStatement(database);
  }

  @Override
  public Completable insertAll(final List<PaymentCardEntity> list) {
    // Nothing runs until the Completable is subscribed, and each subscription repeats the insert
    // in a fresh transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list goes in one transaction, so if the insert throws for any row, no row of
          // the list is kept.
          insertAdapter.insert(list);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateLabel(final String cardId, final String label) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement, which must be returned through release
        // in the finally block below, even when the update throws.
        final SupportSQLiteStatement _stmt = updateLabelStatement.acquire();
        // Parameter 1 is the SET label value and parameter 2 the WHERE cardId value, matching the
        // placeholder order in UpdateLabelStatement; swapping them would write the id into label.
        // A null label clears the column, while a null cardId compares as NULL and so matches no
        // row.
        int _argIndex = 1;
        if (label == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, label);
        }
        _argIndex = 2;
        if (cardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cardId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Released only after endTransaction, so the statement is free for the next caller
          // whether the update succeeded or threw.
          updateLabelStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updatePaymentCardList(final List<PaymentCardEntity> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity, matching each by its cardId; an entity
          // whose id is not in the table changes nothing.
          updateAdapter.handleMultiple(list);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deletePaymentCardById(final String cardId) {
    // Emits the number of rows deleted, which is 0 when no row has that id, including when cardId
    // is null, since NULL never equals anything in SQL.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        if (cardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cardId);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteByIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public int deleteAll() {
    // Unlike the other writes, this runs synchronously on the caller's thread and returns the
    // deleted row count directly, so it first checks it is not inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<PaymentCardEntity>> getPaymentCardList() {
    final String _sql = "SELECT * FROM payment_card";
    // The query has no bind arguments. It is released only in finalize, because the Single may run
    // call() again on each subscription, so the query must outlive any single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PaymentCardEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PaymentCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; a missing column throws
          // rather than reading the wrong one.
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
          final int _cursorIndexOfCardLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          // Presized to the row count; an empty table yields an empty list rather than an error.
          final List<PaymentCardEntity> _result = new ArrayList<PaymentCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaymentCardEntity _item;
            final String _tmpCardId;
            // Each column is checked with isNull first, so a NULL column is handed on explicitly
            // as a Java null.
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpOrderCode;
            if (_cursor.isNull(_cursorIndexOfOrderCode)) {
              _tmpOrderCode = null;
            } else {
              _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
            }
            final String _tmpCardLabel;
            if (_cursor.isNull(_cursorIndexOfCardLabel)) {
              _tmpCardLabel = null;
            } else {
              _tmpCardLabel = _cursor.getString(_cursorIndexOfCardLabel);
            }
            final String _tmpLastModifiedDate;
            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmpLastModifiedDate = null;
            } else {
              _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            }
            // Arguments follow the constructor order: id, brand, expiry date, order code, label,
            // last modified date.
            _item = new PaymentCardEntity(_tmpCardId,_tmpBrand,_tmpExpiryDate,_tmpOrderCode,_tmpCardLabel,_tmpLastModifiedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<PaymentCardEntity>> getPaymentCardListImmediately() {
    final String _sql = "SELECT * FROM payment_card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the payment_card table and reruns call() each time a write invalidates
    // that table, so observers get a fresh list after every insert, update or delete; false means
    // the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"payment_card"}, false, new Callable<List<PaymentCardEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PaymentCardEntity> call() throws Exception {
        // Uses the same row mapping as getPaymentCardList, so a change to the columns must be made
        // in both.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
          final int _cursorIndexOfCardLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final List<PaymentCardEntity> _result = new ArrayList<PaymentCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaymentCardEntity _item;
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpOrderCode;
            if (_cursor.isNull(_cursorIndexOfOrderCode)) {
              _tmpOrderCode = null;
            } else {
              _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
            }
            final String _tmpCardLabel;
            if (_cursor.isNull(_cursorIndexOfCardLabel)) {
              _tmpCardLabel = null;
            } else {
              _tmpCardLabel = _cursor.getString(_cursorIndexOfCardLabel);
            }
            final String _tmpLastModifiedDate;
            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmpLastModifiedDate = null;
            } else {
              _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            }
            _item = new PaymentCardEntity(_tmpCardId,_tmpBrand,_tmpExpiryDate,_tmpOrderCode,_tmpCardLabel,_tmpLastModifiedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<Integer> count() {
    // COUNT(cardId) skips rows whose cardId is NULL, so it can be lower than the total number of
    // rows.
    final String _sql = "SELECT COUNT(cardId) FROM payment_card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // If no row or a NULL value comes back, the Single fails with EmptyResultSetException
          // naming the SQL, because an RxJava Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object getPaymentCardAssociatedLabel(final String cardId,
      Continuation<? super String> _continuation) {
    final String _sql = "SELECT label FROM payment_card WHERE cardId = ?";
    // One argument for the cardId placeholder, bound now, before the coroutine runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    // The signal lets the running query be aborted if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Returns Object because a suspend function yields either the label or a suspension marker;
    // false keeps this read outside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          final String _result;
          // The result is null both when no row has that cardId and when the row's label is NULL,
          // and callers cannot tell the two apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here rather than in finalize, because this callable runs once per call.
          _statement.release();
        }
      }
    }, _continuation);
  }

  @Override
  public Object insertAllPaymentCard(final List<PaymentCardEntity> list,
      Continuation<? super Unit> _continuation) {
    // This is the same all-or-nothing insert as insertAll, but as a suspend call that resolves to
    // Unit once the transaction ends.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, _continuation);
  }

  @Override
  public Object getPaymentCardExpireDate(final String cardId, Continuation<? super String> _continuation) {
    // Same lookup as getPaymentCardAssociatedLabel but reads expiryDate, so a missing card and a
    // NULL expiry both give null.
    final String _sql = "SELECT expiryDate FROM payment_card WHERE cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, _continuation);
  }

  @Override
  public Object deleteAllPaymentCard(Continuation<? super Unit> _continuation) {
    // Suspending version of deleteAll; the deleted row count is dropped and Unit returned.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, _continuation);
  }
}
