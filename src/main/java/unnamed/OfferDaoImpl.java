/*
 * Persists offers in a sixteen-column SQLite table through Room and maps each row back to an
 * OfferEntity. The writes block the calling thread and run synchronously. They first assert they
 * are not inside a suspending transaction, then commit only if their statement finishes, so a
 * thrown exception rolls back. The three delete statements are compiled once per DAO and borrowed
 * and handed back around each call. The reads bind their argument immediately but open a cursor
 * only when the returned Maybe is subscribed. One converter object turns the asset list into text
 * on insert and back into a list on every read.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradeza.offers.data.models.Asset;
import com.bradeza.offers.data.models.OfferEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;

/**
 * OfferDao backed by Room. Each write runs in its own transaction and returns a row id or a count
 * of changed rows. Each read wraps its query in a Callable handed to Maybe.fromCallable, and the cursor is
 * opened only inside call().
 */
public final class OfferDaoImpl implements OfferDao {
    /**
     * Every statement runs against this database. Its beginTransaction and endTransaction calls
     * bracket each write, so insertAll and each delete either commit fully or leave the table
     * unchanged.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement one entity at a time; insert uses it once
     * and insertAll runs it for each list element inside a single transaction.
     */
    private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

    /**
     * A single instance is shared by the insert binding and by all three readers, so the text
     * written to the assets column and the text parsed back both pass through this object.
     */
    private final AssetListConverter __assetListConverter = new AssetListConverter();

    /**
     * Compiled DELETE by vin. acquire hands out the cached statement and release marks it free
     * again, so every borrow must be released or later calls fall back to compiling a fresh
     * statement each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOfferByVin;

    /**
     * Compiled DELETE by personId, borrowed and released around each deleteOfferByPersonId call in
     * the same way.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOfferByPersonId;

    /**
     * Compiled DELETE of all rows; it takes no arguments, so nothing is bound between acquire and
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only wires objects together and runs no SQL; Room compiles each statement on its first use,
     * not here.
     */
    public OfferDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes placeholder positions 1 to 16, and bind below must follow
                // the same order. OR REPLACE means a new row that collides on a primary key or
                // unique constraint removes the old row instead of failing the insert.
                return "INSERT OR REPLACE INTO `offers` (`offerId`,`personId`,`vin`,`assets`,`code`,`eligibilityDescription`,`endDate`,`label`,`labelRedirectButton`,`legalDescription`,`marketingDescription`,`offerRedirectUrl`,`startDate`,`weight`,`lastDataUpdate`,`lastUpdateCacheInMilli`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfferEntity value) {
                if (value.getOfferId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getOfferId());
                }
                if (value.getPersonId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPersonId());
                }
                if (value.getVin() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getVin());
                }
                // The asset list becomes one string before binding. Whatever the converter
                // returns, null included, decides whether column 4 receives text or NULL.
                final String _tmp = __assetListConverter.assetListToString(value.getAssets());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                if (value.getCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCode());
                }
                if (value.getEligibilityDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getEligibilityDescription());
                }
                if (value.getEndDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEndDate());
                }
                if (value.getLabel() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLabel());
                }
                if (value.getLabelRedirectButton() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getLabelRedirectButton());
                }
                if (value.getLegalDescription() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLegalDescription());
                }
                if (value.getMarketingDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getMarketingDescription());
                }
                if (value.getOfferRedirectUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getOfferRedirectUrl());
                }
                if (value.getStartDate() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getStartDate());
                }
                // weight is a nullable Integer. Its value is widened from int to long for
                // bindLong, and the readers bring it back with getInt.
                if (value.getWeight() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getWeight());
                }
                if (value.getLastDataUpdate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getLastDataUpdate());
                }
                // lastUpdateCacheInMilli is a primitive long, so column 16 is always bound and
                // this path never writes NULL into it.
                statement.bindLong(16, value.getLastUpdateCacheInMilli());
            }
        };
        this.__preparedStmtOfDeleteOfferByVin = new DeleteByVinStatement(__db);
        this.__preparedStmtOfDeleteOfferByPersonId = new DeleteByPersonIdStatement(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(__db);
    }

    @Override
    public long insert(final OfferEntity offer) {
        // Room throws here if this blocking call is made from inside a suspending transaction,
        // before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite reports for this single insert.
            final long _result = __insertionAdapterOfOfferEntity.insertAndReturnId(offer);
            // Marking success before endTransaction is what makes the write commit. If
            // insertAndReturnId throws, this line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every exit path, so the transaction is always closed even when the insert
            // throws.
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<OfferEntity> offers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one id per element in list order; for example three entities give three
            // rowids. An empty list inserts nothing and returns an empty list.
            final List<Long> _result = __insertionAdapterOfOfferEntity.insertAndReturnIdsList(offers);
            // Reached only after every element was written. A failure on any one row therefore
            // also discards the earlier rows of the same call.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteOfferByVin(final String vin) {
        __db.assertNotSuspendingTransaction();
        // The shared compiled statement is borrowed before the transaction opens, and the finally
        // block gives it back whatever happens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferByVin.acquire();
        int _argIndex = 1;
        // A null vin is bound as NULL. In SQL, vin = NULL is never true, so that call deletes
        // nothing and returns 0.
        if (vin == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vin);
        }
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, which is 0 when no offer has this vin.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The release comes after endTransaction, so the statement is freed only once the
            // delete is committed or rolled back.
            __preparedStmtOfDeleteOfferByVin.release(_stmt);
        }
    }

    @Override
    public int deleteOfferByPersonId(final String personId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the person-id delete, which is separate from the vin one, so the two deletes
        // never contend for the same statement object.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferByPersonId.acquire();
        int _argIndex = 1;
        // Binding NULL for a missing personId matches no rows, because personId = NULL is never
        // true; the method then returns 0.
        if (personId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, personId);
        }
        __db.beginTransaction();
        try {
            // Returns the count of this person's offers that were removed. Offers of other people
            // and rows with a NULL personId stay.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Releasing in finally keeps the cached statement reusable even when
            // executeUpdateDelete throws.
            __preparedStmtOfDeleteOfferByPersonId.release(_stmt);
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // There is no argument to bind; the statement clears the whole table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Counts every row deleted, so a second call right after the first returns 0 unless
            // rows were inserted in between.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Maybe<List<OfferEntity>> getUserOffers(final String personId) {
        // The query is bound now, on the caller's thread, so the Maybe keeps the personId passed
        // to this call even if the caller's variable changes later.
        final String _sql = "SELECT * FROM Offers WHERE personId = ?";
        // Takes a query object with one argument slot from Room's pool. It goes back to the pool
        // only in finalize below, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (personId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personId);
        }
        // fromCallable runs call() on every subscription, so subscribing twice queries the current
        // table twice. The work happens on whatever thread or scheduler the subscription uses.
        return Maybe.fromCallable(new Callable<List<OfferEntity>>() {
            @Override
            public List<OfferEntity> call() throws Exception {
                // false means the cursor is not copied into memory first, and null means there is
                // no cancellation signal. The cursor stays open until the finally block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run instead of once per row.
                    // If any of the sixteen names is missing from the result, the lookup throws
                    // and the Maybe signals an error.
                    final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
                    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfEligibilityDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityDescription");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfLabelRedirectButton = CursorUtil.getColumnIndexOrThrow(_cursor, "labelRedirectButton");
                    final int _cursorIndexOfLegalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "legalDescription");
                    final int _cursorIndexOfMarketingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingDescription");
                    final int _cursorIndexOfOfferRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerRedirectUrl");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfLastDataUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDataUpdate");
                    final int _cursorIndexOfLastUpdateCacheInMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateCacheInMilli");
                    // getCount sizes the list up front. Zero matches give an empty list, which the
                    // Maybe still emits as a success value rather than completing empty.
                    final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
                    // Builds one OfferEntity per row, in cursor order. The SQL has no ORDER BY, so
                    // callers cannot rely on any particular order.
                    while (_cursor.moveToNext()) {
                        final OfferEntity _item;
                        final String _tmpOfferId;
                        // isNull is tested first for each text column, so a NULL cell stays null
                        // rather than going through getString.
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
                        }
                        final String _tmpPersonId;
                        if (_cursor.isNull(_cursorIndexOfPersonId)) {
                            _tmpPersonId = null;
                        } else {
                            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                        }
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final List<Asset> _tmpAssets;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAssets)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAssets);
                        }
                        // The raw text is handed to the converter, possibly null, and the list it
                        // returns is what the entity receives.
                        _tmpAssets = __assetListConverter.stringToAssetList(_tmp);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpEligibilityDescription;
                        if (_cursor.isNull(_cursorIndexOfEligibilityDescription)) {
                            _tmpEligibilityDescription = null;
                        } else {
                            _tmpEligibilityDescription = _cursor.getString(_cursorIndexOfEligibilityDescription);
                        }
                        final String _tmpEndDate;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpLabelRedirectButton;
                        if (_cursor.isNull(_cursorIndexOfLabelRedirectButton)) {
                            _tmpLabelRedirectButton = null;
                        } else {
                            _tmpLabelRedirectButton = _cursor.getString(_cursorIndexOfLabelRedirectButton);
                        }
                        final String _tmpLegalDescription;
                        if (_cursor.isNull(_cursorIndexOfLegalDescription)) {
                            _tmpLegalDescription = null;
                        } else {
                            _tmpLegalDescription = _cursor.getString(_cursorIndexOfLegalDescription);
                        }
                        final String _tmpMarketingDescription;
                        if (_cursor.isNull(_cursorIndexOfMarketingDescription)) {
                            _tmpMarketingDescription = null;
                        } else {
                            _tmpMarketingDescription = _cursor.getString(_cursorIndexOfMarketingDescription);
                        }
                        final String _tmpOfferRedirectUrl;
                        if (_cursor.isNull(_cursorIndexOfOfferRedirectUrl)) {
                            _tmpOfferRedirectUrl = null;
                        } else {
                            _tmpOfferRedirectUrl = _cursor.getString(_cursorIndexOfOfferRedirectUrl);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        // Using Integer rather than int lets a NULL weight stay null; non-null
                        // values are read with getInt.
                        final Integer _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        }
                        final String _tmpLastDataUpdate;
                        if (_cursor.isNull(_cursorIndexOfLastDataUpdate)) {
                            _tmpLastDataUpdate = null;
                        } else {
                            _tmpLastDataUpdate = _cursor.getString(_cursorIndexOfLastDataUpdate);
                        }
                        final long _tmpLastUpdateCacheInMilli;
                        // There is no null check because the field is a primitive long, which the
                        // insert path always binds.
                        _tmpLastUpdateCacheInMilli = _cursor.getLong(_cursorIndexOfLastUpdateCacheInMilli);
                        // The arguments follow the same sixteen-column order as the insert
                        // binding, so a new column must be added in both places and in the same
                        // position.
                        _item = new OfferEntity(_tmpOfferId,_tmpPersonId,_tmpVin,_tmpAssets,_tmpCode,_tmpEligibilityDescription,_tmpEndDate,_tmpLabel,_tmpLabelRedirectButton,_tmpLegalDescription,_tmpMarketingDescription,_tmpOfferRedirectUrl,_tmpStartDate,_tmpWeight,_tmpLastDataUpdate,_tmpLastUpdateCacheInMilli);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup throws, but the bound query
                    // object stays available for later subscriptions.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back only when this Callable is garbage-collected. That
                // keeps the same bound query usable for every subscription to this Maybe.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<OfferEntity>> getCarOffers(final String vin) {
        // This read path matches getUserOffers but filters on vin instead of personId.
        final String _sql = "SELECT * FROM Offers WHERE vin = ?";
        // Each call acquires its own pooled query, so two getCarOffers calls with different vins
        // do not share bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null vin binds NULL, which matches no rows, so the Maybe emits an empty list rather
        // than an error.
        if (vin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vin);
        }
        // Nothing touches the database until subscription. Calling getCarOffers without
        // subscribing runs no SQL, and the query is released only by finalize.
        return Maybe.fromCallable(new Callable<List<OfferEntity>>() {
            @Override
            public List<OfferEntity> call() throws Exception {
                // Each subscription opens a fresh cursor, so rows inserted or deleted between two
                // subscriptions show up in the second result.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Names are resolved against the SELECT * result, so the column order of the
                    // table does not matter, only that every name exists.
                    final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
                    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfEligibilityDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityDescription");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfLabelRedirectButton = CursorUtil.getColumnIndexOrThrow(_cursor, "labelRedirectButton");
                    final int _cursorIndexOfLegalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "legalDescription");
                    final int _cursorIndexOfMarketingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingDescription");
                    final int _cursorIndexOfOfferRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerRedirectUrl");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfLastDataUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDataUpdate");
                    final int _cursorIndexOfLastUpdateCacheInMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateCacheInMilli");
                    // The result is a new list on every run, so callers can keep or change one
                    // emission without affecting the next.
                    final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
                    // moveToNext starts before the first row, so an empty result skips the loop
                    // and returns the empty list.
                    while (_cursor.moveToNext()) {
                        final OfferEntity _item;
                        final String _tmpOfferId;
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
                        }
                        final String _tmpPersonId;
                        if (_cursor.isNull(_cursorIndexOfPersonId)) {
                            _tmpPersonId = null;
                        } else {
                            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                        }
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final List<Asset> _tmpAssets;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAssets)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAssets);
                        }
                        // The conversion runs once per row, so a failure in the converter for any
                        // row makes the whole read fail with that exception.
                        _tmpAssets = __assetListConverter.stringToAssetList(_tmp);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpEligibilityDescription;
                        if (_cursor.isNull(_cursorIndexOfEligibilityDescription)) {
                            _tmpEligibilityDescription = null;
                        } else {
                            _tmpEligibilityDescription = _cursor.getString(_cursorIndexOfEligibilityDescription);
                        }
                        final String _tmpEndDate;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpLabelRedirectButton;
                        if (_cursor.isNull(_cursorIndexOfLabelRedirectButton)) {
                            _tmpLabelRedirectButton = null;
                        } else {
                            _tmpLabelRedirectButton = _cursor.getString(_cursorIndexOfLabelRedirectButton);
                        }
                        final String _tmpLegalDescription;
                        if (_cursor.isNull(_cursorIndexOfLegalDescription)) {
                            _tmpLegalDescription = null;
                        } else {
                            _tmpLegalDescription = _cursor.getString(_cursorIndexOfLegalDescription);
                        }
                        final String _tmpMarketingDescription;
                        if (_cursor.isNull(_cursorIndexOfMarketingDescription)) {
                            _tmpMarketingDescription = null;
                        } else {
                            _tmpMarketingDescription = _cursor.getString(_cursorIndexOfMarketingDescription);
                        }
                        final String _tmpOfferRedirectUrl;
                        if (_cursor.isNull(_cursorIndexOfOfferRedirectUrl)) {
                            _tmpOfferRedirectUrl = null;
                        } else {
                            _tmpOfferRedirectUrl = _cursor.getString(_cursorIndexOfOfferRedirectUrl);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final Integer _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            // A stored weight outside the int range would not fit the Integer
                            // field, because the value goes through getInt.
                            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        }
                        final String _tmpLastDataUpdate;
                        if (_cursor.isNull(_cursorIndexOfLastDataUpdate)) {
                            _tmpLastDataUpdate = null;
                        } else {
                            _tmpLastDataUpdate = _cursor.getString(_cursorIndexOfLastDataUpdate);
                        }
                        final long _tmpLastUpdateCacheInMilli;
                        // Read without an isNull check, which relies on the insert always binding
                        // this column.
                        _tmpLastUpdateCacheInMilli = _cursor.getLong(_cursorIndexOfLastUpdateCacheInMilli);
                        // Each row becomes an independent entity object; rows with the same
                        // offerId still produce separate entries in the list.
                        _item = new OfferEntity(_tmpOfferId,_tmpPersonId,_tmpVin,_tmpAssets,_tmpCode,_tmpEligibilityDescription,_tmpEndDate,_tmpLabel,_tmpLabelRedirectButton,_tmpLegalDescription,_tmpMarketingDescription,_tmpOfferRedirectUrl,_tmpStartDate,_tmpWeight,_tmpLastDataUpdate,_tmpLastUpdateCacheInMilli);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The close in finally runs whether mapping succeeds or throws, so no cursor
                    // outlives a single run of call().
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // This release is tied to garbage collection of the Callable, just as for
                // getUserOffers.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<OfferEntity> getOfferDetails(final String offerId) {
        // Filters by offerId, but the code below maps at most one row of the result.
        final String _sql = "SELECT * FROM Offers WHERE offerId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null offerId binds NULL, matches nothing, and leads to the empty outcome described at
        // the null result below.
        if (offerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, offerId);
        }
        // Unlike the list readers, this call() can return null. Maybe.fromCallable treats a null
        // result as completing without a value, so a missing offer gives an empty Maybe, not an
        // error.
        return Maybe.fromCallable(new Callable<OfferEntity>() {
            @Override
            public OfferEntity call() throws Exception {
                // The cursor is opened the same way as in the list readers, once per subscription,
                // and is closed in the finally block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All sixteen column lookups run even when no row matches, so a missing column
                    // still errors on an empty result.
                    final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
                    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfEligibilityDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityDescription");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfLabelRedirectButton = CursorUtil.getColumnIndexOrThrow(_cursor, "labelRedirectButton");
                    final int _cursorIndexOfLegalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "legalDescription");
                    final int _cursorIndexOfMarketingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingDescription");
                    final int _cursorIndexOfOfferRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "offerRedirectUrl");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfLastDataUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDataUpdate");
                    final int _cursorIndexOfLastUpdateCacheInMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateCacheInMilli");
                    final OfferEntity _result;
                    // Only the first row is mapped. If several rows share this offerId, the rest
                    // are ignored, and with no rows the result stays null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpOfferId;
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
                        }
                        final String _tmpPersonId;
                        if (_cursor.isNull(_cursorIndexOfPersonId)) {
                            _tmpPersonId = null;
                        } else {
                            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                        }
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final List<Asset> _tmpAssets;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAssets)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAssets);
                        }
                        // The assets text is converted exactly as in the list readers, so a single
                        // offer and the same offer read through a list carry equal asset lists.
                        _tmpAssets = __assetListConverter.stringToAssetList(_tmp);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpEligibilityDescription;
                        if (_cursor.isNull(_cursorIndexOfEligibilityDescription)) {
                            _tmpEligibilityDescription = null;
                        } else {
                            _tmpEligibilityDescription = _cursor.getString(_cursorIndexOfEligibilityDescription);
                        }
                        final String _tmpEndDate;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpLabelRedirectButton;
                        if (_cursor.isNull(_cursorIndexOfLabelRedirectButton)) {
                            _tmpLabelRedirectButton = null;
                        } else {
                            _tmpLabelRedirectButton = _cursor.getString(_cursorIndexOfLabelRedirectButton);
                        }
                        final String _tmpLegalDescription;
                        if (_cursor.isNull(_cursorIndexOfLegalDescription)) {
                            _tmpLegalDescription = null;
                        } else {
                            _tmpLegalDescription = _cursor.getString(_cursorIndexOfLegalDescription);
                        }
                        final String _tmpMarketingDescription;
                        if (_cursor.isNull(_cursorIndexOfMarketingDescription)) {
                            _tmpMarketingDescription = null;
                        } else {
                            _tmpMarketingDescription = _cursor.getString(_cursorIndexOfMarketingDescription);
                        }
                        final String _tmpOfferRedirectUrl;
                        if (_cursor.isNull(_cursorIndexOfOfferRedirectUrl)) {
                            _tmpOfferRedirectUrl = null;
                        } else {
                            _tmpOfferRedirectUrl = _cursor.getString(_cursorIndexOfOfferRedirectUrl);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final Integer _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            // A NULL weight stays null here too, since the field is an Integer
                            // read with getInt only when present.
                            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        }
                        final String _tmpLastDataUpdate;
                        if (_cursor.isNull(_cursorIndexOfLastDataUpdate)) {
                            _tmpLastDataUpdate = null;
                        } else {
                            _tmpLastDataUpdate = _cursor.getString(_cursorIndexOfLastDataUpdate);
                        }
                        final long _tmpLastUpdateCacheInMilli;
                        _tmpLastUpdateCacheInMilli = _cursor.getLong(_cursorIndexOfLastUpdateCacheInMilli);
                        // Uses the same constructor argument order as the list readers, so all
                        // three must change together if a column is added.
                        _result = new OfferEntity(_tmpOfferId,_tmpPersonId,_tmpVin,_tmpAssets,_tmpCode,_tmpEligibilityDescription,_tmpEndDate,_tmpLabel,_tmpLabelRedirectButton,_tmpLegalDescription,_tmpMarketingDescription,_tmpOfferRedirectUrl,_tmpStartDate,_tmpWeight,_tmpLastDataUpdate,_tmpLastUpdateCacheInMilli);
                    } else {
                        // This is the only path that returns null, and subscribers see it as the
                        // Maybe completing with no item.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the Maybe delivers its value or completes, so
                    // subscribers never hold an open cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released when this Callable is collected, as in the two list
                // readers.
                _statement.release();
            }
        });
    }
}
