/*
 * Reads and writes GPerson rows in the persons table through Room. The constructor builds an
 * insert adapter, an update adapter and a shared delete statement on one database, and each write
 * method runs inside its own transaction. Both adapters bind the same 28 columns in the same
 * order, turning list fields into text through converters, Booleans into 1 or 0, and the nested
 * GIdp into eight flat columns. Four readers run the same select by personId and rebuild a GPerson
 * column by column, differing only in delivery: suspend call, Flow, Flowable or Single.
 * getPersonId returns a bare id from the first row.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.pelderio.personrepo.models.Agreement;
import com.pelderio.personrepo.models.DigitalAgreement;
import com.pelderio.personrepo.models.GAccount;
import com.pelderio.personrepo.models.GAddress;
import com.pelderio.personrepo.models.GCommunication;
import com.pelderio.personrepo.models.GEmail;
import com.pelderio.personrepo.models.GIdp;
import com.pelderio.personrepo.models.GPerson;
import com.pelderio.personrepo.models.GPhone;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import io.reactivex.Single;
import io.reactivex.Flowable;

/**
 * Every reader and writer shares the one converters instance and the one database. The four
 * row-mapping blocks are separate copies, so a change to how any column is encoded or decoded has
 * to be made in both bind methods and in all four blocks.
 */
public final class PersonDaoImpl implements PersonDao {

    /**
     * Every statement, query and transaction in this class runs against this database; the
     * adapters and the delete statement are created from it in the constructor and stay tied to
     * it.
     */
    public final RoomDatabase database;
    /**
     * Used only by savePerson; Room acquires its compiled INSERT, calls the bind method below for
     * the entity and executes it, so the SQL text and the bind indexes must stay in step.
     */
    public final EntityInsertionAdapter<GPerson> insertAdapter;
    /**
     * Encodes each list field as one string for its column and decodes it on read. bind calls the
     * ToString methods and the readers call the from or stringTo methods, so each pair must share
     * one format or a saved person will not read back with equal lists.
     */
    public final Converters converters = new Converters();
    /**
     * Used only by updatePerson; its statement matches a row by personId and rewrites all 28
     * columns of that row.
     */
    public final EntityDeletionOrUpdateAdapter<GPerson> updateAdapter;
    /**
     * Reused by deleteAllPersons through acquire and release, so repeated calls share one compiled
     * DELETE instead of preparing it each time.
     */
    public final DeleteAllPersonsStatement deleteAllPersonsStatement;

    /**
     * Only builds the statement holders; Room compiles each statement lazily on its first acquire,
     * so no SQL runs here.
     */
    public PersonDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<GPerson>(database)  {
            @Override
            public String createQuery() {
                // On a clash with an existing row on a primary or unique key, SQLite deletes that
                // row and inserts this one, so saving an existing person overwrites every column
                // instead of failing. The 28 placeholders take their values by position, in the
                // column order written here.
                return "INSERT OR REPLACE INTO `persons` (`personId`,`civility`,`firstName`,`lastName`,`lastName2`,`dateOfBirth`,`creationDate`,`modificationDate`,`addresses`,`emails`,`phones`,`updateDate`,`communicationAgreements`,`agreements`,`digitalAgreements`,`accounts`,`creditCard`,`country`,`partyId`,`trackingId`,`idpId`,`idpType`,`idpStatus`,`termsConditionAcceptance`,`termsConditionLastAcceptanceDate`,`termsConditionLastModificationDate`,`login`,`loginType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GPerson entity) {
                // Each nullable string is split into bindNull or bindString because the Android
                // statement rejects a null string argument; the same two-branch shape repeats for
                // every column.
                if (entity.getPersonId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPersonId());
                }
                if (entity.getCivility() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCivility());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastName());
                }
                if (entity.getLastName2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLastName2());
                }
                // dateOfBirth, creationDate and modificationDate are stored exactly as the
                // entity's strings, with no parsing or formatting, unlike updateDate at index 12,
                // which goes through DateTimeUtils.
                if (entity.getDateOfBirth() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDateOfBirth());
                }
                if (entity.getCreationDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCreationDate());
                }
                if (entity.getModificationDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getModificationDate());
                }
                // Whatever addressesToString returns, not the list itself, decides between NULL
                // and text in column 9, so the stored form of a null or empty list is up to that
                // converter.
                final String _tmp = converters.addressesToString(entity.getAddresses());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                // Column 10 holds the encoded emails; on read it is decoded with fromEmails, which
                // has to accept exactly what emailsToString writes.
                final String _tmp_1 = converters.emailsToString(entity.getEmails());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
                // Column 11 holds the encoded phones, decoded on read by fromPhones.
                final String _tmp_2 = converters.phonesToString(entity.getPhones());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_2);
                }
                // updateDate is the only Date field; it is stored as the text fromDateTime
                // produces and rebuilt with toDateTime, so the two must stay inverse for the value
                // to survive a round trip.
                final String _tmp_3 = DateTimeUtils.fromDateTime(entity.getUpdateDate());
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_3);
                }
                // Column 13 is decoded on read with fromCommunications, so writer and reader are
                // paired by column, not by matching method names.
                final String _tmp_4 = converters.communicationsToString(entity.getCommunicationAgreements());
                if (_tmp_4 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_4);
                }
                // Agreements and digital agreements in columns 14 and 15 are decoded on read with
                // stringToAgreements and stringToDigitalAgreements.
                final String _tmp_5 = converters.agreementsToString(entity.getAgreements());
                if (_tmp_5 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_5);
                }
                final String _tmp_6 = converters.digitalAgreementsToString(entity.getDigitalAgreements());
                if (_tmp_6 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_6);
                }
                // Column 16 holds the encoded accounts; the readers decode it with fromAccounts.
                final String _tmp_7 = converters.acccountsToString(entity.getAccounts());
                if (_tmp_7 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_7);
                }
                // The nullable Boolean keeps three states: null binds SQL NULL, true binds 1 and
                // false binds 0. For example Boolean.FALSE stores 0 in column 17, which the
                // readers turn back into false because 0 != 0 is false.
                final Integer _tmp_8;
                final Boolean _tmp_9 = entity.getCreditCard();
                if (_tmp_9 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_9 ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_8);
                }
                // country, partyId and trackingId in columns 18 to 20 are plain nullable strings
                // with no conversion.
                if (entity.getCountry() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCountry());
                }
                if (entity.getPartyId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getPartyId());
                }
                if (entity.getTrackingId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getTrackingId());
                }
                // The GIdp has no table of its own: its eight fields are flattened into columns 21
                // to 28 of the same row, in the order idpId, idpType, idpStatus,
                // termsConditionAcceptance, the two terms dates, login, loginType.
                GIdp gIdp = entity.getIdp();
                if (gIdp != null) {
                    if (gIdp.getIdpId() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, gIdp.getIdpId());
                    }
                    if (gIdp.getIdpType() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, gIdp.getIdpType());
                    }
                    if (gIdp.getIdpStatus() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, gIdp.getIdpStatus());
                    }
                    // termsConditionAcceptance uses the same null, 1, 0 encoding as creditCard, at
                    // index 24.
                    final Integer _tmp_10;
                    final Boolean _tmp_11 = gIdp.getTermsConditionAcceptance();
                    if (_tmp_11 == null) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _tmp_11 ? 1 : 0;
                    }
                    if (_tmp_10 == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindLong(24, _tmp_10);
                    }
                    // The two terms dates at indexes 25 and 26 are stored as given strings, like
                    // the top-level date fields, without conversion.
                    if (gIdp.getTermsConditionLastAcceptanceDate() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, gIdp.getTermsConditionLastAcceptanceDate());
                    }
                    if (gIdp.getTermsConditionLastModificationDate() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, gIdp.getTermsConditionLastModificationDate());
                    }
                    if (gIdp.getLogin() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, gIdp.getLogin());
                    }
                    if (gIdp.getLoginType() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, gIdp.getLoginType());
                    }
                } else {
                    // A null idp binds NULL to all eight columns. An idp whose eight fields are
                    // all null binds the same NULLs, so after a round trip both cases read back as
                    // a null idp.
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
            }
        };
        // Binds columns 1 to 28 in the same order as the insert adapter and adds index 29 for the
        // key; a column added to one adapter needs the same position in the other and a matching
        // read in all four mapping blocks.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GPerson>(database) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint violation undoes this one statement and raises an
                // exception out of handle. personId is both a SET target and the WHERE key, so the
                // row keeps its key; a key that matches no row updates nothing and raises no
                // error.
                return "UPDATE OR ABORT `persons` SET `personId` = ?,`civility` = ?,`firstName` = ?,`lastName` = ?,`lastName2` = ?,`dateOfBirth` = ?,`creationDate` = ?,`modificationDate` = ?,`addresses` = ?,`emails` = ?,`phones` = ?,`updateDate` = ?,`communicationAgreements` = ?,`agreements` = ?,`digitalAgreements` = ?,`accounts` = ?,`creditCard` = ?,`country` = ?,`partyId` = ?,`trackingId` = ?,`idpId` = ?,`idpType` = ?,`idpStatus` = ?,`termsConditionAcceptance` = ?,`termsConditionLastAcceptanceDate` = ?,`termsConditionLastModificationDate` = ?,`login` = ?,`loginType` = ? WHERE `personId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GPerson entity) {
                if (entity.getPersonId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPersonId());
                }
                if (entity.getCivility() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCivility());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastName());
                }
                if (entity.getLastName2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLastName2());
                }
                // The three date strings in columns 6 to 8 are written as given, so an update
                // replaces them verbatim even when they did not change.
                if (entity.getDateOfBirth() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDateOfBirth());
                }
                if (entity.getCreationDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCreationDate());
                }
                if (entity.getModificationDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getModificationDate());
                }
                // Lists are re-encoded on every update, even unchanged ones, since the statement
                // always rewrites all 28 columns; a null list stores whatever addressesToString
                // returns for null.
                final String _tmp = converters.addressesToString(entity.getAddresses());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                final String _tmp_1 = converters.emailsToString(entity.getEmails());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
                final String _tmp_2 = converters.phonesToString(entity.getPhones());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_2);
                }
                // updateDate goes through the same fromDateTime call as on insert, so inserted and
                // updated rows store the date in one format.
                final String _tmp_3 = DateTimeUtils.fromDateTime(entity.getUpdateDate());
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_3);
                }
                final String _tmp_4 = converters.communicationsToString(entity.getCommunicationAgreements());
                if (_tmp_4 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_4);
                }
                final String _tmp_5 = converters.agreementsToString(entity.getAgreements());
                if (_tmp_5 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_5);
                }
                final String _tmp_6 = converters.digitalAgreementsToString(entity.getDigitalAgreements());
                if (_tmp_6 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_6);
                }
                final String _tmp_7 = converters.acccountsToString(entity.getAccounts());
                if (_tmp_7 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_7);
                }
                // Same three-state Boolean mapping as on insert; a null creditCard sets column 17
                // to NULL instead of leaving the old value.
                final Integer _tmp_8;
                final Boolean _tmp_9 = entity.getCreditCard();
                if (_tmp_9 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_9 ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_8);
                }
                if (entity.getCountry() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCountry());
                }
                if (entity.getPartyId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getPartyId());
                }
                if (entity.getTrackingId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getTrackingId());
                }
                // Flattened into the same columns 21 to 28 as on insert; since every column is
                // rewritten, setting the idp to null on the entity clears all eight stored idp
                // values.
                GIdp gIdp = entity.getIdp();
                if (gIdp != null) {
                    if (gIdp.getIdpId() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, gIdp.getIdpId());
                    }
                    if (gIdp.getIdpType() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, gIdp.getIdpType());
                    }
                    if (gIdp.getIdpStatus() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, gIdp.getIdpStatus());
                    }
                    final Integer _tmp_10;
                    final Boolean _tmp_11 = gIdp.getTermsConditionAcceptance();
                    if (_tmp_11 == null) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _tmp_11 ? 1 : 0;
                    }
                    if (_tmp_10 == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindLong(24, _tmp_10);
                    }
                    if (gIdp.getTermsConditionLastAcceptanceDate() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, gIdp.getTermsConditionLastAcceptanceDate());
                    }
                    if (gIdp.getTermsConditionLastModificationDate() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, gIdp.getTermsConditionLastModificationDate());
                    }
                    if (gIdp.getLogin() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, gIdp.getLogin());
                    }
                    if (gIdp.getLoginType() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, gIdp.getLoginType());
                    }
                } else {
                    // Clearing all eight idp columns at once is what lets the readers recognise
                    // the row as having no idp.
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
                // WHERE `personId` = ?
                if (entity.getPersonId() == null) {
                    // A null key binds NULL, and personId = NULL is never true in SQL, so an
                    // entity without a personId matches no row and the update changes nothing.
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getPersonId());
                }
            }
        };
        // Created without running anything; deleteAllPersons acquires its compiled DELETE on
        // demand.
        this.deleteAllPersonsStatement = new DeleteAllPersonsStatement(database);
    }

    @Override
    public void deleteAllPersons() {
        // Room rejects this blocking call when it is made from inside a suspending transaction,
        // throwing before any statement is acquired.
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released only in the finally block, so the
        // shared statement is returned even when the delete throws.
        SupportSQLiteStatement statement = this.deleteAllPersonsStatement.acquire();
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the count of deleted rows, but the count is not used
            // here.
            statement.executeUpdateDelete();
            // Only reached if the delete did not throw; without this call endTransaction rolls the
            // deletion back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Runs after endTransaction on success and failure alike, returning the statement for
            // the next deleteAllPersons call.
            this.deleteAllPersonsStatement.release(statement);
        }
    }

    @Override
    public Object getPersonByPersonDataById(String personId, Continuation<? super GPerson> continuation) {
        String sql = "SELECT * FROM Persons WHERE personId = ?";
        // A pooled query object sized for one argument; it is bound here on the calling thread and
        // released in the callable's finally block after its single run.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and personId = NULL never matches, so the lookup completes with
        // null instead of throwing.
        if (personId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personId);
        }
        // The same signal is passed to DBUtil.query below, so cancelling the coroutine can
        // interrupt the running SQLite query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened around the read; CoroutinesRoom runs the callable
        // off the calling thread and resumes the continuation with its return value or exception.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<GPerson>() {
            @Override
            public GPerson call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false,
                        _cancellationSignal);
                try {
                    // Indexes are looked up by name because SELECT * returns columns in table
                    // order, which this code does not assume; getColumnIndexOrThrow throws if a
                    // column is missing, for example when the table has no idpId column.
                    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
                    final int _cursorIndexOfCivility = CursorUtil.getColumnIndexOrThrow(_cursor, "civility");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfLastName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName2");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
                    final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
                    final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
                    final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfCommunicationAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "communicationAgreements");
                    final int _cursorIndexOfAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "agreements");
                    final int _cursorIndexOfDigitalAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalAgreements");
                    final int _cursorIndexOfAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "accounts");
                    final int _cursorIndexOfCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCard");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
                    final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
                    final int _cursorIndexOfIdpId = CursorUtil.getColumnIndexOrThrow(_cursor, "idpId");
                    final int _cursorIndexOfIdpType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpType");
                    final int _cursorIndexOfIdpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idpStatus");
                    final int _cursorIndexOfTermsConditionAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionAcceptance");
                    final int _cursorIndexOfTermsConditionLastAcceptanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionLastAcceptanceDate");
                    final int _cursorIndexOfTermsConditionLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionLastModificationDate");
                    final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final GPerson _result;
                    // Only the first row is read; if no row has this personId the result is null,
                    // and any later rows with the same id are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpPersonId;
                        // The Cursor contract leaves getString's behaviour on a NULL column
                        // implementation-defined, so every column is tested with isNull first and
                        // null is set explicitly.
                        if (_cursor.isNull(_cursorIndexOfPersonId)) {
                            _tmpPersonId = null;
                        } else {
                            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                        }
                        final String _tmpCivility;
                        if (_cursor.isNull(_cursorIndexOfCivility)) {
                            _tmpCivility = null;
                        } else {
                            _tmpCivility = _cursor.getString(_cursorIndexOfCivility);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpLastName2;
                        if (_cursor.isNull(_cursorIndexOfLastName2)) {
                            _tmpLastName2 = null;
                        } else {
                            _tmpLastName2 = _cursor.getString(_cursorIndexOfLastName2);
                        }
                        final String _tmpDateOfBirth;
                        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                            _tmpDateOfBirth = null;
                        } else {
                            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
                        }
                        final String _tmpCreationDate;
                        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                            _tmpCreationDate = null;
                        } else {
                            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                        }
                        final String _tmpModificationDate;
                        if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                            _tmpModificationDate = null;
                        } else {
                            _tmpModificationDate = _cursor.getString(_cursorIndexOfModificationDate);
                        }
                        // The raw text, or null for a NULL column, is passed to fromAddresses;
                        // whatever that converter returns for null becomes the entity's list.
                        final List<GAddress> _tmpAddresses;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAddresses)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAddresses);
                        }
                        _tmpAddresses = converters.fromAddresses(_tmp);
                        final List<GEmail> _tmpEmails;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEmails)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
                        }
                        _tmpEmails = converters.fromEmails(_tmp_1);
                        final List<GPhone> _tmpPhones;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPhones)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPhones);
                        }
                        _tmpPhones = converters.fromPhones(_tmp_2);
                        final Date _tmpUpdateDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        // updateDate is rebuilt from its stored text with toDateTime, the inverse
                        // of the fromDateTime call in bind.
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp_3);
                        final List<GCommunication> _tmpCommunicationAgreements;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCommunicationAgreements)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCommunicationAgreements);
                        }
                        _tmpCommunicationAgreements = converters.fromCommunications(_tmp_4);
                        final List<Agreement> _tmpAgreements;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAgreements)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfAgreements);
                        }
                        _tmpAgreements = converters.stringToAgreements(_tmp_5);
                        final List<DigitalAgreement> _tmpDigitalAgreements;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDigitalAgreements)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfDigitalAgreements);
                        }
                        _tmpDigitalAgreements = converters.stringToDigitalAgreements(_tmp_6);
                        final List<GAccount> _tmpAccounts;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfAccounts)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfAccounts);
                        }
                        _tmpAccounts = converters.fromAccounts(_tmp_7);
                        // Any non-zero integer reads as true: 1 gives true, 0 gives false and 2
                        // would also give true. NULL stays null, so the three states written by
                        // bind come back intact.
                        final Boolean _tmpCreditCard;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreditCard)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfCreditCard);
                        }
                        if (_tmp_8 == null) {
                            _tmpCreditCard = null;
                        } else {
                            _tmpCreditCard = _tmp_8 != 0;
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpPartyId;
                        if (_cursor.isNull(_cursorIndexOfPartyId)) {
                            _tmpPartyId = null;
                        } else {
                            _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                        }
                        final String _tmpTrackingId;
                        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
                            _tmpTrackingId = null;
                        } else {
                            _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
                        }
                        final GIdp _tmpIdp;
                        // The embedded idp stays null when all of its columns are null
                        if (!(_cursor.isNull(_cursorIndexOfIdpId) && _cursor.isNull(_cursorIndexOfIdpType) && _cursor.isNull(_cursorIndexOfIdpStatus) && _cursor.isNull(_cursorIndexOfTermsConditionAcceptance) && _cursor.isNull(_cursorIndexOfTermsConditionLastAcceptanceDate) && _cursor.isNull(_cursorIndexOfTermsConditionLastModificationDate) && _cursor.isNull(_cursorIndexOfLogin) && _cursor.isNull(_cursorIndexOfLoginType))) {
                            // Runs when at least one of the eight columns is non-null; a row with
                            // only login set yields a GIdp whose other seven fields are null.
                            final String _tmpIdpId;
                            if (_cursor.isNull(_cursorIndexOfIdpId)) {
                                _tmpIdpId = null;
                            } else {
                                _tmpIdpId = _cursor.getString(_cursorIndexOfIdpId);
                            }
                            final String _tmpIdpType;
                            if (_cursor.isNull(_cursorIndexOfIdpType)) {
                                _tmpIdpType = null;
                            } else {
                                _tmpIdpType = _cursor.getString(_cursorIndexOfIdpType);
                            }
                            final String _tmpIdpStatus;
                            if (_cursor.isNull(_cursorIndexOfIdpStatus)) {
                                _tmpIdpStatus = null;
                            } else {
                                _tmpIdpStatus = _cursor.getString(_cursorIndexOfIdpStatus);
                            }
                            // termsConditionAcceptance is decoded with the same non-zero test as
                            // creditCard.
                            final Boolean _tmpTermsConditionAcceptance;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionAcceptance)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfTermsConditionAcceptance);
                            }
                            if (_tmp_9 == null) {
                                _tmpTermsConditionAcceptance = null;
                            } else {
                                _tmpTermsConditionAcceptance = _tmp_9 != 0;
                            }
                            final String _tmpTermsConditionLastAcceptanceDate;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionLastAcceptanceDate)) {
                                _tmpTermsConditionLastAcceptanceDate = null;
                            } else {
                                _tmpTermsConditionLastAcceptanceDate = _cursor.getString(_cursorIndexOfTermsConditionLastAcceptanceDate);
                            }
                            final String _tmpTermsConditionLastModificationDate;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionLastModificationDate)) {
                                _tmpTermsConditionLastModificationDate = null;
                            } else {
                                _tmpTermsConditionLastModificationDate = _cursor.getString(_cursorIndexOfTermsConditionLastModificationDate);
                            }
                            final String _tmpLogin;
                            if (_cursor.isNull(_cursorIndexOfLogin)) {
                                _tmpLogin = null;
                            } else {
                                _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
                            }
                            final String _tmpLoginType;
                            if (_cursor.isNull(_cursorIndexOfLoginType)) {
                                _tmpLoginType = null;
                            } else {
                                _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
                            }
                            // Arguments follow bind indexes 21 to 28 in order, so a new idp field
                            // needs a matching position in both places.
                            _tmpIdp = new GIdp(_tmpIdpId,_tmpIdpType,_tmpIdpStatus,_tmpTermsConditionAcceptance,_tmpTermsConditionLastAcceptanceDate,_tmpTermsConditionLastModificationDate,_tmpLogin,_tmpLoginType);
                        } else {
                            _tmpIdp = null;
                        }
                        // GPerson's constructor takes the idp ninth, right after modificationDate,
                        // although its columns are bound last; this order follows the constructor,
                        // not the table.
                        _result = new GPerson(_tmpPersonId,_tmpCivility,_tmpFirstName,_tmpLastName,_tmpLastName2,_tmpDateOfBirth,_tmpCreationDate,_tmpModificationDate,_tmpIdp,_tmpAddresses,_tmpEmails,_tmpPhones,_tmpUpdateDate,_tmpCommunicationAgreements,_tmpAgreements,_tmpDigitalAgreements,_tmpAccounts,_tmpCreditCard,_tmpCountry,_tmpPartyId,_tmpTrackingId);
                    } else {
                        _result = null;
                    }
                    // Either a fully built GPerson or null; the suspend caller sees null for an
                    // unknown id.
                    return _result;
                } finally {
                    // Both the cursor and the pooled query are freed after this single run, even
                    // when mapping throws; the query object must not be touched after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<GPerson> getPersonByPersonId(String personId) {
        final String _sql = "SELECT * FROM Persons WHERE personId = ?";
        // Bound once here and kept for every rerun of the callable, which is why this query is not
        // released in the callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (personId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personId);
        }
        // false means no transaction around each read. The table array decides what triggers a
        // rerun: deleteAllPersons, savePerson and updatePerson all write this table, and SQLite
        // table names ignore case, so `persons` in their SQL names the same table as Persons here.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {
            "Persons"
        }, new Callable<GPerson>() {
            @Override
            public GPerson call() throws Exception {
                // No cancellation signal is passed, so a read already running is not interrupted
                // through one.
                final Cursor _cursor = DBUtil.query(database, _statement, false,
                    (android.os.CancellationSignal)null);
                try {
                    // Indexes are resolved again on every emission, since each rerun opens a new
                    // cursor.
                    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
                    final int _cursorIndexOfCivility = CursorUtil.getColumnIndexOrThrow(_cursor, "civility");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfLastName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName2");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
                    final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
                    final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
                    final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfCommunicationAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "communicationAgreements");
                    final int _cursorIndexOfAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "agreements");
                    final int _cursorIndexOfDigitalAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalAgreements");
                    final int _cursorIndexOfAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "accounts");
                    final int _cursorIndexOfCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCard");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
                    final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
                    final int _cursorIndexOfIdpId = CursorUtil.getColumnIndexOrThrow(_cursor, "idpId");
                    final int _cursorIndexOfIdpType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpType");
                    final int _cursorIndexOfIdpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idpStatus");
                    final int _cursorIndexOfTermsConditionAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionAcceptance");
                    final int _cursorIndexOfTermsConditionLastAcceptanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionLastAcceptanceDate");
                    final int _cursorIndexOfTermsConditionLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionLastModificationDate");
                    final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final GPerson _result;
                    // Reads only the first row, as in the suspend form; a missing row is emitted
                    // as null instead of ending the Flow.
                    if (_cursor.moveToFirst()) {
                        final String _tmpPersonId;
                        if (_cursor.isNull(_cursorIndexOfPersonId)) {
                            _tmpPersonId = null;
                        } else {
                            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                        }
                        final String _tmpCivility;
                        if (_cursor.isNull(_cursorIndexOfCivility)) {
                            _tmpCivility = null;
                        } else {
                            _tmpCivility = _cursor.getString(_cursorIndexOfCivility);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpLastName2;
                        if (_cursor.isNull(_cursorIndexOfLastName2)) {
                            _tmpLastName2 = null;
                        } else {
                            _tmpLastName2 = _cursor.getString(_cursorIndexOfLastName2);
                        }
                        final String _tmpDateOfBirth;
                        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                            _tmpDateOfBirth = null;
                        } else {
                            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
                        }
                        final String _tmpCreationDate;
                        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                            _tmpCreationDate = null;
                        } else {
                            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                        }
                        final String _tmpModificationDate;
                        if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                            _tmpModificationDate = null;
                        } else {
                            _tmpModificationDate = _cursor.getString(_cursorIndexOfModificationDate);
                        }
                        final List<GAddress> _tmpAddresses;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAddresses)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAddresses);
                        }
                        // Decoding runs on every emission, so the converters' cost is paid each
                        // time the Persons table changes, not only when this person's row does.
                        _tmpAddresses = converters.fromAddresses(_tmp);
                        final List<GEmail> _tmpEmails;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEmails)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
                        }
                        _tmpEmails = converters.fromEmails(_tmp_1);
                        final List<GPhone> _tmpPhones;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPhones)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPhones);
                        }
                        _tmpPhones = converters.fromPhones(_tmp_2);
                        final Date _tmpUpdateDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp_3);
                        final List<GCommunication> _tmpCommunicationAgreements;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCommunicationAgreements)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCommunicationAgreements);
                        }
                        _tmpCommunicationAgreements = converters.fromCommunications(_tmp_4);
                        final List<Agreement> _tmpAgreements;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAgreements)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfAgreements);
                        }
                        _tmpAgreements = converters.stringToAgreements(_tmp_5);
                        final List<DigitalAgreement> _tmpDigitalAgreements;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDigitalAgreements)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfDigitalAgreements);
                        }
                        _tmpDigitalAgreements = converters.stringToDigitalAgreements(_tmp_6);
                        final List<GAccount> _tmpAccounts;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfAccounts)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfAccounts);
                        }
                        _tmpAccounts = converters.fromAccounts(_tmp_7);
                        final Boolean _tmpCreditCard;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreditCard)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfCreditCard);
                        }
                        if (_tmp_8 == null) {
                            _tmpCreditCard = null;
                        } else {
                            // creditCard is mapped with the same non-zero rule as in the suspend
                            // reader.
                            _tmpCreditCard = _tmp_8 != 0;
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpPartyId;
                        if (_cursor.isNull(_cursorIndexOfPartyId)) {
                            _tmpPartyId = null;
                        } else {
                            _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                        }
                        final String _tmpTrackingId;
                        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
                            _tmpTrackingId = null;
                        } else {
                            _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
                        }
                        final GIdp _tmpIdp;
                        // The embedded idp stays null when all of its columns are null
                        if (!(_cursor.isNull(_cursorIndexOfIdpId) && _cursor.isNull(_cursorIndexOfIdpType) && _cursor.isNull(_cursorIndexOfIdpStatus) && _cursor.isNull(_cursorIndexOfTermsConditionAcceptance) && _cursor.isNull(_cursorIndexOfTermsConditionLastAcceptanceDate) && _cursor.isNull(_cursorIndexOfTermsConditionLastModificationDate) && _cursor.isNull(_cursorIndexOfLogin) && _cursor.isNull(_cursorIndexOfLoginType))) {
                            // Entered when any idp column holds a value; all eight are then read
                            // one by one, each keeping its own null.
                            final String _tmpIdpId;
                            if (_cursor.isNull(_cursorIndexOfIdpId)) {
                                _tmpIdpId = null;
                            } else {
                                _tmpIdpId = _cursor.getString(_cursorIndexOfIdpId);
                            }
                            final String _tmpIdpType;
                            if (_cursor.isNull(_cursorIndexOfIdpType)) {
                                _tmpIdpType = null;
                            } else {
                                _tmpIdpType = _cursor.getString(_cursorIndexOfIdpType);
                            }
                            final String _tmpIdpStatus;
                            if (_cursor.isNull(_cursorIndexOfIdpStatus)) {
                                _tmpIdpStatus = null;
                            } else {
                                _tmpIdpStatus = _cursor.getString(_cursorIndexOfIdpStatus);
                            }
                            final Boolean _tmpTermsConditionAcceptance;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionAcceptance)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfTermsConditionAcceptance);
                            }
                            if (_tmp_9 == null) {
                                _tmpTermsConditionAcceptance = null;
                            } else {
                                _tmpTermsConditionAcceptance = _tmp_9 != 0;
                            }
                            final String _tmpTermsConditionLastAcceptanceDate;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionLastAcceptanceDate)) {
                                _tmpTermsConditionLastAcceptanceDate = null;
                            } else {
                                _tmpTermsConditionLastAcceptanceDate = _cursor.getString(_cursorIndexOfTermsConditionLastAcceptanceDate);
                            }
                            final String _tmpTermsConditionLastModificationDate;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionLastModificationDate)) {
                                _tmpTermsConditionLastModificationDate = null;
                            } else {
                                _tmpTermsConditionLastModificationDate = _cursor.getString(_cursorIndexOfTermsConditionLastModificationDate);
                            }
                            final String _tmpLogin;
                            if (_cursor.isNull(_cursorIndexOfLogin)) {
                                _tmpLogin = null;
                            } else {
                                _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
                            }
                            final String _tmpLoginType;
                            if (_cursor.isNull(_cursorIndexOfLoginType)) {
                                _tmpLoginType = null;
                            } else {
                                _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
                            }
                            _tmpIdp = new GIdp(_tmpIdpId,_tmpIdpType,_tmpIdpStatus,_tmpTermsConditionAcceptance,_tmpTermsConditionLastAcceptanceDate,_tmpTermsConditionLastModificationDate,_tmpLogin,_tmpLoginType);
                        } else {
                            _tmpIdp = null;
                        }
                        // Constructor order matches the suspend reader, with the idp ninth.
                        _result = new GPerson(_tmpPersonId,_tmpCivility,_tmpFirstName,_tmpLastName,_tmpLastName2,_tmpDateOfBirth,_tmpCreationDate,_tmpModificationDate,_tmpIdp,_tmpAddresses,_tmpEmails,_tmpPhones,_tmpUpdateDate,_tmpCommunicationAgreements,_tmpAgreements,_tmpDigitalAgreements,_tmpAccounts,_tmpCreditCard,_tmpCountry,_tmpPartyId,_tmpTrackingId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query stays bound for the next
                    // emission.
                    _cursor.close();
                }
            }

            // The query is re-run on every emission, so it is released only once the callable is collected
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<GPerson> getPersonByPersonIdFlowable(String personId) {
        final String _sql = "SELECT * FROM Persons WHERE personId = ?";
        // Bound once and reused by every rerun until finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (personId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personId);
        }
        // The table array, here only Persons, is the set of tables whose changes trigger a rerun;
        // writes to other tables do not refresh this stream.
        return RxRoom.createFlowable(this.database, new String[] {
            "Persons"
        }, new Callable<GPerson>() {
            @Override
            public GPerson call() throws Exception {
                // Opens a new cursor on each rerun, and the column lookups below run each time as
                // well.
                final Cursor _cursor = DBUtil.query(database, _statement, false,
                    (android.os.CancellationSignal)null);
                try {
                    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
                    final int _cursorIndexOfCivility = CursorUtil.getColumnIndexOrThrow(_cursor, "civility");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfLastName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName2");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
                    final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
                    final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
                    final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfCommunicationAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "communicationAgreements");
                    final int _cursorIndexOfAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "agreements");
                    final int _cursorIndexOfDigitalAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalAgreements");
                    final int _cursorIndexOfAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "accounts");
                    final int _cursorIndexOfCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCard");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
                    final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
                    final int _cursorIndexOfIdpId = CursorUtil.getColumnIndexOrThrow(_cursor, "idpId");
                    final int _cursorIndexOfIdpType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpType");
                    final int _cursorIndexOfIdpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idpStatus");
                    final int _cursorIndexOfTermsConditionAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionAcceptance");
                    final int _cursorIndexOfTermsConditionLastAcceptanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionLastAcceptanceDate");
                    final int _cursorIndexOfTermsConditionLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionLastModificationDate");
                    final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final GPerson _result;
                    // Returns null when no row matches; RxJava streams cannot carry null, so what
                    // subscribers see in that case depends on how RxRoom handles a null result.
                    if (_cursor.moveToFirst()) {
                        final String _tmpPersonId;
                        if (_cursor.isNull(_cursorIndexOfPersonId)) {
                            _tmpPersonId = null;
                        } else {
                            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                        }
                        final String _tmpCivility;
                        if (_cursor.isNull(_cursorIndexOfCivility)) {
                            _tmpCivility = null;
                        } else {
                            _tmpCivility = _cursor.getString(_cursorIndexOfCivility);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpLastName2;
                        if (_cursor.isNull(_cursorIndexOfLastName2)) {
                            _tmpLastName2 = null;
                        } else {
                            _tmpLastName2 = _cursor.getString(_cursorIndexOfLastName2);
                        }
                        final String _tmpDateOfBirth;
                        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                            _tmpDateOfBirth = null;
                        } else {
                            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
                        }
                        final String _tmpCreationDate;
                        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                            _tmpCreationDate = null;
                        } else {
                            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                        }
                        final String _tmpModificationDate;
                        if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                            _tmpModificationDate = null;
                        } else {
                            _tmpModificationDate = _cursor.getString(_cursorIndexOfModificationDate);
                        }
                        final List<GAddress> _tmpAddresses;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAddresses)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAddresses);
                        }
                        // List columns go through the same converter calls as in the other
                        // readers, so every delivery form decodes a row the same way.
                        _tmpAddresses = converters.fromAddresses(_tmp);
                        final List<GEmail> _tmpEmails;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEmails)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
                        }
                        _tmpEmails = converters.fromEmails(_tmp_1);
                        final List<GPhone> _tmpPhones;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPhones)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPhones);
                        }
                        _tmpPhones = converters.fromPhones(_tmp_2);
                        final Date _tmpUpdateDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp_3);
                        final List<GCommunication> _tmpCommunicationAgreements;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCommunicationAgreements)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCommunicationAgreements);
                        }
                        _tmpCommunicationAgreements = converters.fromCommunications(_tmp_4);
                        final List<Agreement> _tmpAgreements;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAgreements)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfAgreements);
                        }
                        _tmpAgreements = converters.stringToAgreements(_tmp_5);
                        final List<DigitalAgreement> _tmpDigitalAgreements;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDigitalAgreements)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfDigitalAgreements);
                        }
                        _tmpDigitalAgreements = converters.stringToDigitalAgreements(_tmp_6);
                        final List<GAccount> _tmpAccounts;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfAccounts)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfAccounts);
                        }
                        _tmpAccounts = converters.fromAccounts(_tmp_7);
                        final Boolean _tmpCreditCard;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreditCard)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfCreditCard);
                        }
                        if (_tmp_8 == null) {
                            _tmpCreditCard = null;
                        } else {
                            _tmpCreditCard = _tmp_8 != 0;
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpPartyId;
                        if (_cursor.isNull(_cursorIndexOfPartyId)) {
                            _tmpPartyId = null;
                        } else {
                            _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                        }
                        final String _tmpTrackingId;
                        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
                            _tmpTrackingId = null;
                        } else {
                            _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
                        }
                        final GIdp _tmpIdp;
                        // The embedded idp stays null when all of its columns are null
                        if (!(_cursor.isNull(_cursorIndexOfIdpId) && _cursor.isNull(_cursorIndexOfIdpType) && _cursor.isNull(_cursorIndexOfIdpStatus) && _cursor.isNull(_cursorIndexOfTermsConditionAcceptance) && _cursor.isNull(_cursorIndexOfTermsConditionLastAcceptanceDate) && _cursor.isNull(_cursorIndexOfTermsConditionLastModificationDate) && _cursor.isNull(_cursorIndexOfLogin) && _cursor.isNull(_cursorIndexOfLoginType))) {
                            // Built only when some idp column is non-null, mirroring the all-NULL
                            // encoding bind uses for a missing idp.
                            final String _tmpIdpId;
                            if (_cursor.isNull(_cursorIndexOfIdpId)) {
                                _tmpIdpId = null;
                            } else {
                                _tmpIdpId = _cursor.getString(_cursorIndexOfIdpId);
                            }
                            final String _tmpIdpType;
                            if (_cursor.isNull(_cursorIndexOfIdpType)) {
                                _tmpIdpType = null;
                            } else {
                                _tmpIdpType = _cursor.getString(_cursorIndexOfIdpType);
                            }
                            final String _tmpIdpStatus;
                            if (_cursor.isNull(_cursorIndexOfIdpStatus)) {
                                _tmpIdpStatus = null;
                            } else {
                                _tmpIdpStatus = _cursor.getString(_cursorIndexOfIdpStatus);
                            }
                            final Boolean _tmpTermsConditionAcceptance;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionAcceptance)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfTermsConditionAcceptance);
                            }
                            if (_tmp_9 == null) {
                                _tmpTermsConditionAcceptance = null;
                            } else {
                                _tmpTermsConditionAcceptance = _tmp_9 != 0;
                            }
                            final String _tmpTermsConditionLastAcceptanceDate;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionLastAcceptanceDate)) {
                                _tmpTermsConditionLastAcceptanceDate = null;
                            } else {
                                _tmpTermsConditionLastAcceptanceDate = _cursor.getString(_cursorIndexOfTermsConditionLastAcceptanceDate);
                            }
                            final String _tmpTermsConditionLastModificationDate;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionLastModificationDate)) {
                                _tmpTermsConditionLastModificationDate = null;
                            } else {
                                _tmpTermsConditionLastModificationDate = _cursor.getString(_cursorIndexOfTermsConditionLastModificationDate);
                            }
                            final String _tmpLogin;
                            if (_cursor.isNull(_cursorIndexOfLogin)) {
                                _tmpLogin = null;
                            } else {
                                _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
                            }
                            final String _tmpLoginType;
                            if (_cursor.isNull(_cursorIndexOfLoginType)) {
                                _tmpLoginType = null;
                            } else {
                                _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
                            }
                            _tmpIdp = new GIdp(_tmpIdpId,_tmpIdpType,_tmpIdpStatus,_tmpTermsConditionAcceptance,_tmpTermsConditionLastAcceptanceDate,_tmpTermsConditionLastModificationDate,_tmpLogin,_tmpLoginType);
                        } else {
                            _tmpIdp = null;
                        }
                        // Same constructor order as the other readers; a change to GPerson's
                        // parameters has to be applied in all four copies.
                        _result = new GPerson(_tmpPersonId,_tmpCivility,_tmpFirstName,_tmpLastName,_tmpLastName2,_tmpDateOfBirth,_tmpCreationDate,_tmpModificationDate,_tmpIdp,_tmpAddresses,_tmpEmails,_tmpPhones,_tmpUpdateDate,_tmpCommunicationAgreements,_tmpAgreements,_tmpDigitalAgreements,_tmpAccounts,_tmpCreditCard,_tmpCountry,_tmpPartyId,_tmpTrackingId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes only this run's cursor; the query remains bound for later reruns.
                    _cursor.close();
                }
            }

            // The query is re-run on every emission, so it is released only once the callable is collected
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<GPerson> getPersonByPersonIdRx(String personId) {
        final String _sql = "SELECT * FROM Persons WHERE personId = ?";
        // Pooled query bound once; each subscription runs the callable against it, and it returns
        // to the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (personId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, personId);
        }
        // No table list is given, so the Single does not watch Persons; each subscription runs the
        // query once and completes.
        return RxRoom.createSingle(new Callable<GPerson>() {
            @Override
            public GPerson call() throws Exception {
                // The read happens on the thread that subscribes to the Single, not when this
                // method returns.
                final Cursor _cursor = DBUtil.query(database, _statement, false,
                    (android.os.CancellationSignal)null);
                try {
                    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
                    final int _cursorIndexOfCivility = CursorUtil.getColumnIndexOrThrow(_cursor, "civility");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfLastName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName2");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
                    final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
                    final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
                    final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfCommunicationAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "communicationAgreements");
                    final int _cursorIndexOfAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "agreements");
                    final int _cursorIndexOfDigitalAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalAgreements");
                    final int _cursorIndexOfAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "accounts");
                    final int _cursorIndexOfCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCard");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
                    final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
                    final int _cursorIndexOfIdpId = CursorUtil.getColumnIndexOrThrow(_cursor, "idpId");
                    final int _cursorIndexOfIdpType = CursorUtil.getColumnIndexOrThrow(_cursor, "idpType");
                    final int _cursorIndexOfIdpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idpStatus");
                    final int _cursorIndexOfTermsConditionAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionAcceptance");
                    final int _cursorIndexOfTermsConditionLastAcceptanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionLastAcceptanceDate");
                    final int _cursorIndexOfTermsConditionLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditionLastModificationDate");
                    final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final GPerson _result;
                    // Reads the first matching row only; an empty cursor leaves _result null for
                    // the check below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpPersonId;
                        if (_cursor.isNull(_cursorIndexOfPersonId)) {
                            _tmpPersonId = null;
                        } else {
                            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                        }
                        final String _tmpCivility;
                        if (_cursor.isNull(_cursorIndexOfCivility)) {
                            _tmpCivility = null;
                        } else {
                            _tmpCivility = _cursor.getString(_cursorIndexOfCivility);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpLastName2;
                        if (_cursor.isNull(_cursorIndexOfLastName2)) {
                            _tmpLastName2 = null;
                        } else {
                            _tmpLastName2 = _cursor.getString(_cursorIndexOfLastName2);
                        }
                        final String _tmpDateOfBirth;
                        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                            _tmpDateOfBirth = null;
                        } else {
                            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
                        }
                        final String _tmpCreationDate;
                        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                            _tmpCreationDate = null;
                        } else {
                            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                        }
                        final String _tmpModificationDate;
                        if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                            _tmpModificationDate = null;
                        } else {
                            _tmpModificationDate = _cursor.getString(_cursorIndexOfModificationDate);
                        }
                        final List<GAddress> _tmpAddresses;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAddresses)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAddresses);
                        }
                        // List decoding matches the other readers, so a Single and a Flow read of
                        // the same row build lists the same way.
                        _tmpAddresses = converters.fromAddresses(_tmp);
                        final List<GEmail> _tmpEmails;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEmails)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
                        }
                        _tmpEmails = converters.fromEmails(_tmp_1);
                        final List<GPhone> _tmpPhones;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPhones)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPhones);
                        }
                        _tmpPhones = converters.fromPhones(_tmp_2);
                        final Date _tmpUpdateDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp_3);
                        final List<GCommunication> _tmpCommunicationAgreements;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCommunicationAgreements)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCommunicationAgreements);
                        }
                        _tmpCommunicationAgreements = converters.fromCommunications(_tmp_4);
                        final List<Agreement> _tmpAgreements;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAgreements)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfAgreements);
                        }
                        _tmpAgreements = converters.stringToAgreements(_tmp_5);
                        final List<DigitalAgreement> _tmpDigitalAgreements;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDigitalAgreements)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfDigitalAgreements);
                        }
                        _tmpDigitalAgreements = converters.stringToDigitalAgreements(_tmp_6);
                        final List<GAccount> _tmpAccounts;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfAccounts)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfAccounts);
                        }
                        _tmpAccounts = converters.fromAccounts(_tmp_7);
                        final Boolean _tmpCreditCard;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreditCard)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfCreditCard);
                        }
                        if (_tmp_8 == null) {
                            _tmpCreditCard = null;
                        } else {
                            _tmpCreditCard = _tmp_8 != 0;
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpPartyId;
                        if (_cursor.isNull(_cursorIndexOfPartyId)) {
                            _tmpPartyId = null;
                        } else {
                            _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                        }
                        final String _tmpTrackingId;
                        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
                            _tmpTrackingId = null;
                        } else {
                            _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
                        }
                        final GIdp _tmpIdp;
                        // The embedded idp stays null when all of its columns are null
                        if (!(_cursor.isNull(_cursorIndexOfIdpId) && _cursor.isNull(_cursorIndexOfIdpType) && _cursor.isNull(_cursorIndexOfIdpStatus) && _cursor.isNull(_cursorIndexOfTermsConditionAcceptance) && _cursor.isNull(_cursorIndexOfTermsConditionLastAcceptanceDate) && _cursor.isNull(_cursorIndexOfTermsConditionLastModificationDate) && _cursor.isNull(_cursorIndexOfLogin) && _cursor.isNull(_cursorIndexOfLoginType))) {
                            // Any non-null idp column, for example only idpStatus, is enough to
                            // build a GIdp here.
                            final String _tmpIdpId;
                            if (_cursor.isNull(_cursorIndexOfIdpId)) {
                                _tmpIdpId = null;
                            } else {
                                _tmpIdpId = _cursor.getString(_cursorIndexOfIdpId);
                            }
                            final String _tmpIdpType;
                            if (_cursor.isNull(_cursorIndexOfIdpType)) {
                                _tmpIdpType = null;
                            } else {
                                _tmpIdpType = _cursor.getString(_cursorIndexOfIdpType);
                            }
                            final String _tmpIdpStatus;
                            if (_cursor.isNull(_cursorIndexOfIdpStatus)) {
                                _tmpIdpStatus = null;
                            } else {
                                _tmpIdpStatus = _cursor.getString(_cursorIndexOfIdpStatus);
                            }
                            final Boolean _tmpTermsConditionAcceptance;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionAcceptance)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfTermsConditionAcceptance);
                            }
                            if (_tmp_9 == null) {
                                _tmpTermsConditionAcceptance = null;
                            } else {
                                _tmpTermsConditionAcceptance = _tmp_9 != 0;
                            }
                            final String _tmpTermsConditionLastAcceptanceDate;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionLastAcceptanceDate)) {
                                _tmpTermsConditionLastAcceptanceDate = null;
                            } else {
                                _tmpTermsConditionLastAcceptanceDate = _cursor.getString(_cursorIndexOfTermsConditionLastAcceptanceDate);
                            }
                            final String _tmpTermsConditionLastModificationDate;
                            if (_cursor.isNull(_cursorIndexOfTermsConditionLastModificationDate)) {
                                _tmpTermsConditionLastModificationDate = null;
                            } else {
                                _tmpTermsConditionLastModificationDate = _cursor.getString(_cursorIndexOfTermsConditionLastModificationDate);
                            }
                            final String _tmpLogin;
                            if (_cursor.isNull(_cursorIndexOfLogin)) {
                                _tmpLogin = null;
                            } else {
                                _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
                            }
                            final String _tmpLoginType;
                            if (_cursor.isNull(_cursorIndexOfLoginType)) {
                                _tmpLoginType = null;
                            } else {
                                _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
                            }
                            _tmpIdp = new GIdp(_tmpIdpId,_tmpIdpType,_tmpIdpStatus,_tmpTermsConditionAcceptance,_tmpTermsConditionLastAcceptanceDate,_tmpTermsConditionLastModificationDate,_tmpLogin,_tmpLoginType);
                        } else {
                            _tmpIdp = null;
                        }
                        // GPerson is built with the idp ninth, in the same argument order as the
                        // other readers.
                        _result = new GPerson(_tmpPersonId,_tmpCivility,_tmpFirstName,_tmpLastName,_tmpLastName2,_tmpDateOfBirth,_tmpCreationDate,_tmpModificationDate,_tmpIdp,_tmpAddresses,_tmpEmails,_tmpPhones,_tmpUpdateDate,_tmpCommunicationAgreements,_tmpAgreements,_tmpDigitalAgreements,_tmpAccounts,_tmpCreditCard,_tmpCountry,_tmpPartyId,_tmpTrackingId);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so a missing row becomes an error; an unknown id
                    // fails with the message 'Query returned empty result set: SELECT * FROM
                    // Persons WHERE personId = ?', showing the placeholder, not the bound id.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed; the query stays bound so a second subscription
                    // can run it again.
                    _cursor.close();
                }
            }

            // Releases the pooled query when the callable is garbage collected, the only point
            // where this Single's query is returned.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public String getPersonId() {
        final String _sql = "SELECT personId FROM persons";
        // Zero bound arguments; the pooled query is released in the finally block after this
        // single use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws, before any cursor opens, when called from within a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        // Runs on the calling thread; with a null signal the query cannot be cancelled through
        // one.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is personId, the only selected column; a stored NULL and an empty table
                // both yield null, so callers cannot tell the two apart.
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
            // The cursor is closed before the query is released, on success or failure.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long savePerson(GPerson person) {
        this.database.assertNotSuspendingTransaction();
        // The 0 is only a starting value: if the insert throws, the exception leaves the method
        // after the rollback, so a failure never returns 0.
        long _result = 0;
        this.database.beginTransaction();
        try {
            // Overwrites an existing row with a clashing key instead of failing, so one call
            // serves both first save and resave.
            _result = this.insertAdapter.insertAndReturnId(person);
            // Marks the transaction for commit only when the insert returned; otherwise
            // endTransaction rolls it back.
            this.database.setTransactionSuccessful();
        } finally {
            // Commits or rolls back depending on whether setTransactionSuccessful ran.
            this.database.endTransaction();
        }
        return _result;
    }

    @Override
    public void updatePerson(GPerson person) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, but the count is discarded, so callers
            // learn nothing about whether the person existed.
            this.updateAdapter.handle(person);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure; an abort raised by UPDATE OR ABORT leaves through
            // here with the transaction rolled back.
            this.database.endTransaction();
        }
    }
}
