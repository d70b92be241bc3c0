/*
 * Reads and writes rows of the searches table through Room. Each write uses one of the three
 * entity adapters or the shared account-delete statement, inside its own transaction. That
 * transaction is marked successful only after the statement completes, so if the statement throws,
 * endTransaction rolls it back. Each of the two reads binds its arguments into a pooled
 * RoomSQLiteQuery and gives RxRoom.a a Callable that runs the query and maps each cursor row to a
 * SearchEntity. All members share the one RoomDatabase passed to the constructor.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;

public final class SearchDao implements SearchDataSource {
    public final RoomDatabase database;
    public final SearchInsertAdapter insertAdapter;
    public final SearchDeleteAdapter deleteAdapter;
    public final SearchUpdateAdapter updateAdapter;
    public final DeleteAccountSearchesStatement deleteAccountSearchesStatement;

    /**
     * The adapters and the shared statement are all built on this same database, so the statements
     * they compile run inside the transactions this class begins.
     */
    public SearchDao(RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new SearchInsertAdapter(db);
        this.deleteAdapter = new SearchDeleteAdapter(db);
        this.updateAdapter = new SearchUpdateAdapter(db);
        this.deleteAccountSearchesStatement = new DeleteAccountSearchesStatement(db);
    }

    @Override
    public final void delete(SearchEntity... searchEntityArr) {
        // Each method makes this check first, before any statement is acquired or any transaction
        // begins.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All the entities are deleted in one transaction, so either every delete is committed
            // or none is; an empty array commits with no change.
            this.deleteAdapter.handleMultiple(searchEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAllSearchesOfAccount(String accountId) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteAccountSearchesStatement;
        // The compiled statement is shared. It is acquired before the transaction and released in
        // the finally after endTransaction, so it goes back for reuse even when the delete throws.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        if (accountId == null) {
            // A null accountId binds NULL, and accountId = NULL is never true in SQL, so nothing
            // is deleted.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, accountId);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }

    @Override
    public final long insertSearch(SearchEntity searchEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // INSERT OR REPLACE replaces any row that conflicts on a unique constraint. The
            // returned long is the inserted row's rowid.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(searchEntity);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateSearch(SearchEntity searchEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Matches the row by id; if no row has that id, nothing changes and no error is
            // raised.
            this.updateAdapter.handle(searchEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Flowable<List<SearchEntity>> getPreviousRecentSearchList(String accountId, int maxSize) {
        // Newest first: rows are sorted by lastUpdateTimeInMilli descending and cut to maxSize.
        // For example, 8 rows with maxSize 5 give the 5 most recent. In SQLite a negative LIMIT
        // means no limit.
        String tag = "SELECT * FROM searches WHERE accountId = ? ORDER BY lastUpdateTimeInMilli DESC LIMIT ?";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(tag, 2);
        // Same NULL rule as the delete: a null accountId yields an empty list.
        if (accountId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, accountId);
        }
        acquire.bindLong(2, (long) maxSize);
        final RoomDatabase roomDatabase = this.database;
        final RoomSQLiteQuery roomSQLiteQuery = acquire;
        return RxRoom.a(this.database, new String[]{"searches"}, new Callable<List<SearchEntity>>() {
            @Override
            public final void finalize() {
                roomSQLiteQuery.release();
            }

            @Override
            public List<SearchEntity> call() throws Exception {
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // instead of reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastUpdateTimeInMilli");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "primaryText");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "secondaryText");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "googlePlaceId");
                    // Sized to the cursor's row count, so the list does not need to grow.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String str = null;
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        if (!query.isNull(columnIndexOrThrow2)) {
                            str = query.getString(columnIndexOrThrow2);
                        }
                        // Text columns are null-checked before reading; lastUpdateTimeInMilli,
                        // latitude and longitude are read as primitives without a check. The
                        // argument order must match the SearchEntity constructor.
                        arrayList.add(new SearchEntity(string, str, query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    // Closed even when mapping a row throws.
                    query.close();
                }
            }
        });
    }

    @Override
    public final Flowable<List<SearchEntity>> findSearchList(String accountId, String searchText, int maxSize) {
        // Matches the account's rows whose primaryText or secondaryText contains searchText
        // anywhere. SQLite LIKE ignores case for ASCII letters, so "par" finds "Paris". A % or _
        // inside searchText acts as a wildcard. With no ORDER BY, which rows fall inside the LIMIT
        // is not defined.
        String tag = "SELECT * FROM searches WHERE accountId = ? AND (primaryText LIKE '%' || ? || '%' OR secondaryText LIKE '%' || ? || '%') LIMIT ?";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(tag, 4);
        if (accountId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, accountId);
        }
        // searchText fills both LIKE placeholders, so it is bound twice. A null makes the
        // concatenated pattern NULL and no row matches, while an empty string gives '%%', which
        // matches any non-null text.
        if (searchText == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, searchText);
        }
        if (searchText == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, searchText);
        }
        acquire.bindLong(4, (long) maxSize);
        final RoomDatabase roomDatabase = this.database;
        final RoomSQLiteQuery roomSQLiteQuery = acquire;
        return RxRoom.a(this.database, new String[]{"searches"}, new Callable<List<SearchEntity>>() {
            @Override
            public final void finalize() {
                roomSQLiteQuery.release();
            }

            @Override
            public List<SearchEntity> call() throws Exception {
                // Same row mapping as in getPreviousRecentSearchList, so any change to the table's
                // columns must be made in both places.
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastUpdateTimeInMilli");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "primaryText");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "secondaryText");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "googlePlaceId");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String str = null;
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        if (!query.isNull(columnIndexOrThrow2)) {
                            str = query.getString(columnIndexOrThrow2);
                        }
                        arrayList.add(new SearchEntity(string, str, query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
