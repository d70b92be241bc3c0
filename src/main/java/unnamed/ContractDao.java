/*
 * Stores and reads Contract rows in the contracts table through Room for one vehicle VIN at a
 * time. Writes go through a shared insertion adapter that binds each Contract field to a
 * positional placeholder, and enum, date and list fields pass through ContractConverter or
 * DateTimeUtils as text. findAll does the reverse mapping lazily inside an RxJava Maybe. Each
 * write runs inside its own database transaction, and it commits only when
 * setTransactionSuccessful runs before endTransaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.maintenancerepo.contracts.models.db.ConditionEntity;
import com.pelderio.maintenancerepo.contracts.models.db.Contract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;

public final class ContractDao implements ContractDaoBase {
   public final RoomDatabase database;
   /**
    * Compiled once per DAO and reused for every insert; it binds a Contract to the 17 placeholders
    * of the INSERT query.
    */
   public final EntityInsertionAdapter insertionAdapter;
   /**
    * Shared by bind and findAll, so status and conditions must round-trip through the same
    * converter methods.
    */
   public final ContractConverter converter;
   /**
    * Shared compiled DELETE statement; each use must acquire it and then release it.
    */
   public final ContractDeleteByVinStatement deleteStatement;

   public ContractDao(final RoomDatabase database) {
      this.converter = new ContractConverter();
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<Contract>(database) {
         public String createQuery() {
            // With INSERT OR REPLACE, a row that collides with an existing unique key replaces the
            // old row instead of failing. The column order here fixes the placeholder indexes 1 to
            // 17 used in bind.
            return "INSERT OR REPLACE INTO `contracts` (`vin`,`type`,`contractId`,`code`,`group`,`durationMonths`,`startDate`,`endDate`,`status`,`statusLabel`,`description`,`imageUrl`,`marketingTeaser`,`conditions`,`groupLabel`,`lastUpdateCacheInMilli`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Each nullable field binds SQL NULL when absent. The indexes must stay in step with the
         // column list in createQuery, so adding a column means renumbering every later index.
         public void bind(final SupportSQLiteStatement stmt, final Contract value) {
            if (value.getVin() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getVin());
            }

            if (value.getType() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getType());
            }

            if (value.getContractId() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getContractId());
            }

            if (value.getCode() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getCode());
            }

            if (value.getGroup() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getGroup());
            }

            if (value.getDurationMonths() == null) {
               stmt.bindNull(6);
            } else {
               // The Integer is unboxed and widened to long, because SQLite has no separate int
               // binding here.
               stmt.bindLong(6, (long)value.getDurationMonths());
            }

            // Dates are stored as text produced by DateTimeUtils. When the conversion gives null,
            // the column is NULL.
            final String _tmp = DateTimeUtils.fromDateTime(value.getStartDate());
            if (_tmp == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, _tmp);
            }

            final String _tmp_1 = DateTimeUtils.fromDateTime(value.getEndDate());
            if (_tmp_1 == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, _tmp_1);
            }

            // The status enum is stored as a string from the converter, and findAll parses it back
            // with stringToContractState.
            final String _tmp_2 = ContractDao.this.converter.contractStateToString(value.getStatus());
            if (_tmp_2 == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, _tmp_2);
            }

            if (value.getStatusLabel() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getStatusLabel());
            }

            if (value.getDescription() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getDescription());
            }

            if (value.getImageUrl() == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, value.getImageUrl());
            }

            if (value.getMarketingTeaser() == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, value.getMarketingTeaser());
            }

            // The whole condition list is serialized into one text column. findAll rebuilds it
            // with fromConditionList.
            final String _tmp_3 = ContractDao.this.converter.conditionListToString(value.getConditions());
            if (_tmp_3 == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, _tmp_3);
            }

            if (value.getGroupLabel() == null) {
               stmt.bindNull(15);
            } else {
               stmt.bindString(15, value.getGroupLabel());
            }

            // This is a primitive long, so it is always bound and has no null branch.
            stmt.bindLong(16, value.getLastUpdateCacheInMilli());
            // The id is bound last, and a null id binds NULL.
            if (value.getId() == null) {
               stmt.bindNull(17);
            } else {
               stmt.bindLong(17, (long)value.getId());
            }

         }
      };
      this.deleteStatement = new ContractDeleteByVinStatement(database);
   }

   /**
    * The single insert runs in its own transaction and returns the row id from insertAndReturnId.
    * If the insert throws, endTransaction runs without the success mark and the transaction is
    * rolled back.
    */
   public long insert(final Contract contract) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long insertedId;
      try {
         insertedId = this.insertionAdapter.insertAndReturnId(contract);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return insertedId;
   }

   /**
    * All contracts are inserted in one transaction, so one failure rolls back the whole batch. The
    * returned ids follow the order of the input list.
    */
   public List<Long> insertAll(final List<Contract> contracts) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      List insertedIds;
      try {
         insertedIds = this.insertionAdapter.insertAndReturnIdsList(contracts);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return insertedIds;
   }

   /**
    * Deletes every row with the given VIN and returns the number of rows removed. A null vin binds
    * NULL, and vin = NULL matches no row in SQL, so the method returns 0.
    */
   public int deleteAll(final String vin) {
      this.database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction starts and released in the finally block,
      // so it goes back to Room even when the delete throws.
      SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
      if (vin == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, vin);
      }

      this.database.beginTransaction();

      int updatedRows;
      try {
         updatedRows = _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteStatement.release(_stmt);
      }

      return updatedRows;
   }

   /**
    * The query is bound now but runs only when the Maybe is subscribed, and it runs again on each
    * subscription. The list is never null, so the Maybe always emits a list, which is empty when
    * no row matches; it never completes without a value.
    */
   public Maybe<List<Contract>> findAll(final String vin) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Contracts WHERE vin = ?", 1);
      if (vin == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, vin);
      }

      return Maybe.fromCallable(new Callable<List<Contract>>() {
         public List<Contract> call() throws Exception {
            Cursor _cursor = DBUtil.query(ContractDao.this.database, _statement, false, null);

            List contracts;
            try {
               // Column indexes are looked up by name once, before the loop. A missing column
               // throws here instead of yielding wrong data.
               int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
               int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
               int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMonths");
               int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
               int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfStatusLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfMarketingTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingTeaser");
               int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
               int _cursorIndexOfGroupLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLabel");
               int _cursorIndexOfLastUpdateCacheInMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateCacheInMilli");
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               // The list is presized with the cursor's row count, so it does not grow while rows
               // are added.
               List<Contract> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpVin = _cursor.isNull(_cursorIndexOfVin) ? null : _cursor.getString(_cursorIndexOfVin);
                  String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  String _tmpContractId = _cursor.isNull(_cursorIndexOfContractId) ? null : _cursor.getString(_cursorIndexOfContractId);
                  String _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
                  String _tmpGroup = _cursor.isNull(_cursorIndexOfGroup) ? null : _cursor.getString(_cursorIndexOfGroup);
                  Integer _tmpDurationMonths = _cursor.isNull(_cursorIndexOfDurationMonths) ? null : _cursor.getInt(_cursorIndexOfDurationMonths);
                  // Dates are read as text and parsed by DateTimeUtils, which is the reverse of
                  // the conversion done in bind.
                  String dateString = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate);
                  Date _tmpStartDate = DateTimeUtils.toDateTime(dateString);
                  dateString = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate);
                  Date _tmpEndDate = DateTimeUtils.toDateTime(dateString);
                  Contract.ContractState _tmpStatus = ContractDao.this.converter.stringToContractState(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
                  String _tmpStatusLabel = _cursor.isNull(_cursorIndexOfStatusLabel) ? null : _cursor.getString(_cursorIndexOfStatusLabel);
                  String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                  String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                  String _tmpMarketingTeaser = _cursor.isNull(_cursorIndexOfMarketingTeaser) ? null : _cursor.getString(_cursorIndexOfMarketingTeaser);
                  String _tmp_3 = _cursor.isNull(_cursorIndexOfConditions) ? null : _cursor.getString(_cursorIndexOfConditions);
                  List<ConditionEntity> _tmpConditions = ContractDao.this.converter.fromConditionList(_tmp_3);
                  String _tmpGroupLabel = _cursor.isNull(_cursorIndexOfGroupLabel) ? null : _cursor.getString(_cursorIndexOfGroupLabel);
                  // Unlike the other columns, there is no null check here, because the field is a
                  // primitive long.
                  long _tmpLastUpdateCacheInMilli = _cursor.getLong(_cursorIndexOfLastUpdateCacheInMilli);
                  // The constructor takes every column except id. The id is set afterwards through
                  // setId, so a NULL id stays null.
                  Contract _item = new Contract(_tmpVin, _tmpType, _tmpContractId, _tmpCode, _tmpGroup, _tmpDurationMonths, _tmpStartDate, _tmpEndDate, _tmpStatus, _tmpStatusLabel, _tmpDescription, _tmpImageUrl, _tmpMarketingTeaser, _tmpConditions, _tmpGroupLabel, _tmpLastUpdateCacheInMilli);
                  _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
                  _result.add(_item);
               }

               contracts = _result;
            } finally {
               // The cursor is closed in finally, so it is freed even if mapping a row throws.
               _cursor.close();
            }

            return contracts;
         }

         // The pooled query goes back to Room only when this callable is garbage-collected, not
         // after a call. This keeps the bound statement usable for repeated subscriptions.
         public void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Runs the default refresh from ContractDaoBase inside one transaction, so all of its steps
    * commit together or roll back together.
    */
   public List<Long> refresh(final List<Contract> contracts) {
      this.database.beginTransaction();

      List refreshedIds;
      try {
         refreshedIds = ContractDaoBase.super.refresh(contracts);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return refreshedIds;
   }
}
