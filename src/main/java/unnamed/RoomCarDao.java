/*
 * Maps rows of the Cars table to Car objects and back for Room. Reads come as suspending calls,
 * RxJava Maybe, Single and Flowable streams, and blocking calls. Each read acquires a pooled
 * RoomSQLiteQuery, binds the vin when there is one, and opens a cursor through DBUtil.query. It
 * then builds a Car from 38 named columns, passing text and integer values through the converter
 * fields and regrouping flattened columns into ConnectivityOld, ConnectedDriver, PreferredDealer
 * and CarSegment. Each write runs one prepared statement or adapter between beginTransaction and
 * endTransaction, and only a setTransactionSuccessful call keeps the change. Reads and write
 * adapters share one column layout, so they must change together.
 */
package unnamed;

import androidx.room.RxRoom;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.core.models.ApplicableFeature;
import com.pelderio.core.models.Car;
import com.pelderio.core.models.CarSegment;
import com.pelderio.core.models.ConnectivityOld;
import com.pelderio.core.models.PreferredDealer;
import com.pelderio.core.models.VehicleDetailsOld;
import com.pelderio.core.utils.ConnectedDriver;
import com.pelderio.core.utils.RemoteSecurityProtocol;
import com.pelderio.core.utils.ServiceStatusEnum;
import com.pelderio.core.utils.SvtStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Room-backed CarDao2. The constructor builds every statement holder from one RoomDatabase. The
 * converters are instance fields because both the row mappings and the inner, non-static full-row
 * adapters call them. Blocking methods start with assertNotSuspendingTransaction, and suspending
 * ones go through CoroutinesRoom.execute.
 */
public final class RoomCarDao implements CarDao2 {

    /**
     * The one database used by every query, transaction, adapter and shared statement of this DAO.
     * RxRoom also watches its Cars table to decide when the Flowable reads run again.
     */
    public final RoomDatabase database;

    /**
     * Writes whole Car rows. Its bind fills the 38 placeholders of an INSERT OR REPLACE, so a Car
     * whose row conflicts on a unique key replaces the stored row instead of failing; insertAll is
     * its only caller.
     */
    public final CarInsertionAdapter insertionAdapter;

    /**
     * Deletes one row per CarVin. As a SharedSQLiteStatement subclass it keeps its compiled DELETE
     * between calls of deleteCarsByVin instead of compiling it for each one.
     */
    public final DeleteCarsAdapter deleteCarsAdapter;

    /**
     * Rewrites all 38 columns of the row whose vin equals the Car's vin. The suspending updateCar
     * uses it, once for each element of the array.
     */
    public final UpdateCarsAdapter updateCarsAdapter;

    /**
     * Changes only the vin and the three mileage columns of one row. The blocking updateCar that
     * takes a CarUpdate uses it, so the other columns of that row stay as they are.
     */
    public final UpdateCarAdapter updateCarAdapter;

    /**
     * Each of the six holders from here on wraps one SQL string. acquire returns the cached
     * compiled statement, or a new one while the cached one is in use. Every caller below gives it
     * back with release in a finally block, so the slot is freed even when execution throws.
     */
    public final DeleteAllCarsStatement deleteAllCarsStatement;

    /**
     * DELETE for the rows matching one vin, used by deleteCarByVIN, which returns how many rows
     * went.
     */
    public final DeleteCarByVinStatement deleteCarByVinStatement;

    /**
     * Sets dealerId for one vin. updateFavoriteDealer binds the dealer id first and the vin
     * second, in the order of the statement's placeholders.
     */
    public final UpdateFavoriteDealerStatement updateFavoriteDealerStatement;

    /**
     * Sets vkServiceEndAt for one vin. The end date is stored as the caller's text as it is, with
     * no Date conversion, unlike updateDate and serviceEndDate.
     */
    public final UpdateVkServiceEndDateStatement updateVkServiceEndDateStatement;

    /**
     * The seven-placeholder UPDATE used by updateCarConnectedStatus. Six values fill the SET list
     * and the vin fills the WHERE clause.
     */
    public final UpdateCarConnectedStatusStatement updateCarConnectedStatusStatement;

    /**
     * Sets vkCarId for one vin. updateCarIdByVin acquires it inside its coroutine callable rather
     * than on the caller's thread.
     */
    public final UpdateCarIdStatement updateCarIdStatement;

    /**
     * Converts the serviceStatus text column: stringToServiceStatusEnum on every read, and
     * serviceStatusEnumToString in both full-row adapters. Whatever it returns for text it does
     * not know is what the Car receives.
     */
    public final ServiceStatusConverter serviceStatusConverter = new ServiceStatusConverter();

    /**
     * Serves two columns. serviceMapping goes through stringToInts and intsToString, and
     * vehicleDetails through fromVehicleDetails and vehicleDetailsToString. Each pair defines the
     * stored text format, so changing one direction alone makes rows written earlier unreadable by
     * the new code.
     */
    public final CarDataConverter carDataConverter = new CarDataConverter();

    /**
     * Converts the svtStatus text column: fromStringToSvtStatusEnum on reads,
     * fromSvtStatusEnumToString on writes.
     */
    public final SvtStatusMapper svtStatusConverter = new SvtStatusMapper();

    /**
     * Converts the remoteSecurityProtocol text column: fromStringToRemoteSecurityProtocolEnum on
     * reads and the matching EnumToString method on writes.
     */
    public final RemoteSecurityProtocolMapper remoteSecurityProtocolConverter = new RemoteSecurityProtocolMapper();

    /**
     * Stores the ApplicableFeature list as JSON text in the applicableFeatures column.
     * applicableFeaturesFromJson reads it and applicableFeaturesToJson writes it, in both full-row
     * adapters.
     */
    public final ApplicableFeatureJsonMapper applicableFeaturesConverter = new ApplicableFeatureJsonMapper();

    /**
     * Creates each adapter and statement holder once and binds it to the given database. Their SQL
     * is compiled on the first acquire rather than here, so construction runs no statement.
     */
    public RoomCarDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CarInsertionAdapter(database);
        this.deleteCarsAdapter = new DeleteCarsAdapter(database);
        this.updateCarsAdapter = new UpdateCarsAdapter(database);
        this.updateCarAdapter = new UpdateCarAdapter(database);
        this.deleteAllCarsStatement = new DeleteAllCarsStatement(database);
        this.deleteCarByVinStatement = new DeleteCarByVinStatement(database);
        this.updateFavoriteDealerStatement = new UpdateFavoriteDealerStatement(database);
        this.updateVkServiceEndDateStatement = new UpdateVkServiceEndDateStatement(database);
        this.updateCarConnectedStatusStatement = new UpdateCarConnectedStatusStatement(database);
        this.updateCarIdStatement = new UpdateCarIdStatement(database);
    }

    @Override
    public Object insertAll(final List<Car> cars, final Continuation<? super List<Long>> continuation) {
        // With the second argument true, CoroutinesRoom.execute suspends the caller and runs the
        // callable on Room's transaction executor, so the insert never blocks the coroutine's
        // thread.
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // The explicit transaction makes the batch all or nothing. If binding or inserting
                // any Car throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back the rows this call had already written.
                database.beginTransaction();
                try {
                    // Returns one row id per Car, in list order. An empty list writes nothing and
                    // yields an empty list. Because of INSERT OR REPLACE, a conflicting old row is
                    // deleted first, so the id is that of the newly written row.
                    List<Long> _result = insertionAdapter.insertAndReturnIdsList(cars);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Runs on success and on failure alike. Without it the connection would stay
                    // inside the transaction, and later writes would silently join it.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCar(final Car[] cars, final Continuation<? super Integer> continuation) {
        // Same executor as insertAll. The Integer returned to the coroutine is the adapter's int
        // total, boxed.
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Wraps all per-Car updates in one transaction. A failure on any Car, such as a
                // constraint violation under UPDATE OR ABORT, then rolls back the Cars already
                // updated in this call.
                database.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per Car and adds up the changed-row
                    // counts. Example: three Cars of which two vins exist in the table give 2; an
                    // empty array gives 0.
                    int _total = updateCarsAdapter.handleMultiple(cars);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns a cold Maybe: at call time only the binding runs. Each subscription runs the query
     * again and emits the first matching Car, or completes empty because Maybe.fromCallable treats
     * a null result as no value.
     */
    @Override
    public Maybe<Car> findCarByVin(final String vin) {
        // Pooled query sized for one argument. It is bound here on the caller's thread, and that
        // bound vin is reused by every subscription to the returned Maybe.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Cars WHERE vin = ?", 1);
        int _argIndex = 1;
        // A null vin binds SQL NULL. Since vin = NULL is never true in SQL, the query then matches
        // no row and the Maybe completes empty.
        if (vin == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, vin);
        }
        return Maybe.fromCallable(new Callable<Car>() {
            @Override
            public Car call() throws Exception {
                // Reads with no transaction and no cancellation signal, on whatever thread
                // subscribes. The false flag asks DBUtil not to copy the cursor into memory.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    // Column positions are looked up by name once per run, before any row is read.
                    // If the table lacks one of these 38 names, the call throws here instead of
                    // mapping the wrong columns.
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfVkCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "vkCarId");
                    final int _cursorIndexOfVkServiceEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vkServiceEndAt");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfGarageBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "garageBrand");
                    final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                    final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
                    final int _cursorIndexOfMileageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfOwnershipSartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipSartDate");
                    final int _cursorIndexOfOwnershipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipEndDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
                    final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
                    final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
                    final int _cursorIndexOfServiceMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMapping");
                    final int _cursorIndexOfPrivacyModeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeStatus");
                    final int _cursorIndexOfIsPboActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isPboActivated");
                    final int _cursorIndexOfPrivacyModeLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeLastUpdate");
                    final int _cursorIndexOfSvtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "svtStatus");
                    final int _cursorIndexOfVehicleDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDetails");
                    final int _cursorIndexOfRemoteSecurityProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSecurityProtocol");
                    final int _cursorIndexOfIsVKCalibrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKCalibrated");
                    final int _cursorIndexOfIsVKUnlockPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKUnlockPromoted");
                    final int _cursorIndexOfIsVKTutorialShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKTutorialShowed");
                    final int _cursorIndexOfApplicableFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableFeatures");
                    final int _cursorIndexOfCarGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "carGateway");
                    final int _cursorIndexOfPairingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pairingMethod");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final Car _result;
                    // moveToFirst is false on an empty result, which leads to the null below. When
                    // several rows share the vin, only the first one SQLite returns becomes the
                    // Car.
                    if (_cursor.moveToFirst()) {
                        final String _tmpVin;
                        // Plain text columns all follow this rule: SQL NULL becomes a Java null,
                        // and any other value is read with getString, with no trimming or parsing.
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final String _tmpVkCarId;
                        if (_cursor.isNull(_cursorIndexOfVkCarId)) {
                            _tmpVkCarId = null;
                        } else {
                            _tmpVkCarId = _cursor.getString(_cursorIndexOfVkCarId);
                        }
                        final String _tmpVkServiceEndAt;
                        if (_cursor.isNull(_cursorIndexOfVkServiceEndAt)) {
                            _tmpVkServiceEndAt = null;
                        } else {
                            _tmpVkServiceEndAt = _cursor.getString(_cursorIndexOfVkServiceEndAt);
                        }
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        final String _tmpGarageBrand;
                        if (_cursor.isNull(_cursorIndexOfGarageBrand)) {
                            _tmpGarageBrand = null;
                        } else {
                            _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
                        }
                        final String _tmpLinkType;
                        if (_cursor.isNull(_cursorIndexOfLinkType)) {
                            _tmpLinkType = null;
                        } else {
                            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        // mileage, its unit and its date are kept as raw text here.
                        // UpdateCarAdapter later writes the same three columns from a CarUpdate.
                        final String _tmpMileage;
                        if (_cursor.isNull(_cursorIndexOfMileage)) {
                            _tmpMileage = null;
                        } else {
                            _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
                        }
                        final String _tmpMileageUnit;
                        if (_cursor.isNull(_cursorIndexOfMileageUnit)) {
                            _tmpMileageUnit = null;
                        } else {
                            _tmpMileageUnit = _cursor.getString(_cursorIndexOfMileageUnit);
                        }
                        final String _tmpMileageDate;
                        if (_cursor.isNull(_cursorIndexOfMileageDate)) {
                            _tmpMileageDate = null;
                        } else {
                            _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpOwnershipSartDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipSartDate)) {
                            _tmpOwnershipSartDate = null;
                        } else {
                            _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
                        }
                        final String _tmpOwnershipEndDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipEndDate)) {
                            _tmpOwnershipEndDate = null;
                        } else {
                            _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
                        }
                        // updateDate is stored as text. It is read raw first, so a NULL column
                        // reaches DateTimeUtils.toDateTime as null rather than through getString.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        final Date _tmpUpdateDate;
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
                        // A nullable Boolean is built from an integer column in two steps so that
                        // three states survive: NULL gives null, 0 gives false, and any other
                        // stored value, 1 or even 5, gives true.
                        final Boolean _tmpConnected;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfConnected)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
                        }
                        if (_tmp_1 == null) {
                            _tmpConnected = null;
                        } else {
                            _tmpConnected = _tmp_1 != 0;
                        }
                        // serviceStatus text goes through the service status converter. Whatever
                        // that converter returns for null or unknown text is what this Car
                        // receives.
                        final ServiceStatusEnum _tmpServiceStatus;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
                        }
                        _tmpServiceStatus = serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
                        // serviceEndDate uses the same text-to-Date converter as updateDate, so
                        // both columns must be written with DateTimeUtils.fromDateTime to read
                        // back as the same instant.
                        final Date _tmpServiceEndDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfServiceEndDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
                        }
                        _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
                        // serviceMapping stores a list of integers as one text value, decoded here
                        // by stringToInts; the insert and update adapters encode it with
                        // intsToString.
                        final List<Integer> _tmpServiceMapping;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfServiceMapping)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfServiceMapping);
                        }
                        _tmpServiceMapping = carDataConverter.stringToInts(_tmp_4);
                        final String _tmpPrivacyModeStatus;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeStatus)) {
                            _tmpPrivacyModeStatus = null;
                        } else {
                            _tmpPrivacyModeStatus = _cursor.getString(_cursorIndexOfPrivacyModeStatus);
                        }
                        // isPboActivated follows the same three-state integer-to-Boolean rule as
                        // connected.
                        final Boolean _tmpIsPboActivated;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsPboActivated)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPboActivated);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsPboActivated = null;
                        } else {
                            _tmpIsPboActivated = _tmp_5 != 0;
                        }
                        final String _tmpPrivacyModeLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeLastUpdate)) {
                            _tmpPrivacyModeLastUpdate = null;
                        } else {
                            _tmpPrivacyModeLastUpdate = _cursor.getString(_cursorIndexOfPrivacyModeLastUpdate);
                        }
                        // svtStatus text becomes an SvtStatus through the SVT converter; the write
                        // side encodes it with fromSvtStatusEnumToString.
                        final SvtStatus _tmpSvtStatus;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSvtStatus)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSvtStatus);
                        }
                        _tmpSvtStatus = svtStatusConverter.fromStringToSvtStatusEnum(_tmp_6);
                        // vehicleDetails is one text column decoded into a whole VehicleDetailsOld
                        // object, unlike the dealer and segment, which are spread over several
                        // columns.
                        final VehicleDetailsOld _tmpVehicleDetails;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfVehicleDetails)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfVehicleDetails);
                        }
                        _tmpVehicleDetails = carDataConverter.fromVehicleDetails(_tmp_7);
                        // remoteSecurityProtocol text becomes its enum through its own converter,
                        // paired with fromRemoteSecurityProtocolEnumToString on writes.
                        final RemoteSecurityProtocol _tmpRemoteSecurityProtocol;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfRemoteSecurityProtocol)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfRemoteSecurityProtocol);
                        }
                        _tmpRemoteSecurityProtocol = remoteSecurityProtocolConverter.fromStringToRemoteSecurityProtocolEnum(_tmp_8);
                        // The three VK flags (calibrated, unlock promoted, tutorial showed) each
                        // use the same NULL, zero and non-zero rule as connected.
                        final Boolean _tmpIsVKCalibrated;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsVKCalibrated)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsVKCalibrated);
                        }
                        if (_tmp_9 == null) {
                            _tmpIsVKCalibrated = null;
                        } else {
                            _tmpIsVKCalibrated = _tmp_9 != 0;
                        }
                        final Boolean _tmpIsVKUnlockPromoted;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfIsVKUnlockPromoted)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfIsVKUnlockPromoted);
                        }
                        if (_tmp_10 == null) {
                            _tmpIsVKUnlockPromoted = null;
                        } else {
                            _tmpIsVKUnlockPromoted = _tmp_10 != 0;
                        }
                        final Boolean _tmpIsVKTutorialShowed;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsVKTutorialShowed)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVKTutorialShowed);
                        }
                        if (_tmp_11 == null) {
                            _tmpIsVKTutorialShowed = null;
                        } else {
                            _tmpIsVKTutorialShowed = _tmp_11 != 0;
                        }
                        // applicableFeatures is JSON text that the JSON mapper decodes into a list
                        // of ApplicableFeature.
                        final List<ApplicableFeature> _tmpApplicableFeatures;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfApplicableFeatures)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfApplicableFeatures);
                        }
                        _tmpApplicableFeatures = applicableFeaturesConverter.applicableFeaturesFromJson(_tmp_12);
                        // carGateway and pairingMethod form one embedded ConnectivityOld, which is
                        // null only when both columns are NULL. Example: gateway text present and
                        // pairingMethod NULL gives ConnectivityOld(gateway, null).
                        final ConnectivityOld _tmpConnectivity;
                        if (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod)) {
                            _tmpConnectivity = null;
                        } else {
                            final String _tmpCarGateway;
                            if (_cursor.isNull(_cursorIndexOfCarGateway)) {
                                _tmpCarGateway = null;
                            } else {
                                _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                            }
                            final String _tmpPairingMethod;
                            if (_cursor.isNull(_cursorIndexOfPairingMethod)) {
                                _tmpPairingMethod = null;
                            } else {
                                _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                            }
                            _tmpConnectivity = new ConnectivityOld(_tmpCarGateway,_tmpPairingMethod);
                        }
                        // A ConnectedDriver is built only when role is non-NULL, so inside this
                        // branch the role read always takes the getString path. A NULL role leaves
                        // the Car with no driver at all.
                        final ConnectedDriver _tmpConnectedDriver;
                        if (!(_cursor.isNull(_cursorIndexOfRole))) {
                            final String _tmpRole;
                            if (_cursor.isNull(_cursorIndexOfRole)) {
                                _tmpRole = null;
                            } else {
                                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                            }
                            _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
                        } else {
                            _tmpConnectedDriver = null;
                        }
                        // The four dealer columns form one PreferredDealer, built when at least
                        // one of them is non-NULL. Example: only dealerId set gives
                        // PreferredDealer(null, null, null, dealerId); all four NULL gives null.
                        final PreferredDealer _tmpPreferredDealer;
                        if (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId)) {
                            _tmpPreferredDealer = null;
                        } else {
                            final String _tmpDealerName;
                            if (_cursor.isNull(_cursorIndexOfDealerName)) {
                                _tmpDealerName = null;
                            } else {
                                _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                            }
                            final String _tmpCreatedDate;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmpCreatedDate = null;
                            } else {
                                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                            }
                            final String _tmpLastModifiedDate;
                            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                                _tmpLastModifiedDate = null;
                            } else {
                                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                            }
                            final String _tmpDealerId;
                            if (_cursor.isNull(_cursorIndexOfDealerId)) {
                                _tmpDealerId = null;
                            } else {
                                _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                            }
                            _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
                        }
                        // code, label and group form a CarSegment, which is null only when all
                        // three are NULL. The result fills the Car slot that the adapters read
                        // back with getCancellationReason.
                        final CarSegment _tmpCancellationReason;
                        if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpCancellationReason = null;
                        } else {
                            final String _tmpCode;
                            if (_cursor.isNull(_cursorIndexOfCode)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                            }
                            final String _tmpLabel;
                            if (_cursor.isNull(_cursorIndexOfLabel)) {
                                _tmpLabel = null;
                            } else {
                                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            }
                            final String _tmpGroup;
                            if (_cursor.isNull(_cursorIndexOfGroup)) {
                                _tmpGroup = null;
                            } else {
                                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                            }
                            _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
                        }
                        // Arguments follow Car's parameter order, not the table's column order:
                        // connectivity, driver, dealer and segment come before vehicleDetails and
                        // remoteSecurityProtocol. Reordering either side can silently swap fields
                        // of the same type.
                        _result = new Car(_tmpVin,_tmpVkCarId,_tmpVkServiceEndAt,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpMileage,_tmpMileageUnit,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpServiceMapping,_tmpPrivacyModeStatus,_tmpIsPboActivated,_tmpPrivacyModeLastUpdate,_tmpSvtStatus,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails,_tmpRemoteSecurityProtocol,_tmpIsVKCalibrated,_tmpIsVKUnlockPromoted,_tmpIsVKTutorialShowed,_tmpApplicableFeatures);
                    } else {
                        // No matching row: the null lets Maybe.fromCallable complete without
                        // emitting.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every run, including when a converter throws partway through the
                    // row.
                    _cursor.close();
                }
            }
            // The bound query outlives each call because every subscription runs call again with
            // it. It goes back to Room's query pool only when this callable object is finalized.
            @Override
            public final void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Suspending lookup that returns every row with this vin, each mapped like findCarByVin. It
     * returns an empty list when nothing matches, never null.
     */
    @Override
    public Object findByVin(final String vin, final Continuation<? super List<Car>> continuation) {
        // Bound before the coroutine work starts. A null vin binds NULL and matches no row.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Cars WHERE vin = ?", 1);
        int _argIndex = 1;
        if (vin == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, vin);
        }
        // Tied to the calling coroutine: cancelling the caller while the query runs cancels this
        // signal, and the running read stops with an exception instead of finishing.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag marks a read outside any transaction, so Room uses its query executor
        // rather than the transaction executor.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Car>>() {
            @Override
            public List<Car> call() throws Exception {
                // Passing the signal here is what lets cancellation reach the SQLite read itself.
                final Cursor _cursor = DBUtil.query(database, _sql, false, _cancellationSignal);
                try {
                    // The same 38 lookups as every other full-row read; all six copies and the
                    // adapters' column lists must change together.
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfVkCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "vkCarId");
                    final int _cursorIndexOfVkServiceEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vkServiceEndAt");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfGarageBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "garageBrand");
                    final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                    final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
                    final int _cursorIndexOfMileageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfOwnershipSartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipSartDate");
                    final int _cursorIndexOfOwnershipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipEndDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
                    final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
                    final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
                    final int _cursorIndexOfServiceMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMapping");
                    final int _cursorIndexOfPrivacyModeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeStatus");
                    final int _cursorIndexOfIsPboActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isPboActivated");
                    final int _cursorIndexOfPrivacyModeLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeLastUpdate");
                    final int _cursorIndexOfSvtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "svtStatus");
                    final int _cursorIndexOfVehicleDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDetails");
                    final int _cursorIndexOfRemoteSecurityProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSecurityProtocol");
                    final int _cursorIndexOfIsVKCalibrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKCalibrated");
                    final int _cursorIndexOfIsVKUnlockPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKUnlockPromoted");
                    final int _cursorIndexOfIsVKTutorialShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKTutorialShowed");
                    final int _cursorIndexOfApplicableFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableFeatures");
                    final int _cursorIndexOfCarGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "carGateway");
                    final int _cursorIndexOfPairingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pairingMethod");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    // The list's capacity is the row count, so it never grows while filling;
                    // getCount may make the cursor count all rows before the loop.
                    final List<Car> _result = new ArrayList<Car>(_cursor.getCount());
                    // The cursor starts before the first row. moveToNext visits each row once and
                    // returns false after the last, so an empty result skips the loop.
                    while (_cursor.moveToNext()) {
                        final Car _item;
                        // Locals are declared final inside the loop, so no value from one row can
                        // carry into the next row's Car.
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final String _tmpVkCarId;
                        if (_cursor.isNull(_cursorIndexOfVkCarId)) {
                            _tmpVkCarId = null;
                        } else {
                            _tmpVkCarId = _cursor.getString(_cursorIndexOfVkCarId);
                        }
                        final String _tmpVkServiceEndAt;
                        if (_cursor.isNull(_cursorIndexOfVkServiceEndAt)) {
                            _tmpVkServiceEndAt = null;
                        } else {
                            _tmpVkServiceEndAt = _cursor.getString(_cursorIndexOfVkServiceEndAt);
                        }
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        final String _tmpGarageBrand;
                        if (_cursor.isNull(_cursorIndexOfGarageBrand)) {
                            _tmpGarageBrand = null;
                        } else {
                            _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
                        }
                        final String _tmpLinkType;
                        if (_cursor.isNull(_cursorIndexOfLinkType)) {
                            _tmpLinkType = null;
                        } else {
                            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpMileage;
                        if (_cursor.isNull(_cursorIndexOfMileage)) {
                            _tmpMileage = null;
                        } else {
                            _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
                        }
                        final String _tmpMileageUnit;
                        if (_cursor.isNull(_cursorIndexOfMileageUnit)) {
                            _tmpMileageUnit = null;
                        } else {
                            _tmpMileageUnit = _cursor.getString(_cursorIndexOfMileageUnit);
                        }
                        final String _tmpMileageDate;
                        if (_cursor.isNull(_cursorIndexOfMileageDate)) {
                            _tmpMileageDate = null;
                        } else {
                            _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpOwnershipSartDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipSartDate)) {
                            _tmpOwnershipSartDate = null;
                        } else {
                            _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
                        }
                        final String _tmpOwnershipEndDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipEndDate)) {
                            _tmpOwnershipEndDate = null;
                        } else {
                            _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
                        }
                        // Same text-then-convert order as in findCarByVin: the raw updateDate
                        // string, or null, is what DateTimeUtils.toDateTime receives.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        final Date _tmpUpdateDate;
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
                        final Boolean _tmpConnected;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfConnected)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
                        }
                        // Example: connected stored as 0 reads as false, 1 as true, and NULL as
                        // null, matching what the adapters write for false, true and null.
                        if (_tmp_1 == null) {
                            _tmpConnected = null;
                        } else {
                            _tmpConnected = _tmp_1 != 0;
                        }
                        final ServiceStatusEnum _tmpServiceStatus;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
                        }
                        _tmpServiceStatus = serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
                        final Date _tmpServiceEndDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfServiceEndDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
                        }
                        _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
                        final List<Integer> _tmpServiceMapping;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfServiceMapping)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfServiceMapping);
                        }
                        // Decoded per row, so each Car gets its own List<Integer> from
                        // stringToInts.
                        _tmpServiceMapping = carDataConverter.stringToInts(_tmp_4);
                        final String _tmpPrivacyModeStatus;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeStatus)) {
                            _tmpPrivacyModeStatus = null;
                        } else {
                            _tmpPrivacyModeStatus = _cursor.getString(_cursorIndexOfPrivacyModeStatus);
                        }
                        final Boolean _tmpIsPboActivated;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsPboActivated)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPboActivated);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsPboActivated = null;
                        } else {
                            _tmpIsPboActivated = _tmp_5 != 0;
                        }
                        final String _tmpPrivacyModeLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeLastUpdate)) {
                            _tmpPrivacyModeLastUpdate = null;
                        } else {
                            _tmpPrivacyModeLastUpdate = _cursor.getString(_cursorIndexOfPrivacyModeLastUpdate);
                        }
                        final SvtStatus _tmpSvtStatus;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSvtStatus)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSvtStatus);
                        }
                        _tmpSvtStatus = svtStatusConverter.fromStringToSvtStatusEnum(_tmp_6);
                        final VehicleDetailsOld _tmpVehicleDetails;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfVehicleDetails)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfVehicleDetails);
                        }
                        _tmpVehicleDetails = carDataConverter.fromVehicleDetails(_tmp_7);
                        final RemoteSecurityProtocol _tmpRemoteSecurityProtocol;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfRemoteSecurityProtocol)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfRemoteSecurityProtocol);
                        }
                        _tmpRemoteSecurityProtocol = remoteSecurityProtocolConverter.fromStringToRemoteSecurityProtocolEnum(_tmp_8);
                        final Boolean _tmpIsVKCalibrated;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsVKCalibrated)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsVKCalibrated);
                        }
                        if (_tmp_9 == null) {
                            _tmpIsVKCalibrated = null;
                        } else {
                            _tmpIsVKCalibrated = _tmp_9 != 0;
                        }
                        final Boolean _tmpIsVKUnlockPromoted;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfIsVKUnlockPromoted)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfIsVKUnlockPromoted);
                        }
                        if (_tmp_10 == null) {
                            _tmpIsVKUnlockPromoted = null;
                        } else {
                            _tmpIsVKUnlockPromoted = _tmp_10 != 0;
                        }
                        final Boolean _tmpIsVKTutorialShowed;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsVKTutorialShowed)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVKTutorialShowed);
                        }
                        if (_tmp_11 == null) {
                            _tmpIsVKTutorialShowed = null;
                        } else {
                            _tmpIsVKTutorialShowed = _tmp_11 != 0;
                        }
                        final List<ApplicableFeature> _tmpApplicableFeatures;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfApplicableFeatures)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfApplicableFeatures);
                        }
                        _tmpApplicableFeatures = applicableFeaturesConverter.applicableFeaturesFromJson(_tmp_12);
                        final ConnectivityOld _tmpConnectivity;
                        // Example: when both columns are NULL, connectivity is null. A Car written
                        // with ConnectivityOld(null, null) therefore reads back with null
                        // connectivity rather than an empty object.
                        if (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod)) {
                            _tmpConnectivity = null;
                        } else {
                            final String _tmpCarGateway;
                            if (_cursor.isNull(_cursorIndexOfCarGateway)) {
                                _tmpCarGateway = null;
                            } else {
                                _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                            }
                            final String _tmpPairingMethod;
                            if (_cursor.isNull(_cursorIndexOfPairingMethod)) {
                                _tmpPairingMethod = null;
                            } else {
                                _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                            }
                            _tmpConnectivity = new com.pelderio.core.models.ConnectivityOld(_tmpCarGateway,_tmpPairingMethod);
                        }
                        final ConnectedDriver _tmpConnectedDriver;
                        // A NULL role skips construction, so no Car from this read carries a
                        // ConnectedDriver whose role is null.
                        if (!(_cursor.isNull(_cursorIndexOfRole))) {
                            final String _tmpRole;
                            if (_cursor.isNull(_cursorIndexOfRole)) {
                                _tmpRole = null;
                            } else {
                                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                            }
                            _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
                        } else {
                            _tmpConnectedDriver = null;
                        }
                        final PreferredDealer _tmpPreferredDealer;
                        // All four dealer columns are checked with isNull before any is read, so a
                        // single non-NULL column is enough to produce a PreferredDealer.
                        if (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId)) {
                            _tmpPreferredDealer = null;
                        } else {
                            final String _tmpDealerName;
                            if (_cursor.isNull(_cursorIndexOfDealerName)) {
                                _tmpDealerName = null;
                            } else {
                                _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                            }
                            final String _tmpCreatedDate;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmpCreatedDate = null;
                            } else {
                                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                            }
                            final String _tmpLastModifiedDate;
                            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                                _tmpLastModifiedDate = null;
                            } else {
                                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                            }
                            final String _tmpDealerId;
                            if (_cursor.isNull(_cursorIndexOfDealerId)) {
                                _tmpDealerId = null;
                            } else {
                                _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                            }
                            _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
                        }
                        final CarSegment _tmpCancellationReason;
                        // Segment rule as elsewhere: all three of code, label and group NULL gives
                        // a null segment.
                        if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpCancellationReason = null;
                        } else {
                            final String _tmpCode;
                            if (_cursor.isNull(_cursorIndexOfCode)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                            }
                            final String _tmpLabel;
                            if (_cursor.isNull(_cursorIndexOfLabel)) {
                                _tmpLabel = null;
                            } else {
                                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            }
                            final String _tmpGroup;
                            if (_cursor.isNull(_cursorIndexOfGroup)) {
                                _tmpGroup = null;
                            } else {
                                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                            }
                            _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
                        }
                        // Each row gets a new Car; no object is shared between list items.
                        _item = new Car(_tmpVin,_tmpVkCarId,_tmpVkServiceEndAt,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpMileage,_tmpMileageUnit,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpServiceMapping,_tmpPrivacyModeStatus,_tmpIsPboActivated,_tmpPrivacyModeLastUpdate,_tmpSvtStatus,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails,_tmpRemoteSecurityProtocol,_tmpIsVKCalibrated,_tmpIsVKUnlockPromoted,_tmpIsVKTutorialShowed,_tmpApplicableFeatures);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released right after the one run, since a
                    // suspending call runs its callable exactly once and nothing will run it
                    // again.
                    _cursor.close();
                    _sql.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspending read of one non-NULL dealerId from any car, or null when no car has one.
     */
    @Override
    public Object findFirstFavoriteDealer(final Continuation<? super String> continuation) {
        // Takes no arguments. LIMIT 1 without ORDER BY leaves to SQLite which row is chosen when
        // several cars have a dealer.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT dealerId FROM Cars WHERE dealerId IS NOT NULL LIMIT 1", 0);
        // Created for CoroutinesRoom.execute, which ties the signal's lifetime to the calling
        // coroutine.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    final String _result;
                    // An empty result, such as an empty table or no dealer set anywhere, skips to
                    // the null below.
                    if (_cursor.moveToFirst()) {
                        // Column 0 is dealerId, the only selected column.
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
                    // Released after the single run, for the same reason as in findByVin.
                    _sql.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspending single-Car lookup. It returns the first matching Car or null, whereas
     * getCarByVinSingle throws when there is no match.
     */
    @Override
    public Object getCar(final String vin, final Continuation<? super Car> continuation) {
        // Bound eagerly; a null vin binds NULL and so yields null from the coroutine.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Cars WHERE vin = ?", 1);
        int _argIndex = 1;
        if (vin == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, vin);
        }
        // Lets coroutine cancellation be tracked while the read is in flight.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Car>() {
            @Override
            public Car call() throws Exception {
                // Reads the cursor without copying it; the 38 lookups that follow must match the
                // table's column names.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfVkCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "vkCarId");
                    final int _cursorIndexOfVkServiceEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vkServiceEndAt");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfGarageBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "garageBrand");
                    final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                    final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
                    final int _cursorIndexOfMileageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfOwnershipSartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipSartDate");
                    final int _cursorIndexOfOwnershipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipEndDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
                    final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
                    final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
                    final int _cursorIndexOfServiceMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMapping");
                    final int _cursorIndexOfPrivacyModeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeStatus");
                    final int _cursorIndexOfIsPboActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isPboActivated");
                    final int _cursorIndexOfPrivacyModeLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeLastUpdate");
                    final int _cursorIndexOfSvtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "svtStatus");
                    final int _cursorIndexOfVehicleDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDetails");
                    final int _cursorIndexOfRemoteSecurityProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSecurityProtocol");
                    final int _cursorIndexOfIsVKCalibrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKCalibrated");
                    final int _cursorIndexOfIsVKUnlockPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKUnlockPromoted");
                    final int _cursorIndexOfIsVKTutorialShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKTutorialShowed");
                    final int _cursorIndexOfApplicableFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableFeatures");
                    final int _cursorIndexOfCarGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "carGateway");
                    final int _cursorIndexOfPairingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pairingMethod");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final Car _result;
                    // Only the first row is mapped; with no row the coroutine resumes with null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final String _tmpVkCarId;
                        if (_cursor.isNull(_cursorIndexOfVkCarId)) {
                            _tmpVkCarId = null;
                        } else {
                            _tmpVkCarId = _cursor.getString(_cursorIndexOfVkCarId);
                        }
                        final String _tmpVkServiceEndAt;
                        if (_cursor.isNull(_cursorIndexOfVkServiceEndAt)) {
                            _tmpVkServiceEndAt = null;
                        } else {
                            _tmpVkServiceEndAt = _cursor.getString(_cursorIndexOfVkServiceEndAt);
                        }
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        final String _tmpGarageBrand;
                        if (_cursor.isNull(_cursorIndexOfGarageBrand)) {
                            _tmpGarageBrand = null;
                        } else {
                            _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
                        }
                        final String _tmpLinkType;
                        if (_cursor.isNull(_cursorIndexOfLinkType)) {
                            _tmpLinkType = null;
                        } else {
                            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpMileage;
                        if (_cursor.isNull(_cursorIndexOfMileage)) {
                            _tmpMileage = null;
                        } else {
                            _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
                        }
                        final String _tmpMileageUnit;
                        if (_cursor.isNull(_cursorIndexOfMileageUnit)) {
                            _tmpMileageUnit = null;
                        } else {
                            _tmpMileageUnit = _cursor.getString(_cursorIndexOfMileageUnit);
                        }
                        final String _tmpMileageDate;
                        if (_cursor.isNull(_cursorIndexOfMileageDate)) {
                            _tmpMileageDate = null;
                        } else {
                            _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpOwnershipSartDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipSartDate)) {
                            _tmpOwnershipSartDate = null;
                        } else {
                            _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
                        }
                        final String _tmpOwnershipEndDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipEndDate)) {
                            _tmpOwnershipEndDate = null;
                        } else {
                            _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
                        }
                        // updateDate: raw text or null, then the DateTimeUtils parse.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        final Date _tmpUpdateDate;
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
                        // connected: NULL gives null, 0 gives false, any other integer gives true.
                        final Boolean _tmpConnected;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfConnected)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
                        }
                        if (_tmp_1 == null) {
                            _tmpConnected = null;
                        } else {
                            _tmpConnected = _tmp_1 != 0;
                        }
                        final ServiceStatusEnum _tmpServiceStatus;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
                        }
                        _tmpServiceStatus = serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
                        final Date _tmpServiceEndDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfServiceEndDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
                        }
                        _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
                        final List<Integer> _tmpServiceMapping;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfServiceMapping)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfServiceMapping);
                        }
                        _tmpServiceMapping = carDataConverter.stringToInts(_tmp_4);
                        final String _tmpPrivacyModeStatus;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeStatus)) {
                            _tmpPrivacyModeStatus = null;
                        } else {
                            _tmpPrivacyModeStatus = _cursor.getString(_cursorIndexOfPrivacyModeStatus);
                        }
                        final Boolean _tmpIsPboActivated;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsPboActivated)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPboActivated);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsPboActivated = null;
                        } else {
                            _tmpIsPboActivated = _tmp_5 != 0;
                        }
                        final String _tmpPrivacyModeLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeLastUpdate)) {
                            _tmpPrivacyModeLastUpdate = null;
                        } else {
                            _tmpPrivacyModeLastUpdate = _cursor.getString(_cursorIndexOfPrivacyModeLastUpdate);
                        }
                        final SvtStatus _tmpSvtStatus;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSvtStatus)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSvtStatus);
                        }
                        _tmpSvtStatus = svtStatusConverter.fromStringToSvtStatusEnum(_tmp_6);
                        final VehicleDetailsOld _tmpVehicleDetails;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfVehicleDetails)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfVehicleDetails);
                        }
                        _tmpVehicleDetails = carDataConverter.fromVehicleDetails(_tmp_7);
                        final RemoteSecurityProtocol _tmpRemoteSecurityProtocol;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfRemoteSecurityProtocol)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfRemoteSecurityProtocol);
                        }
                        _tmpRemoteSecurityProtocol = remoteSecurityProtocolConverter.fromStringToRemoteSecurityProtocolEnum(_tmp_8);
                        final Boolean _tmpIsVKCalibrated;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsVKCalibrated)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsVKCalibrated);
                        }
                        if (_tmp_9 == null) {
                            _tmpIsVKCalibrated = null;
                        } else {
                            _tmpIsVKCalibrated = _tmp_9 != 0;
                        }
                        final Boolean _tmpIsVKUnlockPromoted;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfIsVKUnlockPromoted)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfIsVKUnlockPromoted);
                        }
                        if (_tmp_10 == null) {
                            _tmpIsVKUnlockPromoted = null;
                        } else {
                            _tmpIsVKUnlockPromoted = _tmp_10 != 0;
                        }
                        final Boolean _tmpIsVKTutorialShowed;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsVKTutorialShowed)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVKTutorialShowed);
                        }
                        if (_tmp_11 == null) {
                            _tmpIsVKTutorialShowed = null;
                        } else {
                            _tmpIsVKTutorialShowed = _tmp_11 != 0;
                        }
                        final List<ApplicableFeature> _tmpApplicableFeatures;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfApplicableFeatures)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfApplicableFeatures);
                        }
                        _tmpApplicableFeatures = applicableFeaturesConverter.applicableFeaturesFromJson(_tmp_12);
                        // Connectivity is null only when both gateway and pairing method are NULL.
                        final ConnectivityOld _tmpConnectivity;
                        if (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod)) {
                            _tmpConnectivity = null;
                        } else {
                            final String _tmpCarGateway;
                            if (_cursor.isNull(_cursorIndexOfCarGateway)) {
                                _tmpCarGateway = null;
                            } else {
                                _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                            }
                            final String _tmpPairingMethod;
                            if (_cursor.isNull(_cursorIndexOfPairingMethod)) {
                                _tmpPairingMethod = null;
                            } else {
                                _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                            }
                            _tmpConnectivity = new ConnectivityOld(_tmpCarGateway,_tmpPairingMethod);
                        }
                        final ConnectedDriver _tmpConnectedDriver;
                        // The driver exists only when role is non-NULL.
                        if (!(_cursor.isNull(_cursorIndexOfRole))) {
                            final String _tmpRole;
                            if (_cursor.isNull(_cursorIndexOfRole)) {
                                _tmpRole = null;
                            } else {
                                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                            }
                            _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
                        } else {
                            _tmpConnectedDriver = null;
                        }
                        final PreferredDealer _tmpPreferredDealer;
                        // The dealer exists when any of its four columns is non-NULL.
                        if (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId)) {
                            _tmpPreferredDealer = null;
                        } else {
                            final String _tmpDealerName;
                            if (_cursor.isNull(_cursorIndexOfDealerName)) {
                                _tmpDealerName = null;
                            } else {
                                _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                            }
                            final String _tmpCreatedDate;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmpCreatedDate = null;
                            } else {
                                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                            }
                            final String _tmpLastModifiedDate;
                            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                                _tmpLastModifiedDate = null;
                            } else {
                                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                            }
                            final String _tmpDealerId;
                            if (_cursor.isNull(_cursorIndexOfDealerId)) {
                                _tmpDealerId = null;
                            } else {
                                _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                            }
                            _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
                        }
                        final CarSegment _tmpCancellationReason;
                        // The segment exists when any of code, label or group is non-NULL.
                        if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpCancellationReason = null;
                        } else {
                            final String _tmpCode;
                            if (_cursor.isNull(_cursorIndexOfCode)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                            }
                            final String _tmpLabel;
                            if (_cursor.isNull(_cursorIndexOfLabel)) {
                                _tmpLabel = null;
                            } else {
                                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            }
                            final String _tmpGroup;
                            if (_cursor.isNull(_cursorIndexOfGroup)) {
                                _tmpGroup = null;
                            } else {
                                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                            }
                            _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
                        }
                        // Same argument order as the other readers; the embedded objects come
                        // before vehicleDetails.
                        _result = new Car(_tmpVin,_tmpVkCarId,_tmpVkServiceEndAt,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpMileage,_tmpMileageUnit,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpServiceMapping,_tmpPrivacyModeStatus,_tmpIsPboActivated,_tmpPrivacyModeLastUpdate,_tmpSvtStatus,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails,_tmpRemoteSecurityProtocol,_tmpIsVKCalibrated,_tmpIsVKUnlockPromoted,_tmpIsVKTutorialShowed,_tmpApplicableFeatures);
                    } else {
                        // No matching row: null reaches the caller as the suspending result.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes and releases at once because this callable runs only once.
                    _cursor.close();
                    _sql.release();
                }
            }
        }, continuation);
    }

    /**
     * Cold Maybe over every row, read inside one transaction. Because the list is never null, each
     * subscription emits a list, empty for an empty table, unless the read throws.
     */
    @Override
    public Maybe<List<Car>> getCarsMaybe() {
        // A query with no arguments, acquired once and reused by every subscription until
        // finalize.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Cars", 0);
        return Maybe.fromCallable(new Callable<List<Car>>() {
            @Override
            public List<Car> call() throws Exception {
                // Reading inside a transaction keeps all rows from one state of the table while
                // the cursor walks them.
                database.beginTransaction();
                try {
                    // The cursor opens inside the transaction and is closed by the inner finally
                    // before the transaction ends.
                    final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                    try {
                        // The same name-based lookups, so a missing column throws before the
                        // transaction is marked successful.
                        final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                        final int _cursorIndexOfVkCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "vkCarId");
                        final int _cursorIndexOfVkServiceEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vkServiceEndAt");
                        final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                        final int _cursorIndexOfGarageBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "garageBrand");
                        final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
                        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                        final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                        final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
                        final int _cursorIndexOfMileageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                        final int _cursorIndexOfOwnershipSartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipSartDate");
                        final int _cursorIndexOfOwnershipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipEndDate");
                        final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                        final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
                        final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
                        final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
                        final int _cursorIndexOfServiceMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMapping");
                        final int _cursorIndexOfPrivacyModeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeStatus");
                        final int _cursorIndexOfIsPboActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isPboActivated");
                        final int _cursorIndexOfPrivacyModeLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeLastUpdate");
                        final int _cursorIndexOfSvtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "svtStatus");
                        final int _cursorIndexOfVehicleDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDetails");
                        final int _cursorIndexOfRemoteSecurityProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSecurityProtocol");
                        final int _cursorIndexOfIsVKCalibrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKCalibrated");
                        final int _cursorIndexOfIsVKUnlockPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKUnlockPromoted");
                        final int _cursorIndexOfIsVKTutorialShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKTutorialShowed");
                        final int _cursorIndexOfApplicableFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableFeatures");
                        final int _cursorIndexOfCarGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "carGateway");
                        final int _cursorIndexOfPairingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pairingMethod");
                        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                        final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
                        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                        final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                        final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
                        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                        // The list is sized to the row count before mapping starts.
                        final List<Car> _result = new ArrayList<Car>(_cursor.getCount());
                        // Visits every row once; an empty table leaves the list empty.
                        while (_cursor.moveToNext()) {
                            final Car _item;
                            final String _tmpVin;
                            if (_cursor.isNull(_cursorIndexOfVin)) {
                                _tmpVin = null;
                            } else {
                                _tmpVin = _cursor.getString(_cursorIndexOfVin);
                            }
                            final String _tmpVkCarId;
                            if (_cursor.isNull(_cursorIndexOfVkCarId)) {
                                _tmpVkCarId = null;
                            } else {
                                _tmpVkCarId = _cursor.getString(_cursorIndexOfVkCarId);
                            }
                            final String _tmpVkServiceEndAt;
                            if (_cursor.isNull(_cursorIndexOfVkServiceEndAt)) {
                                _tmpVkServiceEndAt = null;
                            } else {
                                _tmpVkServiceEndAt = _cursor.getString(_cursorIndexOfVkServiceEndAt);
                            }
                            final String _tmpBrand;
                            if (_cursor.isNull(_cursorIndexOfBrand)) {
                                _tmpBrand = null;
                            } else {
                                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                            }
                            final String _tmpGarageBrand;
                            if (_cursor.isNull(_cursorIndexOfGarageBrand)) {
                                _tmpGarageBrand = null;
                            } else {
                                _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
                            }
                            final String _tmpLinkType;
                            if (_cursor.isNull(_cursorIndexOfLinkType)) {
                                _tmpLinkType = null;
                            } else {
                                _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
                            }
                            final String _tmpCountry;
                            if (_cursor.isNull(_cursorIndexOfCountry)) {
                                _tmpCountry = null;
                            } else {
                                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                            }
                            final String _tmpMileage;
                            if (_cursor.isNull(_cursorIndexOfMileage)) {
                                _tmpMileage = null;
                            } else {
                                _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
                            }
                            final String _tmpMileageUnit;
                            if (_cursor.isNull(_cursorIndexOfMileageUnit)) {
                                _tmpMileageUnit = null;
                            } else {
                                _tmpMileageUnit = _cursor.getString(_cursorIndexOfMileageUnit);
                            }
                            final String _tmpMileageDate;
                            if (_cursor.isNull(_cursorIndexOfMileageDate)) {
                                _tmpMileageDate = null;
                            } else {
                                _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
                            }
                            final String _tmpStartDate;
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmpStartDate = null;
                            } else {
                                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                            }
                            final String _tmpOwnershipSartDate;
                            if (_cursor.isNull(_cursorIndexOfOwnershipSartDate)) {
                                _tmpOwnershipSartDate = null;
                            } else {
                                _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
                            }
                            final String _tmpOwnershipEndDate;
                            if (_cursor.isNull(_cursorIndexOfOwnershipEndDate)) {
                                _tmpOwnershipEndDate = null;
                            } else {
                                _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
                            }
                            // The raw updateDate text, or null, is handed to the Date converter.
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
                            }
                            final Date _tmpUpdateDate;
                            _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
                            final Boolean _tmpConnected;
                            final Integer _tmp_1;
                            // connected: integer to nullable Boolean, with non-zero meaning true.
                            if (_cursor.isNull(_cursorIndexOfConnected)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
                            }
                            if (_tmp_1 == null) {
                                _tmpConnected = null;
                            } else {
                                _tmpConnected = _tmp_1 != 0;
                            }
                            final ServiceStatusEnum _tmpServiceStatus;
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
                            }
                            _tmpServiceStatus = serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
                            final Date _tmpServiceEndDate;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfServiceEndDate)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
                            }
                            _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
                            final List<Integer> _tmpServiceMapping;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfServiceMapping)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfServiceMapping);
                            }
                            // serviceMapping text decoded by stringToInts for this row only.
                            _tmpServiceMapping = carDataConverter.stringToInts(_tmp_4);
                            final String _tmpPrivacyModeStatus;
                            if (_cursor.isNull(_cursorIndexOfPrivacyModeStatus)) {
                                _tmpPrivacyModeStatus = null;
                            } else {
                                _tmpPrivacyModeStatus = _cursor.getString(_cursorIndexOfPrivacyModeStatus);
                            }
                            final Boolean _tmpIsPboActivated;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfIsPboActivated)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsPboActivated);
                            }
                            if (_tmp_5 == null) {
                                _tmpIsPboActivated = null;
                            } else {
                                _tmpIsPboActivated = _tmp_5 != 0;
                            }
                            final String _tmpPrivacyModeLastUpdate;
                            if (_cursor.isNull(_cursorIndexOfPrivacyModeLastUpdate)) {
                                _tmpPrivacyModeLastUpdate = null;
                            } else {
                                _tmpPrivacyModeLastUpdate = _cursor.getString(_cursorIndexOfPrivacyModeLastUpdate);
                            }
                            final SvtStatus _tmpSvtStatus;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfSvtStatus)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfSvtStatus);
                            }
                            _tmpSvtStatus = svtStatusConverter.fromStringToSvtStatusEnum(_tmp_6);
                            final VehicleDetailsOld _tmpVehicleDetails;
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfVehicleDetails)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfVehicleDetails);
                            }
                            _tmpVehicleDetails = carDataConverter.fromVehicleDetails(_tmp_7);
                            final RemoteSecurityProtocol _tmpRemoteSecurityProtocol;
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfRemoteSecurityProtocol)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfRemoteSecurityProtocol);
                            }
                            _tmpRemoteSecurityProtocol = remoteSecurityProtocolConverter.fromStringToRemoteSecurityProtocolEnum(_tmp_8);
                            final Boolean _tmpIsVKCalibrated;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfIsVKCalibrated)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfIsVKCalibrated);
                            }
                            if (_tmp_9 == null) {
                                _tmpIsVKCalibrated = null;
                            } else {
                                _tmpIsVKCalibrated = _tmp_9 != 0;
                            }
                            final Boolean _tmpIsVKUnlockPromoted;
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfIsVKUnlockPromoted)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfIsVKUnlockPromoted);
                            }
                            if (_tmp_10 == null) {
                                _tmpIsVKUnlockPromoted = null;
                            } else {
                                _tmpIsVKUnlockPromoted = _tmp_10 != 0;
                            }
                            final Boolean _tmpIsVKTutorialShowed;
                            final Integer _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfIsVKTutorialShowed)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getInt(_cursorIndexOfIsVKTutorialShowed);
                            }
                            if (_tmp_11 == null) {
                                _tmpIsVKTutorialShowed = null;
                            } else {
                                _tmpIsVKTutorialShowed = _tmp_11 != 0;
                            }
                            final List<ApplicableFeature> _tmpApplicableFeatures;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfApplicableFeatures)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfApplicableFeatures);
                            }
                            _tmpApplicableFeatures = applicableFeaturesConverter.applicableFeaturesFromJson(_tmp_12);
                            final ConnectivityOld _tmpConnectivity;
                            // Connectivity is null only when both of its columns are NULL.
                            if (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod)) {
                                _tmpConnectivity = null;
                            } else {
                                final String _tmpCarGateway;
                                if (_cursor.isNull(_cursorIndexOfCarGateway)) {
                                    _tmpCarGateway = null;
                                } else {
                                    _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                                }
                                final String _tmpPairingMethod;
                                if (_cursor.isNull(_cursorIndexOfPairingMethod)) {
                                    _tmpPairingMethod = null;
                                } else {
                                    _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                                }
                                _tmpConnectivity = new com.pelderio.core.models.ConnectivityOld(_tmpCarGateway,_tmpPairingMethod);
                            }
                            final ConnectedDriver _tmpConnectedDriver;
                            // The driver exists only when role is non-NULL.
                            if (!(_cursor.isNull(_cursorIndexOfRole))) {
                                final String _tmpRole;
                                if (_cursor.isNull(_cursorIndexOfRole)) {
                                    _tmpRole = null;
                                } else {
                                    _tmpRole = _cursor.getString(_cursorIndexOfRole);
                                }
                                _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
                            } else {
                                _tmpConnectedDriver = null;
                            }
                            final PreferredDealer _tmpPreferredDealer;
                            // The dealer exists if any of its four columns is non-NULL.
                            if (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId)) {
                                _tmpPreferredDealer = null;
                            } else {
                                final String _tmpDealerName;
                                if (_cursor.isNull(_cursorIndexOfDealerName)) {
                                    _tmpDealerName = null;
                                } else {
                                    _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                                }
                                final String _tmpCreatedDate;
                                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                    _tmpCreatedDate = null;
                                } else {
                                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                                }
                                final String _tmpLastModifiedDate;
                                if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                                    _tmpLastModifiedDate = null;
                                } else {
                                    _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                                }
                                final String _tmpDealerId;
                                if (_cursor.isNull(_cursorIndexOfDealerId)) {
                                    _tmpDealerId = null;
                                } else {
                                    _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                                }
                                _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
                            }
                            final CarSegment _tmpCancellationReason;
                            // The segment exists if any of its three columns is non-NULL.
                            if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup)) {
                                _tmpCancellationReason = null;
                            } else {
                                final String _tmpCode;
                                if (_cursor.isNull(_cursorIndexOfCode)) {
                                    _tmpCode = null;
                                } else {
                                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                                }
                                final String _tmpLabel;
                                if (_cursor.isNull(_cursorIndexOfLabel)) {
                                    _tmpLabel = null;
                                } else {
                                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                                }
                                final String _tmpGroup;
                                if (_cursor.isNull(_cursorIndexOfGroup)) {
                                    _tmpGroup = null;
                                } else {
                                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                                }
                                _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
                            }
                            // One new Car per row, in the order the cursor returns rows.
                            _item = new Car(_tmpVin,_tmpVkCarId,_tmpVkServiceEndAt,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpMileage,_tmpMileageUnit,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpServiceMapping,_tmpPrivacyModeStatus,_tmpIsPboActivated,_tmpPrivacyModeLastUpdate,_tmpSvtStatus,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails,_tmpRemoteSecurityProtocol,_tmpIsVKCalibrated,_tmpIsVKUnlockPromoted,_tmpIsVKTutorialShowed,_tmpApplicableFeatures);
                            _result.add(_item);
                        }
                        // Marked successful only after every row has been mapped. A converter
                        // throw skips this, and endTransaction then ends the transaction without
                        // committing.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor closes first, so no open cursor remains when the transaction
                        // ends in the outer finally.
                        _cursor.close();
                    }
                } finally {
                    // Always ends the transaction, whether mapping succeeded or threw.
                    database.endTransaction();
                }
            }

            // The query is kept for later subscriptions and returned to the pool only when the
            // callable is finalized.
            @Override
            public final void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Blocking read of the vin column of every row, in SQLite's order. A NULL vin becomes a null
     * entry, and an empty table gives an empty list.
     */
    @Override
    public List<String> getCarVins() {
        // Selects only vin, so column 0 below is the vin.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT vin FROM Cars", 0);
        // Fails fast when called from inside a transaction started through Room's coroutine API,
        // where a blocking DAO call does not belong; elsewhere it does nothing.
        this.database.assertNotSuspendingTransaction();
        // Runs on the caller's thread, with no transaction or cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _sql, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 is the vin; NULL becomes a null list entry rather than being skipped.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released together, since this method runs its
            // query once.
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Returns a Flowable. RxRoom runs the callable on subscription and again each time a write
     * through this database invalidates the Cars table, emitting the current Car each time.
     */
    @Override
    public Flowable<Car> getCarByVin(final String vin) {
        // Bound once; every re-query after an invalidation uses this same vin.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Cars WHERE vin = ?", 1);
        int _argIndex = 1;
        if (vin == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, vin);
        }
        // The table list decides which writes trigger a re-query. Only Cars is observed, which is
        // the table every write in this DAO changes.
        return RxRoom.createFlowable(database, new String[]{"Cars"}, new Callable<Car>() {
            @Override
            public Car call() throws Exception {
                // Each invalidation opens a new cursor; none is kept between emissions.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfVkCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "vkCarId");
                    final int _cursorIndexOfVkServiceEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vkServiceEndAt");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfGarageBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "garageBrand");
                    final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                    final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
                    final int _cursorIndexOfMileageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfOwnershipSartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipSartDate");
                    final int _cursorIndexOfOwnershipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipEndDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
                    final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
                    final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
                    final int _cursorIndexOfServiceMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMapping");
                    final int _cursorIndexOfPrivacyModeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeStatus");
                    final int _cursorIndexOfIsPboActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isPboActivated");
                    final int _cursorIndexOfPrivacyModeLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeLastUpdate");
                    final int _cursorIndexOfSvtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "svtStatus");
                    final int _cursorIndexOfVehicleDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDetails");
                    final int _cursorIndexOfRemoteSecurityProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSecurityProtocol");
                    final int _cursorIndexOfIsVKCalibrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKCalibrated");
                    final int _cursorIndexOfIsVKUnlockPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKUnlockPromoted");
                    final int _cursorIndexOfIsVKTutorialShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKTutorialShowed");
                    final int _cursorIndexOfApplicableFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableFeatures");
                    final int _cursorIndexOfCarGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "carGateway");
                    final int _cursorIndexOfPairingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pairingMethod");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final Car _result;
                    // First matching row only, as in the other single-Car reads.
                    if (_cursor.moveToFirst()) {
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final String _tmpVkCarId;
                        if (_cursor.isNull(_cursorIndexOfVkCarId)) {
                            _tmpVkCarId = null;
                        } else {
                            _tmpVkCarId = _cursor.getString(_cursorIndexOfVkCarId);
                        }
                        final String _tmpVkServiceEndAt;
                        if (_cursor.isNull(_cursorIndexOfVkServiceEndAt)) {
                            _tmpVkServiceEndAt = null;
                        } else {
                            _tmpVkServiceEndAt = _cursor.getString(_cursorIndexOfVkServiceEndAt);
                        }
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        final String _tmpGarageBrand;
                        if (_cursor.isNull(_cursorIndexOfGarageBrand)) {
                            _tmpGarageBrand = null;
                        } else {
                            _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
                        }
                        final String _tmpLinkType;
                        if (_cursor.isNull(_cursorIndexOfLinkType)) {
                            _tmpLinkType = null;
                        } else {
                            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpMileage;
                        if (_cursor.isNull(_cursorIndexOfMileage)) {
                            _tmpMileage = null;
                        } else {
                            _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
                        }
                        final String _tmpMileageUnit;
                        if (_cursor.isNull(_cursorIndexOfMileageUnit)) {
                            _tmpMileageUnit = null;
                        } else {
                            _tmpMileageUnit = _cursor.getString(_cursorIndexOfMileageUnit);
                        }
                        final String _tmpMileageDate;
                        if (_cursor.isNull(_cursorIndexOfMileageDate)) {
                            _tmpMileageDate = null;
                        } else {
                            _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpOwnershipSartDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipSartDate)) {
                            _tmpOwnershipSartDate = null;
                        } else {
                            _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
                        }
                        final String _tmpOwnershipEndDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipEndDate)) {
                            _tmpOwnershipEndDate = null;
                        } else {
                            _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
                        }
                        // updateDate text, or null, goes to the Date converter.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        final Date _tmpUpdateDate;
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
                        // connected: NULL gives null, zero gives false, non-zero gives true.
                        final Boolean _tmpConnected;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfConnected)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
                        }
                        if (_tmp_1 == null) {
                            _tmpConnected = null;
                        } else {
                            _tmpConnected = _tmp_1 != 0;
                        }
                        final ServiceStatusEnum _tmpServiceStatus;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
                        }
                        _tmpServiceStatus = serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
                        final Date _tmpServiceEndDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfServiceEndDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
                        }
                        _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
                        final List<Integer> _tmpServiceMapping;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfServiceMapping)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfServiceMapping);
                        }
                        _tmpServiceMapping = carDataConverter.stringToInts(_tmp_4);
                        final String _tmpPrivacyModeStatus;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeStatus)) {
                            _tmpPrivacyModeStatus = null;
                        } else {
                            _tmpPrivacyModeStatus = _cursor.getString(_cursorIndexOfPrivacyModeStatus);
                        }
                        final Boolean _tmpIsPboActivated;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsPboActivated)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPboActivated);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsPboActivated = null;
                        } else {
                            _tmpIsPboActivated = _tmp_5 != 0;
                        }
                        final String _tmpPrivacyModeLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeLastUpdate)) {
                            _tmpPrivacyModeLastUpdate = null;
                        } else {
                            _tmpPrivacyModeLastUpdate = _cursor.getString(_cursorIndexOfPrivacyModeLastUpdate);
                        }
                        final SvtStatus _tmpSvtStatus;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSvtStatus)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSvtStatus);
                        }
                        _tmpSvtStatus = svtStatusConverter.fromStringToSvtStatusEnum(_tmp_6);
                        final VehicleDetailsOld _tmpVehicleDetails;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfVehicleDetails)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfVehicleDetails);
                        }
                        _tmpVehicleDetails = carDataConverter.fromVehicleDetails(_tmp_7);
                        final RemoteSecurityProtocol _tmpRemoteSecurityProtocol;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfRemoteSecurityProtocol)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfRemoteSecurityProtocol);
                        }
                        _tmpRemoteSecurityProtocol = remoteSecurityProtocolConverter.fromStringToRemoteSecurityProtocolEnum(_tmp_8);
                        final Boolean _tmpIsVKCalibrated;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsVKCalibrated)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsVKCalibrated);
                        }
                        if (_tmp_9 == null) {
                            _tmpIsVKCalibrated = null;
                        } else {
                            _tmpIsVKCalibrated = _tmp_9 != 0;
                        }
                        final Boolean _tmpIsVKUnlockPromoted;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfIsVKUnlockPromoted)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfIsVKUnlockPromoted);
                        }
                        if (_tmp_10 == null) {
                            _tmpIsVKUnlockPromoted = null;
                        } else {
                            _tmpIsVKUnlockPromoted = _tmp_10 != 0;
                        }
                        final Boolean _tmpIsVKTutorialShowed;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsVKTutorialShowed)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVKTutorialShowed);
                        }
                        if (_tmp_11 == null) {
                            _tmpIsVKTutorialShowed = null;
                        } else {
                            _tmpIsVKTutorialShowed = _tmp_11 != 0;
                        }
                        final List<ApplicableFeature> _tmpApplicableFeatures;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfApplicableFeatures)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfApplicableFeatures);
                        }
                        _tmpApplicableFeatures = applicableFeaturesConverter.applicableFeaturesFromJson(_tmp_12);
                        final ConnectivityOld _tmpConnectivity;
                        // Connectivity is null only when both its columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod)) {
                            _tmpConnectivity = null;
                        } else {
                            final String _tmpCarGateway;
                            if (_cursor.isNull(_cursorIndexOfCarGateway)) {
                                _tmpCarGateway = null;
                            } else {
                                _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                            }
                            final String _tmpPairingMethod;
                            if (_cursor.isNull(_cursorIndexOfPairingMethod)) {
                                _tmpPairingMethod = null;
                            } else {
                                _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                            }
                            _tmpConnectivity = new com.pelderio.core.models.ConnectivityOld(_tmpCarGateway,_tmpPairingMethod);
                        }
                        final ConnectedDriver _tmpConnectedDriver;
                        // The driver exists only when role is non-NULL.
                        if (!(_cursor.isNull(_cursorIndexOfRole))) {
                            final String _tmpRole;
                            if (_cursor.isNull(_cursorIndexOfRole)) {
                                _tmpRole = null;
                            } else {
                                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                            }
                            _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
                        } else {
                            _tmpConnectedDriver = null;
                        }
                        final PreferredDealer _tmpPreferredDealer;
                        // The dealer exists when any of its four columns is non-NULL.
                        if (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId)) {
                            _tmpPreferredDealer = null;
                        } else {
                            final String _tmpDealerName;
                            if (_cursor.isNull(_cursorIndexOfDealerName)) {
                                _tmpDealerName = null;
                            } else {
                                _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                            }
                            final String _tmpCreatedDate;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmpCreatedDate = null;
                            } else {
                                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                            }
                            final String _tmpLastModifiedDate;
                            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                                _tmpLastModifiedDate = null;
                            } else {
                                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                            }
                            final String _tmpDealerId;
                            if (_cursor.isNull(_cursorIndexOfDealerId)) {
                                _tmpDealerId = null;
                            } else {
                                _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                            }
                            _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
                        }
                        final CarSegment _tmpCancellationReason;
                        // The segment exists when any of its three columns is non-NULL.
                        if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpCancellationReason = null;
                        } else {
                            final String _tmpCode;
                            if (_cursor.isNull(_cursorIndexOfCode)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                            }
                            final String _tmpLabel;
                            if (_cursor.isNull(_cursorIndexOfLabel)) {
                                _tmpLabel = null;
                            } else {
                                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            }
                            final String _tmpGroup;
                            if (_cursor.isNull(_cursorIndexOfGroup)) {
                                _tmpGroup = null;
                            } else {
                                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                            }
                            _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
                        }
                        // Same Car argument order as the other readers.
                        _result = new Car(_tmpVin,_tmpVkCarId,_tmpVkServiceEndAt,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpMileage,_tmpMileageUnit,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpServiceMapping,_tmpPrivacyModeStatus,_tmpIsPboActivated,_tmpPrivacyModeLastUpdate,_tmpSvtStatus,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails,_tmpRemoteSecurityProtocol,_tmpIsVKCalibrated,_tmpIsVKUnlockPromoted,_tmpIsVKTutorialShowed,_tmpApplicableFeatures);
                    } else {
                        // A null result emits nothing on that pass, so a vin that matches no row
                        // produces no item until a later write makes it match.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed after every pass; the bound query stays open for the next
                    // invalidation.
                    _cursor.close();
                }
            }
            // The query goes back to the pool only when the callable is finalized, because each
            // table change runs call again.
            @Override
            public final void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Returns a Single that emits exactly one Car or fails; no match becomes an error, not an
     * empty completion.
     */
    @Override
    public Single<Car> getCarByVinSingle(final String vin) {
        // Bound eagerly; a null vin binds NULL, matches nothing and so fails the Single.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Cars WHERE vin = ?", 1);
        int _argIndex = 1;
        if (vin == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, vin);
        }
        // createSingle runs the callable once per subscription and delivers its result or
        // exception to the subscriber.
        return RxRoom.createSingle(new Callable<Car>() {
            @Override
            public Car call() throws Exception {
                // Plain read with no transaction and no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfVkCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "vkCarId");
                    final int _cursorIndexOfVkServiceEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vkServiceEndAt");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfGarageBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "garageBrand");
                    final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                    final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
                    final int _cursorIndexOfMileageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfOwnershipSartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipSartDate");
                    final int _cursorIndexOfOwnershipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipEndDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
                    final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
                    final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
                    final int _cursorIndexOfServiceMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMapping");
                    final int _cursorIndexOfPrivacyModeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeStatus");
                    final int _cursorIndexOfIsPboActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isPboActivated");
                    final int _cursorIndexOfPrivacyModeLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeLastUpdate");
                    final int _cursorIndexOfSvtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "svtStatus");
                    final int _cursorIndexOfVehicleDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDetails");
                    final int _cursorIndexOfRemoteSecurityProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSecurityProtocol");
                    final int _cursorIndexOfIsVKCalibrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKCalibrated");
                    final int _cursorIndexOfIsVKUnlockPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKUnlockPromoted");
                    final int _cursorIndexOfIsVKTutorialShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKTutorialShowed");
                    final int _cursorIndexOfApplicableFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableFeatures");
                    final int _cursorIndexOfCarGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "carGateway");
                    final int _cursorIndexOfPairingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pairingMethod");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final Car _result;
                    // Only the first matching row is mapped.
                    if (_cursor.moveToFirst()) {
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final String _tmpVkCarId;
                        if (_cursor.isNull(_cursorIndexOfVkCarId)) {
                            _tmpVkCarId = null;
                        } else {
                            _tmpVkCarId = _cursor.getString(_cursorIndexOfVkCarId);
                        }
                        final String _tmpVkServiceEndAt;
                        if (_cursor.isNull(_cursorIndexOfVkServiceEndAt)) {
                            _tmpVkServiceEndAt = null;
                        } else {
                            _tmpVkServiceEndAt = _cursor.getString(_cursorIndexOfVkServiceEndAt);
                        }
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        final String _tmpGarageBrand;
                        if (_cursor.isNull(_cursorIndexOfGarageBrand)) {
                            _tmpGarageBrand = null;
                        } else {
                            _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
                        }
                        final String _tmpLinkType;
                        if (_cursor.isNull(_cursorIndexOfLinkType)) {
                            _tmpLinkType = null;
                        } else {
                            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpMileage;
                        if (_cursor.isNull(_cursorIndexOfMileage)) {
                            _tmpMileage = null;
                        } else {
                            _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
                        }
                        final String _tmpMileageUnit;
                        if (_cursor.isNull(_cursorIndexOfMileageUnit)) {
                            _tmpMileageUnit = null;
                        } else {
                            _tmpMileageUnit = _cursor.getString(_cursorIndexOfMileageUnit);
                        }
                        final String _tmpMileageDate;
                        if (_cursor.isNull(_cursorIndexOfMileageDate)) {
                            _tmpMileageDate = null;
                        } else {
                            _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpOwnershipSartDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipSartDate)) {
                            _tmpOwnershipSartDate = null;
                        } else {
                            _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
                        }
                        final String _tmpOwnershipEndDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipEndDate)) {
                            _tmpOwnershipEndDate = null;
                        } else {
                            _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
                        }
                        // updateDate: raw text, then DateTimeUtils.toDateTime.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        final Date _tmpUpdateDate;
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
                        // connected: three-state integer-to-Boolean mapping.
                        final Boolean _tmpConnected;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfConnected)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
                        }
                        if (_tmp_1 == null) {
                            _tmpConnected = null;
                        } else {
                            _tmpConnected = _tmp_1 != 0;
                        }
                        final ServiceStatusEnum _tmpServiceStatus;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
                        }
                        _tmpServiceStatus = serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
                        final Date _tmpServiceEndDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfServiceEndDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
                        }
                        _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
                        final List<Integer> _tmpServiceMapping;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfServiceMapping)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfServiceMapping);
                        }
                        _tmpServiceMapping = carDataConverter.stringToInts(_tmp_4);
                        final String _tmpPrivacyModeStatus;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeStatus)) {
                            _tmpPrivacyModeStatus = null;
                        } else {
                            _tmpPrivacyModeStatus = _cursor.getString(_cursorIndexOfPrivacyModeStatus);
                        }
                        final Boolean _tmpIsPboActivated;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsPboActivated)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPboActivated);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsPboActivated = null;
                        } else {
                            _tmpIsPboActivated = _tmp_5 != 0;
                        }
                        final String _tmpPrivacyModeLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeLastUpdate)) {
                            _tmpPrivacyModeLastUpdate = null;
                        } else {
                            _tmpPrivacyModeLastUpdate = _cursor.getString(_cursorIndexOfPrivacyModeLastUpdate);
                        }
                        final SvtStatus _tmpSvtStatus;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSvtStatus)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSvtStatus);
                        }
                        _tmpSvtStatus = svtStatusConverter.fromStringToSvtStatusEnum(_tmp_6);
                        final VehicleDetailsOld _tmpVehicleDetails;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfVehicleDetails)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfVehicleDetails);
                        }
                        _tmpVehicleDetails = carDataConverter.fromVehicleDetails(_tmp_7);
                        final RemoteSecurityProtocol _tmpRemoteSecurityProtocol;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfRemoteSecurityProtocol)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfRemoteSecurityProtocol);
                        }
                        _tmpRemoteSecurityProtocol = remoteSecurityProtocolConverter.fromStringToRemoteSecurityProtocolEnum(_tmp_8);
                        final Boolean _tmpIsVKCalibrated;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsVKCalibrated)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsVKCalibrated);
                        }
                        if (_tmp_9 == null) {
                            _tmpIsVKCalibrated = null;
                        } else {
                            _tmpIsVKCalibrated = _tmp_9 != 0;
                        }
                        final Boolean _tmpIsVKUnlockPromoted;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfIsVKUnlockPromoted)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfIsVKUnlockPromoted);
                        }
                        if (_tmp_10 == null) {
                            _tmpIsVKUnlockPromoted = null;
                        } else {
                            _tmpIsVKUnlockPromoted = _tmp_10 != 0;
                        }
                        final Boolean _tmpIsVKTutorialShowed;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsVKTutorialShowed)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVKTutorialShowed);
                        }
                        if (_tmp_11 == null) {
                            _tmpIsVKTutorialShowed = null;
                        } else {
                            _tmpIsVKTutorialShowed = _tmp_11 != 0;
                        }
                        final List<ApplicableFeature> _tmpApplicableFeatures;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfApplicableFeatures)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfApplicableFeatures);
                        }
                        _tmpApplicableFeatures = applicableFeaturesConverter.applicableFeaturesFromJson(_tmp_12);
                        final ConnectivityOld _tmpConnectivity;
                        // Connectivity is null only when both its columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod)) {
                            _tmpConnectivity = null;
                        } else {
                            final String _tmpCarGateway;
                            if (_cursor.isNull(_cursorIndexOfCarGateway)) {
                                _tmpCarGateway = null;
                            } else {
                                _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                            }
                            final String _tmpPairingMethod;
                            if (_cursor.isNull(_cursorIndexOfPairingMethod)) {
                                _tmpPairingMethod = null;
                            } else {
                                _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                            }
                            _tmpConnectivity = new ConnectivityOld(_tmpCarGateway,_tmpPairingMethod);
                        }
                        final ConnectedDriver _tmpConnectedDriver;
                        // The driver exists only when role is non-NULL.
                        if (!(_cursor.isNull(_cursorIndexOfRole))) {
                            final String _tmpRole;
                            if (_cursor.isNull(_cursorIndexOfRole)) {
                                _tmpRole = null;
                            } else {
                                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                            }
                            _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
                        } else {
                            _tmpConnectedDriver = null;
                        }
                        final PreferredDealer _tmpPreferredDealer;
                        // The dealer exists when any of its four columns is non-NULL.
                        if (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId)) {
                            _tmpPreferredDealer = null;
                        } else {
                            final String _tmpDealerName;
                            if (_cursor.isNull(_cursorIndexOfDealerName)) {
                                _tmpDealerName = null;
                            } else {
                                _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                            }
                            final String _tmpCreatedDate;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmpCreatedDate = null;
                            } else {
                                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                            }
                            final String _tmpLastModifiedDate;
                            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                                _tmpLastModifiedDate = null;
                            } else {
                                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                            }
                            final String _tmpDealerId;
                            if (_cursor.isNull(_cursorIndexOfDealerId)) {
                                _tmpDealerId = null;
                            } else {
                                _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                            }
                            _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
                        }
                        final CarSegment _tmpCancellationReason;
                        // The segment exists when any of its three columns is non-NULL.
                        if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpCancellationReason = null;
                        } else {
                            final String _tmpCode;
                            if (_cursor.isNull(_cursorIndexOfCode)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                            }
                            final String _tmpLabel;
                            if (_cursor.isNull(_cursorIndexOfLabel)) {
                                _tmpLabel = null;
                            } else {
                                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            }
                            final String _tmpGroup;
                            if (_cursor.isNull(_cursorIndexOfGroup)) {
                                _tmpGroup = null;
                            } else {
                                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                            }
                            _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
                        }
                        // Same Car argument order as the other readers.
                        _result = new Car(_tmpVin,_tmpVkCarId,_tmpVkServiceEndAt,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpMileage,_tmpMileageUnit,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpServiceMapping,_tmpPrivacyModeStatus,_tmpIsPboActivated,_tmpPrivacyModeLastUpdate,_tmpSvtStatus,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails,_tmpRemoteSecurityProtocol,_tmpIsVKCalibrated,_tmpIsVKUnlockPromoted,_tmpIsVKTutorialShowed,_tmpApplicableFeatures);
                    } else {
                        _result = null;
                    }
                    // A Single cannot carry null, so an empty result becomes an
                    // EmptyResultSetException whose message includes the SQL text from getSql.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _sql.getSql());
                    }
                    return _result;
                } finally {
                    // Closed even when the exception above is thrown, since the throw passes
                    // through this finally.
                    _cursor.close();
                }
            }
            // The query is kept across subscriptions and released when the callable is finalized.
            @Override
            public final void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Returns a Flowable of the whole table that emits a new list on subscription and after each
     * invalidation of Cars.
     */
    @Override
    public Flowable<List<Car>> getCars() {
        // A query with no arguments, shared by every re-query until finalize.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Cars", 0);
        // Observes only the Cars table, so every insert, update or delete in this DAO triggers a
        // fresh list.
        return RxRoom.createFlowable(database, new String[]{"Cars"}, new Callable<List<Car>>() {
            @Override
            public List<Car> call() throws Exception {
                // Each pass reads the whole table again; earlier lists are not updated in place.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfVkCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "vkCarId");
                    final int _cursorIndexOfVkServiceEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vkServiceEndAt");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfGarageBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "garageBrand");
                    final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                    final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
                    final int _cursorIndexOfMileageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfOwnershipSartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipSartDate");
                    final int _cursorIndexOfOwnershipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipEndDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
                    final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
                    final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
                    final int _cursorIndexOfServiceMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMapping");
                    final int _cursorIndexOfPrivacyModeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeStatus");
                    final int _cursorIndexOfIsPboActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isPboActivated");
                    final int _cursorIndexOfPrivacyModeLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeLastUpdate");
                    final int _cursorIndexOfSvtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "svtStatus");
                    final int _cursorIndexOfVehicleDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDetails");
                    final int _cursorIndexOfRemoteSecurityProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSecurityProtocol");
                    final int _cursorIndexOfIsVKCalibrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKCalibrated");
                    final int _cursorIndexOfIsVKUnlockPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKUnlockPromoted");
                    final int _cursorIndexOfIsVKTutorialShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKTutorialShowed");
                    final int _cursorIndexOfApplicableFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableFeatures");
                    final int _cursorIndexOfCarGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "carGateway");
                    final int _cursorIndexOfPairingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pairingMethod");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    // A new list per pass, sized to that pass's row count.
                    final List<Car> _result = new ArrayList<Car>(_cursor.getCount());
                    // Walks every row; an empty table yields an empty list.
                    while (_cursor.moveToNext()) {
                        final Car _item;
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final String _tmpVkCarId;
                        if (_cursor.isNull(_cursorIndexOfVkCarId)) {
                            _tmpVkCarId = null;
                        } else {
                            _tmpVkCarId = _cursor.getString(_cursorIndexOfVkCarId);
                        }
                        final String _tmpVkServiceEndAt;
                        if (_cursor.isNull(_cursorIndexOfVkServiceEndAt)) {
                            _tmpVkServiceEndAt = null;
                        } else {
                            _tmpVkServiceEndAt = _cursor.getString(_cursorIndexOfVkServiceEndAt);
                        }
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        final String _tmpGarageBrand;
                        if (_cursor.isNull(_cursorIndexOfGarageBrand)) {
                            _tmpGarageBrand = null;
                        } else {
                            _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
                        }
                        final String _tmpLinkType;
                        if (_cursor.isNull(_cursorIndexOfLinkType)) {
                            _tmpLinkType = null;
                        } else {
                            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpMileage;
                        if (_cursor.isNull(_cursorIndexOfMileage)) {
                            _tmpMileage = null;
                        } else {
                            _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
                        }
                        final String _tmpMileageUnit;
                        if (_cursor.isNull(_cursorIndexOfMileageUnit)) {
                            _tmpMileageUnit = null;
                        } else {
                            _tmpMileageUnit = _cursor.getString(_cursorIndexOfMileageUnit);
                        }
                        final String _tmpMileageDate;
                        if (_cursor.isNull(_cursorIndexOfMileageDate)) {
                            _tmpMileageDate = null;
                        } else {
                            _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpOwnershipSartDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipSartDate)) {
                            _tmpOwnershipSartDate = null;
                        } else {
                            _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
                        }
                        final String _tmpOwnershipEndDate;
                        if (_cursor.isNull(_cursorIndexOfOwnershipEndDate)) {
                            _tmpOwnershipEndDate = null;
                        } else {
                            _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
                        }
                        // updateDate: raw text, then the Date converter.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
                        }
                        final Date _tmpUpdateDate;
                        _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
                        // connected: NULL, zero or non-zero becomes null, false or true.
                        final Boolean _tmpConnected;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfConnected)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
                        }
                        if (_tmp_1 == null) {
                            _tmpConnected = null;
                        } else {
                            _tmpConnected = _tmp_1 != 0;
                        }
                        final ServiceStatusEnum _tmpServiceStatus;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
                        }
                        _tmpServiceStatus = serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
                        final Date _tmpServiceEndDate;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfServiceEndDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
                        }
                        _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
                        final List<Integer> _tmpServiceMapping;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfServiceMapping)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfServiceMapping);
                        }
                        _tmpServiceMapping = carDataConverter.stringToInts(_tmp_4);
                        final String _tmpPrivacyModeStatus;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeStatus)) {
                            _tmpPrivacyModeStatus = null;
                        } else {
                            _tmpPrivacyModeStatus = _cursor.getString(_cursorIndexOfPrivacyModeStatus);
                        }
                        final Boolean _tmpIsPboActivated;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsPboActivated)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPboActivated);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsPboActivated = null;
                        } else {
                            _tmpIsPboActivated = _tmp_5 != 0;
                        }
                        final String _tmpPrivacyModeLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfPrivacyModeLastUpdate)) {
                            _tmpPrivacyModeLastUpdate = null;
                        } else {
                            _tmpPrivacyModeLastUpdate = _cursor.getString(_cursorIndexOfPrivacyModeLastUpdate);
                        }
                        final SvtStatus _tmpSvtStatus;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSvtStatus)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSvtStatus);
                        }
                        _tmpSvtStatus = svtStatusConverter.fromStringToSvtStatusEnum(_tmp_6);
                        final VehicleDetailsOld _tmpVehicleDetails;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfVehicleDetails)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfVehicleDetails);
                        }
                        _tmpVehicleDetails = carDataConverter.fromVehicleDetails(_tmp_7);
                        final RemoteSecurityProtocol _tmpRemoteSecurityProtocol;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfRemoteSecurityProtocol)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfRemoteSecurityProtocol);
                        }
                        _tmpRemoteSecurityProtocol = remoteSecurityProtocolConverter.fromStringToRemoteSecurityProtocolEnum(_tmp_8);
                        final Boolean _tmpIsVKCalibrated;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsVKCalibrated)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsVKCalibrated);
                        }
                        if (_tmp_9 == null) {
                            _tmpIsVKCalibrated = null;
                        } else {
                            _tmpIsVKCalibrated = _tmp_9 != 0;
                        }
                        final Boolean _tmpIsVKUnlockPromoted;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfIsVKUnlockPromoted)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfIsVKUnlockPromoted);
                        }
                        if (_tmp_10 == null) {
                            _tmpIsVKUnlockPromoted = null;
                        } else {
                            _tmpIsVKUnlockPromoted = _tmp_10 != 0;
                        }
                        final Boolean _tmpIsVKTutorialShowed;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsVKTutorialShowed)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVKTutorialShowed);
                        }
                        if (_tmp_11 == null) {
                            _tmpIsVKTutorialShowed = null;
                        } else {
                            _tmpIsVKTutorialShowed = _tmp_11 != 0;
                        }
                        final List<ApplicableFeature> _tmpApplicableFeatures;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfApplicableFeatures)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfApplicableFeatures);
                        }
                        _tmpApplicableFeatures = applicableFeaturesConverter.applicableFeaturesFromJson(_tmp_12);
                        final ConnectivityOld _tmpConnectivity;
                        // Connectivity is null only when both its columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod)) {
                            _tmpConnectivity = null;
                        } else {
                            final String _tmpCarGateway;
                            if (_cursor.isNull(_cursorIndexOfCarGateway)) {
                                _tmpCarGateway = null;
                            } else {
                                _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                            }
                            final String _tmpPairingMethod;
                            if (_cursor.isNull(_cursorIndexOfPairingMethod)) {
                                _tmpPairingMethod = null;
                            } else {
                                _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                            }
                            _tmpConnectivity = new com.pelderio.core.models.ConnectivityOld(_tmpCarGateway,_tmpPairingMethod);
                        }
                        final ConnectedDriver _tmpConnectedDriver;
                        // The driver exists only when role is non-NULL.
                        if (!(_cursor.isNull(_cursorIndexOfRole))) {
                            final String _tmpRole;
                            if (_cursor.isNull(_cursorIndexOfRole)) {
                                _tmpRole = null;
                            } else {
                                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                            }
                            _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
                        } else {
                            _tmpConnectedDriver = null;
                        }
                        final PreferredDealer _tmpPreferredDealer;
                        // The dealer exists when any of its four columns is non-NULL.
                        if (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId)) {
                            _tmpPreferredDealer = null;
                        } else {
                            final String _tmpDealerName;
                            if (_cursor.isNull(_cursorIndexOfDealerName)) {
                                _tmpDealerName = null;
                            } else {
                                _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                            }
                            final String _tmpCreatedDate;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmpCreatedDate = null;
                            } else {
                                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                            }
                            final String _tmpLastModifiedDate;
                            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                                _tmpLastModifiedDate = null;
                            } else {
                                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                            }
                            final String _tmpDealerId;
                            if (_cursor.isNull(_cursorIndexOfDealerId)) {
                                _tmpDealerId = null;
                            } else {
                                _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                            }
                            _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
                        }
                        final CarSegment _tmpCancellationReason;
                        // The segment exists when any of its three columns is non-NULL.
                        if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpCancellationReason = null;
                        } else {
                            final String _tmpCode;
                            if (_cursor.isNull(_cursorIndexOfCode)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                            }
                            final String _tmpLabel;
                            if (_cursor.isNull(_cursorIndexOfLabel)) {
                                _tmpLabel = null;
                            } else {
                                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            }
                            final String _tmpGroup;
                            if (_cursor.isNull(_cursorIndexOfGroup)) {
                                _tmpGroup = null;
                            } else {
                                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                            }
                            _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
                        }
                        // Same Car argument order as the other readers.
                        _item = new Car(_tmpVin,_tmpVkCarId,_tmpVkServiceEndAt,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpMileage,_tmpMileageUnit,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpServiceMapping,_tmpPrivacyModeStatus,_tmpIsPboActivated,_tmpPrivacyModeLastUpdate,_tmpSvtStatus,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails,_tmpRemoteSecurityProtocol,_tmpIsVKCalibrated,_tmpIsVKUnlockPromoted,_tmpIsVKTutorialShowed,_tmpApplicableFeatures);
                        _result.add(_item);
                    }
                    // The list is never null, so even an empty table produces an emission:
                    // subscribers get an empty list rather than silence.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Released only when the callable is finalized, since each invalidation runs call
            // again.
            @Override
            public final void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Blocking read of every Car, inside a transaction on the caller's thread. It returns an empty
     * list for an empty table.
     */
    @Override
    public List<Car> getCarsSimple() {
        // Acquired per call and released in the inner finally, since this method runs it once.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Cars", 0);
        // Refuses to run inside a coroutine transaction before any transaction is opened here.
        this.database.assertNotSuspendingTransaction();
        // Opened after the assertion, so a rejected call leaves no transaction behind.
        this.database.beginTransaction();
        try {
            // The cursor lives inside the transaction and is closed before it ends.
            final Cursor _cursor = DBUtil.query(database, _sql, false, null);
            try {
                final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                final int _cursorIndexOfVkCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "vkCarId");
                final int _cursorIndexOfVkServiceEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vkServiceEndAt");
                final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                final int _cursorIndexOfGarageBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "garageBrand");
                final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
                final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                final int _cursorIndexOfMileageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUnit");
                final int _cursorIndexOfMileageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageDate");
                final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                final int _cursorIndexOfOwnershipSartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipSartDate");
                final int _cursorIndexOfOwnershipEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershipEndDate");
                final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
                final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
                final int _cursorIndexOfServiceEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndDate");
                final int _cursorIndexOfServiceMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMapping");
                final int _cursorIndexOfPrivacyModeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeStatus");
                final int _cursorIndexOfIsPboActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isPboActivated");
                final int _cursorIndexOfPrivacyModeLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyModeLastUpdate");
                final int _cursorIndexOfSvtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "svtStatus");
                final int _cursorIndexOfVehicleDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDetails");
                final int _cursorIndexOfRemoteSecurityProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSecurityProtocol");
                final int _cursorIndexOfIsVKCalibrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKCalibrated");
                final int _cursorIndexOfIsVKUnlockPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKUnlockPromoted");
                final int _cursorIndexOfIsVKTutorialShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVKTutorialShowed");
                final int _cursorIndexOfApplicableFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableFeatures");
                final int _cursorIndexOfCarGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "carGateway");
                final int _cursorIndexOfPairingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pairingMethod");
                final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
                final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
                final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                // Capacity is the row count.
                final List<Car> _result = new ArrayList<Car>(_cursor.getCount());
                // One Car per row, in SQLite's order.
                while (_cursor.moveToNext()) {
                    final Car _item;
                    final String _tmpVin;
                    if (_cursor.isNull(_cursorIndexOfVin)) {
                        _tmpVin = null;
                    } else {
                        _tmpVin = _cursor.getString(_cursorIndexOfVin);
                    }
                    final String _tmpVkCarId;
                    if (_cursor.isNull(_cursorIndexOfVkCarId)) {
                        _tmpVkCarId = null;
                    } else {
                        _tmpVkCarId = _cursor.getString(_cursorIndexOfVkCarId);
                    }
                    final String _tmpVkServiceEndAt;
                    if (_cursor.isNull(_cursorIndexOfVkServiceEndAt)) {
                        _tmpVkServiceEndAt = null;
                    } else {
                        _tmpVkServiceEndAt = _cursor.getString(_cursorIndexOfVkServiceEndAt);
                    }
                    final String _tmpBrand;
                    if (_cursor.isNull(_cursorIndexOfBrand)) {
                        _tmpBrand = null;
                    } else {
                        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                    }
                    final String _tmpGarageBrand;
                    if (_cursor.isNull(_cursorIndexOfGarageBrand)) {
                        _tmpGarageBrand = null;
                    } else {
                        _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
                    }
                    final String _tmpLinkType;
                    if (_cursor.isNull(_cursorIndexOfLinkType)) {
                        _tmpLinkType = null;
                    } else {
                        _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
                    }
                    final String _tmpCountry;
                    if (_cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null;
                    } else {
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                    }
                    final String _tmpMileage;
                    if (_cursor.isNull(_cursorIndexOfMileage)) {
                        _tmpMileage = null;
                    } else {
                        _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
                    }
                    final String _tmpMileageUnit;
                    if (_cursor.isNull(_cursorIndexOfMileageUnit)) {
                        _tmpMileageUnit = null;
                    } else {
                        _tmpMileageUnit = _cursor.getString(_cursorIndexOfMileageUnit);
                    }
                    final String _tmpMileageDate;
                    if (_cursor.isNull(_cursorIndexOfMileageDate)) {
                        _tmpMileageDate = null;
                    } else {
                        _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
                    }
                    final String _tmpStartDate;
                    if (_cursor.isNull(_cursorIndexOfStartDate)) {
                        _tmpStartDate = null;
                    } else {
                        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                    }
                    final String _tmpOwnershipSartDate;
                    if (_cursor.isNull(_cursorIndexOfOwnershipSartDate)) {
                        _tmpOwnershipSartDate = null;
                    } else {
                        _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
                    }
                    final String _tmpOwnershipEndDate;
                    if (_cursor.isNull(_cursorIndexOfOwnershipEndDate)) {
                        _tmpOwnershipEndDate = null;
                    } else {
                        _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
                    }
                    // updateDate: raw text, then DateTimeUtils.toDateTime.
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
                    }
                    final Date _tmpUpdateDate;
                    _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
                    // connected: three-state integer-to-Boolean mapping.
                    final Boolean _tmpConnected;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfConnected)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
                    }
                    if (_tmp_1 == null) {
                        _tmpConnected = null;
                    } else {
                        _tmpConnected = _tmp_1 != 0;
                    }
                    final ServiceStatusEnum _tmpServiceStatus;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
                    }
                    _tmpServiceStatus = serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
                    final Date _tmpServiceEndDate;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfServiceEndDate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
                    }
                    _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
                    final List<Integer> _tmpServiceMapping;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfServiceMapping)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfServiceMapping);
                    }
                    _tmpServiceMapping = carDataConverter.stringToInts(_tmp_4);
                    final String _tmpPrivacyModeStatus;
                    if (_cursor.isNull(_cursorIndexOfPrivacyModeStatus)) {
                        _tmpPrivacyModeStatus = null;
                    } else {
                        _tmpPrivacyModeStatus = _cursor.getString(_cursorIndexOfPrivacyModeStatus);
                    }
                    final Boolean _tmpIsPboActivated;
                    final Integer _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfIsPboActivated)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPboActivated);
                    }
                    if (_tmp_5 == null) {
                        _tmpIsPboActivated = null;
                    } else {
                        _tmpIsPboActivated = _tmp_5 != 0;
                    }
                    final String _tmpPrivacyModeLastUpdate;
                    if (_cursor.isNull(_cursorIndexOfPrivacyModeLastUpdate)) {
                        _tmpPrivacyModeLastUpdate = null;
                    } else {
                        _tmpPrivacyModeLastUpdate = _cursor.getString(_cursorIndexOfPrivacyModeLastUpdate);
                    }
                    final SvtStatus _tmpSvtStatus;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfSvtStatus)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfSvtStatus);
                    }
                    _tmpSvtStatus = svtStatusConverter.fromStringToSvtStatusEnum(_tmp_6);
                    final VehicleDetailsOld _tmpVehicleDetails;
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfVehicleDetails)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfVehicleDetails);
                    }
                    _tmpVehicleDetails = carDataConverter.fromVehicleDetails(_tmp_7);
                    final RemoteSecurityProtocol _tmpRemoteSecurityProtocol;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfRemoteSecurityProtocol)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfRemoteSecurityProtocol);
                    }
                    _tmpRemoteSecurityProtocol = remoteSecurityProtocolConverter.fromStringToRemoteSecurityProtocolEnum(_tmp_8);
                    final Boolean _tmpIsVKCalibrated;
                    final Integer _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfIsVKCalibrated)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsVKCalibrated);
                    }
                    if (_tmp_9 == null) {
                        _tmpIsVKCalibrated = null;
                    } else {
                        _tmpIsVKCalibrated = _tmp_9 != 0;
                    }
                    final Boolean _tmpIsVKUnlockPromoted;
                    final Integer _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfIsVKUnlockPromoted)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsVKUnlockPromoted);
                    }
                    if (_tmp_10 == null) {
                        _tmpIsVKUnlockPromoted = null;
                    } else {
                        _tmpIsVKUnlockPromoted = _tmp_10 != 0;
                    }
                    final Boolean _tmpIsVKTutorialShowed;
                    final Integer _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfIsVKTutorialShowed)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVKTutorialShowed);
                    }
                    if (_tmp_11 == null) {
                        _tmpIsVKTutorialShowed = null;
                    } else {
                        _tmpIsVKTutorialShowed = _tmp_11 != 0;
                    }
                    final List<ApplicableFeature> _tmpApplicableFeatures;
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfApplicableFeatures)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfApplicableFeatures);
                    }
                    _tmpApplicableFeatures = applicableFeaturesConverter.applicableFeaturesFromJson(_tmp_12);
                    final ConnectivityOld _tmpConnectivity;
                    // Connectivity is null only when both its columns are NULL.
                    if (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod)) {
                        _tmpConnectivity = null;
                    } else {
                        final String _tmpCarGateway;
                        if (_cursor.isNull(_cursorIndexOfCarGateway)) {
                            _tmpCarGateway = null;
                        } else {
                            _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                        }
                        final String _tmpPairingMethod;
                        if (_cursor.isNull(_cursorIndexOfPairingMethod)) {
                            _tmpPairingMethod = null;
                        } else {
                            _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                        }
                        _tmpConnectivity = new com.pelderio.core.models.ConnectivityOld(_tmpCarGateway,_tmpPairingMethod);
                    }
                    final ConnectedDriver _tmpConnectedDriver;
                    // The driver exists only when role is non-NULL.
                    if (!(_cursor.isNull(_cursorIndexOfRole))) {
                        final String _tmpRole;
                        if (_cursor.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        }
                        _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
                    } else {
                        _tmpConnectedDriver = null;
                    }
                    final PreferredDealer _tmpPreferredDealer;
                    // The dealer exists when any of its four columns is non-NULL.
                    if (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId)) {
                        _tmpPreferredDealer = null;
                    } else {
                        final String _tmpDealerName;
                        if (_cursor.isNull(_cursorIndexOfDealerName)) {
                            _tmpDealerName = null;
                        } else {
                            _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                        }
                        final String _tmpCreatedDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmpCreatedDate = null;
                        } else {
                            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        }
                        final String _tmpLastModifiedDate;
                        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                            _tmpLastModifiedDate = null;
                        } else {
                            _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                        }
                        final String _tmpDealerId;
                        if (_cursor.isNull(_cursorIndexOfDealerId)) {
                            _tmpDealerId = null;
                        } else {
                            _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                        }
                        _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
                    }
                    final CarSegment _tmpCancellationReason;
                    // The segment exists when any of its three columns is non-NULL.
                    if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup)) {
                        _tmpCancellationReason = null;
                    } else {
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpGroup;
                        if (_cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpGroup = null;
                        } else {
                            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        }
                        _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
                    }
                    // Same Car argument order as the other readers.
                    _item = new Car(_tmpVin,_tmpVkCarId,_tmpVkServiceEndAt,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpMileage,_tmpMileageUnit,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpServiceMapping,_tmpPrivacyModeStatus,_tmpIsPboActivated,_tmpPrivacyModeLastUpdate,_tmpSvtStatus,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails,_tmpRemoteSecurityProtocol,_tmpIsVKCalibrated,_tmpIsVKUnlockPromoted,_tmpIsVKTutorialShowed,_tmpApplicableFeatures);
                    _result.add(_item);
                }
                // Reached only after every row mapped without throwing.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query released before endTransaction runs in the
                // outer finally.
                _cursor.close();
                _sql.release();
            }
        } finally {
            // Ends the transaction on every path, committing only when it was marked successful.
            this.database.endTransaction();
        }
    }

    /**
     * Blocking delete of the rows whose vin matches. It returns how many rows were removed, 0 when
     * none match or when vin is null.
     */
    @Override
    public int deleteCarByVIN(final String vin) {
        // Checked before acquiring the statement, so a rejected call holds nothing that would need
        // releasing.
        this.database.assertNotSuspendingTransaction();
        // Takes the shared compiled DELETE; the release in finally frees it for the next caller.
        final SupportSQLiteStatement _stmt = this.deleteCarByVinStatement.acquire();
        int _argIndex = 1;
        // A null vin binds NULL, which no row's vin equals in SQL, so nothing is deleted.
        if (vin == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vin);
        }
        // The single statement runs in its own transaction, committed only after
        // executeUpdateDelete returns.
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows deleted.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, even when the delete threw.
            this.deleteCarByVinStatement.release(_stmt);
        }
    }

    /**
     * Blocking delete of every row in Cars. It returns the number of rows removed, 0 for an empty
     * table.
     */
    @Override
    public int deleteAllCars() {
        this.database.assertNotSuspendingTransaction();
        // The shared DELETE has no placeholders, so nothing is bound.
        final SupportSQLiteStatement _stmt = this.deleteAllCarsStatement.acquire();
        this.database.beginTransaction();
        try {
            // Row count of the delete, returned as is.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // Gives the statement back on every path.
            this.deleteAllCarsStatement.release(_stmt);
        }
    }

    /**
     * Blocking delete of one row per CarVin, in a single transaction. It returns the total
     * removed; an empty list deletes nothing and returns 0.
     */
    @Override
    public int deleteCarsByVin(final List<CarVin> vins) {
        this.database.assertNotSuspendingTransaction();
        // A failure on any element rolls back the deletions already made in this call.
        this.database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per CarVin and adds up the counts. Example: vins
            // A, B and an unknown C give 2.
            int _total = deleteCarsAdapter.handleMultiple(vins);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            // Always ends the transaction, committing only when the total was computed.
            this.database.endTransaction();
        }
    }

    /**
     * Blocking update of seven placeholders for one vin, returning the number of rows changed (0
     * when the vin is unknown).
     */
    @Override
    public int updateCarConnectedStatus(final String vin, final Boolean connected, final String vkMasterName,
                                        final String gim, final String dbTerminal, final String connectedTS, final String updateTs) {
        // Checked before the statement is acquired.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateCarConnectedStatusStatement.acquire();
        int _argIndex = 1;
        // connected reaches the statement as an integer: true gives 1, false gives 0, null gives
        // SQL NULL.
        final Integer _tmp;
        if (connected == null) {
            _tmp = null;
        } else {
            // Unboxing happens only after the null check, so a null connected binds NULL instead
            // of throwing.
            _tmp = connected ? 1 : 0;
        }
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        // The remaining string arguments fill placeholders 2 to 6 in parameter order; each null
        // binds SQL NULL.
        _argIndex = 2;
        if (vkMasterName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vkMasterName);
        }
        _argIndex = 3;
        if (gim == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, gim);
        }
        _argIndex = 4;
        if (dbTerminal == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dbTerminal);
        }
        _argIndex = 5;
        if (connectedTS == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, connectedTS);
        }
        _argIndex = 6;
        if (updateTs == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, updateTs);
        }
        // The vin fills the seventh placeholder, the one in WHERE. The first six fill the SET list
        // from left to right, so the argument order here must match the column order in the
        // statement's SQL.
        _argIndex = 7;
        if (vin == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vin);
        }
        // Binding happens before the transaction opens; only the execution runs inside it.
        this.database.beginTransaction();
        try {
            // Changed-row count, returned to the caller.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // Released after endTransaction on every path.
            this.updateCarConnectedStatusStatement.release(_stmt);
        }
    }

    /**
     * Blocking update of the vin and mileage columns of one row. It returns 1 when a row with the
     * CarUpdate's vin exists and 0 otherwise.
     */
    @Override
    public int updateCar(final CarUpdate carUpdate) {
        this.database.assertNotSuspendingTransaction();
        // The update runs in its own transaction, so an abort from UPDATE OR ABORT leaves the row
        // unchanged.
        this.database.beginTransaction();
        try {
            // handle binds the CarUpdate and returns executeUpdateDelete's count.
            int _total = updateCarAdapter.handle(carUpdate);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Suspending update of vkCarId for one vin. It completes with Unit whether or not a row
     * matched.
     */
    @Override
    public Object updateCarIdByVin(final String vin, final String carId,
                                   final Continuation<? super Unit> continuation) {
        // Runs on the transaction executor; the statement's whole lifetime stays on that thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired inside the callable, so the executor thread, not the caller's, holds
                // the shared statement.
                final SupportSQLiteStatement _stmt = updateCarIdStatement.acquire();
                // carId fills the SET placeholder first and the vin the WHERE placeholder second;
                // a null in either binds NULL.
                int _argIndex = 1;
                if (carId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, carId);
                }
                _argIndex = 2;
                if (vin == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, vin);
                }
                database.beginTransaction();
                try {
                    // The changed-row count is discarded, so the caller cannot tell whether the
                    // vin existed.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin no-value result the Continuation expects.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after the transaction ends, on success and on failure.
                    updateCarIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Blocking update of vkServiceEndAt for one vin. An unknown vin changes nothing and raises no
     * error.
     */
    @Override
    public void updateVkServiceEndDate(final String vin, final String vkDate) {
        this.database.assertNotSuspendingTransaction();
        // Shared statement; binding order is the new date first, then the vin.
        final SupportSQLiteStatement _stmt = this.updateVkServiceEndDateStatement.acquire();
        int _argIndex = 1;
        // A null vkDate binds NULL and so clears the stored end date for that vin.
        if (vkDate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vkDate);
        }
        _argIndex = 2;
        if (vin == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vin);
        }
        // A single-statement transaction, committed after the update runs.
        this.database.beginTransaction();
        try {
            // The returned count is ignored, since the method is void.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateVkServiceEndDateStatement.release(_stmt);
        }
    }

    /**
     * Blocking update of dealerId for one vin. It returns the number of rows changed; a null
     * dealerId clears it, which findFirstFavoriteDealer then skips.
     */
    @Override
    public int updateFavoriteDealer(final String vin, final String dealerId) {
        this.database.assertNotSuspendingTransaction();
        // Shared statement; the dealer id binds first, the vin second.
        final SupportSQLiteStatement _stmt = this.updateFavoriteDealerStatement.acquire();
        int _argIndex = 1;
        if (dealerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dealerId);
        }
        _argIndex = 2;
        if (vin == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vin);
        }
        this.database.beginTransaction();
        try {
            // Rows changed: 1 for a known vin, 0 otherwise, assuming one row per vin.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.updateFavoriteDealerStatement.release(_stmt);
        }
    }

    /**
     * Non-static inner class because bind calls the outer DAO's converter fields.
     * DeleteCarsAdapter and UpdateCarAdapter bind plain strings only, so they can be static.
     */
    private class CarInsertionAdapter extends EntityInsertionAdapter<Car> {
        CarInsertionAdapter(final RoomDatabase database) {
            // Registers with the database so the compiled INSERT is cached and released through
            // SharedSQLiteStatement.
            super(database);
        }

        @Override
        public String createQuery() {
            // SQLite table names are case-insensitive, so `cars` here and Cars in the queries name
            // the same table. `group` is an SQL keyword, hence the backticks. Bind index n must
            // fill the nth column listed here.
            return "INSERT OR REPLACE INTO `cars` (`vin`,`vkCarId`,`vkServiceEndAt`,`brand`,`garageBrand`,`linkType`,`country`,`mileage`,`mileageUnit`,`mileageDate`,`startDate`,`ownershipSartDate`,`ownershipEndDate`,`updateDate`,`connected`,`serviceStatus`,`serviceEndDate`,`serviceMapping`,`privacyModeStatus`,`isPboActivated`,`privacyModeLastUpdate`,`svtStatus`,`vehicleDetails`,`remoteSecurityProtocol`,`isVKCalibrated`,`isVKUnlockPromoted`,`isVKTutorialShowed`,`applicableFeatures`,`carGateway`,`pairingMethod`,`role`,`dealerName`,`createdDate`,`lastModifiedDate`,`dealerId`,`code`,`label`,`group`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        /**
         * Binds one Car into the 38 placeholders. Text goes in as is, Dates and enums through
         * converters, Booleans as 1 or 0, and an absent embedded object as NULL in all its
         * columns.
         */
        @Override
        public void bind(final SupportSQLiteStatement stmt, final Car value) {
            // The vin may bind NULL here; whether the table accepts that is up to its schema.
            if (value.getVin() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getVin());
            }
            if (value.getVkCarId() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getVkCarId());
            }
            if (value.getVkServiceEndAt() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getVkServiceEndAt());
            }
            if (value.getBrand() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.getBrand());
            }
            if (value.getGarageBrand() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.getGarageBrand());
            }
            if (value.getLinkType() == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.getLinkType());
            }
            if (value.getCountry() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.getCountry());
            }
            if (value.getMileage() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.getMileage());
            }
            if (value.getMileageUnit() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, value.getMileageUnit());
            }
            if (value.getMileageDate() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.getMileageDate());
            }
            if (value.getStartDate() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.getStartDate());
            }
            if (value.getOwnershipSartDate() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.getOwnershipSartDate());
            }
            if (value.getOwnershipEndDate() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, value.getOwnershipEndDate());
            }
            // updateDate is encoded by DateTimeUtils.fromDateTime, the inverse of the toDateTime
            // used by every read.
            final String _tmp = DateTimeUtils.fromDateTime(value.getUpdateDate());
            if (_tmp == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, _tmp);
            }
            // Boolean.TRUE binds 1, FALSE binds 0 and null binds NULL. Reads treat any non-zero as
            // true, so all three states survive the round trip.
            final Integer _tmp_1;
            if (value.getConnected() == null) {
                _tmp_1 = null;
            } else {
                _tmp_1 = value.getConnected() ? 1 : 0;
            }
            if (_tmp_1 == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindLong(15, _tmp_1);
            }
            // serviceStatusEnumToString is the write half of the pair every read uses; a null
            // result binds NULL.
            final String _tmp_2 = serviceStatusConverter.serviceStatusEnumToString(value.getServiceStatus());
            if (_tmp_2 == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, _tmp_2);
            }
            // serviceEndDate uses the same Date encoding as updateDate.
            final String _tmp_3 = DateTimeUtils.fromDateTime(value.getServiceEndDate());
            if (_tmp_3 == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, _tmp_3);
            }
            // Encodes serviceMapping with intsToString, the counterpart of the stringToInts reads.
            final String _tmp_4 = carDataConverter.intsToString(value.getServiceMapping());
            if (_tmp_4 == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindString(18, _tmp_4);
            }
            if (value.getPrivacyModeStatus() == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, value.getPrivacyModeStatus());
            }
            // isPboActivated uses the same 1, 0 or NULL encoding as connected.
            final Integer _tmp_5;
            if (value.isPboActivated() == null) {
                _tmp_5 = null;
            } else {
                _tmp_5 = value.isPboActivated() ? 1 : 0;
            }
            if (_tmp_5 == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindLong(20, _tmp_5);
            }
            if (value.getPrivacyModeLastUpdate() == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindString(21, value.getPrivacyModeLastUpdate());
            }
            // svtStatus enum to text for placeholder 22.
            final String _tmp_6 = svtStatusConverter.fromSvtStatusEnumToString(value.getSvtStatus());
            if (_tmp_6 == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindString(22, _tmp_6);
            }
            // vehicleDetails is serialized into one text column, placeholder 23.
            final String _tmp_7 = carDataConverter.vehicleDetailsToString(value.getVehicleDetails());
            if (_tmp_7 == null) {
                stmt.bindNull(23);
            } else {
                stmt.bindString(23, _tmp_7);
            }
            // remoteSecurityProtocol enum to text for placeholder 24.
            final String _tmp_8 = remoteSecurityProtocolConverter.fromRemoteSecurityProtocolEnumToString(value.getRemoteSecurityProtocol());
            if (_tmp_8 == null) {
                stmt.bindNull(24);
            } else {
                stmt.bindString(24, _tmp_8);
            }
            // Each VK flag binds 1, 0 or NULL at 25, 26 and 27.
            final Integer _tmp_9;
            if (value.isVKCalibrated() == null) {
                _tmp_9 = null;
            } else {
                _tmp_9 = value.isVKCalibrated() ? 1 : 0;
            }
            if (_tmp_9 == null) {
                stmt.bindNull(25);
            } else {
                stmt.bindLong(25, _tmp_9);
            }
            final Integer _tmp_10;
            if (value.isVKUnlockPromoted() == null) {
                _tmp_10 = null;
            } else {
                _tmp_10 = value.isVKUnlockPromoted() ? 1 : 0;
            }
            if (_tmp_10 == null) {
                stmt.bindNull(26);
            } else {
                stmt.bindLong(26, _tmp_10);
            }
            final Integer _tmp_11;
            if (value.isVKTutorialShowed() == null) {
                _tmp_11 = null;
            } else {
                _tmp_11 = value.isVKTutorialShowed() ? 1 : 0;
            }
            if (_tmp_11 == null) {
                stmt.bindNull(27);
            } else {
                stmt.bindLong(27, _tmp_11);
            }
            // The feature list is encoded as JSON text for placeholder 28.
            final String _tmp_12 = applicableFeaturesConverter.applicableFeaturesToJson(value.getApplicableFeatures());
            if (_tmp_12 == null) {
                stmt.bindNull(28);
            } else {
                stmt.bindString(28, _tmp_12);
            }
            // A present ConnectivityOld fills 29 and 30 field by field. A null one binds NULL to
            // both, which reads back as null connectivity.
            final ConnectivityOld _tmpConnectivity = value.getConnectivity();
            if (_tmpConnectivity != null) {
                if (_tmpConnectivity.getCarGateway() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmpConnectivity.getCarGateway());
                }
                if (_tmpConnectivity.getPairingMethod() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmpConnectivity.getPairingMethod());
                }
            } else {
                // Both columns must be bound even when there is no object, so no value from a
                // previous Car remains in the reused statement.
                stmt.bindNull(29);
                stmt.bindNull(30);
            }
            // A present driver fills 31 with its role. A null driver or a null role both bind
            // NULL, and either reads back as no driver.
            final ConnectedDriver _tmpConnectedDriver = value.getConnectedDriver();
            if (_tmpConnectedDriver != null) {
                if (_tmpConnectedDriver.getRole() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmpConnectedDriver.getRole());
                }
            } else {
                stmt.bindNull(31);
            }
            // A present dealer fills 32 to 35 in the order name, created, last modified, id. The
            // reads rebuild it from the same four columns.
            final PreferredDealer _tmpPreferredDealer = value.getPreferredDealer();
            if (_tmpPreferredDealer != null) {
                if (_tmpPreferredDealer.getDealerName() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmpPreferredDealer.getDealerName());
                }
                if (_tmpPreferredDealer.getCreatedDate() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, _tmpPreferredDealer.getCreatedDate());
                }
                if (_tmpPreferredDealer.getLastModifiedDate() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmpPreferredDealer.getLastModifiedDate());
                }
                if (_tmpPreferredDealer.getDealerId() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmpPreferredDealer.getDealerId());
                }
            } else {
                // No dealer: all four columns bind NULL, which reads back as a null
                // PreferredDealer.
                stmt.bindNull(32);
                stmt.bindNull(33);
                stmt.bindNull(34);
                stmt.bindNull(35);
            }
            // The segment fills 36 to 38 as code, label, group. Three NULLs read back as a null
            // segment.
            final CarSegment _tmpCancellationReason = value.getCancellationReason();
            if (_tmpCancellationReason != null) {
                if (_tmpCancellationReason.getCode() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, _tmpCancellationReason.getCode());
                }
                if (_tmpCancellationReason.getLabel() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, _tmpCancellationReason.getLabel());
                }
                if (_tmpCancellationReason.getGroup() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, _tmpCancellationReason.getGroup());
                }
            } else {
                stmt.bindNull(36);
                stmt.bindNull(37);
                stmt.bindNull(38);
            }
        }
    }

    /**
     * Non-static for the same reason as CarInsertionAdapter. It binds the same 38 values plus the
     * vin once more for the WHERE clause.
     */
    private class UpdateCarsAdapter extends EntityDeletionOrUpdateAdapter<Car> {
        UpdateCarsAdapter(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // UPDATE OR ABORT stops the statement on a constraint violation, and the caller's
            // transaction then rolls back. The SET list must follow the same column order as the
            // INSERT.
            return "UPDATE OR ABORT `cars` SET `vin` = ?,`vkCarId` = ?,`vkServiceEndAt` = ?,`brand` = ?,`garageBrand` = ?,`linkType` = ?,`country` = ?,`mileage` = ?,`mileageUnit` = ?,`mileageDate` = ?,`startDate` = ?,`ownershipSartDate` = ?,`ownershipEndDate` = ?,`updateDate` = ?,`connected` = ?,`serviceStatus` = ?,`serviceEndDate` = ?,`serviceMapping` = ?,`privacyModeStatus` = ?,`isPboActivated` = ?,`privacyModeLastUpdate` = ?,`svtStatus` = ?,`vehicleDetails` = ?,`remoteSecurityProtocol` = ?,`isVKCalibrated` = ?,`isVKUnlockPromoted` = ?,`isVKTutorialShowed` = ?,`applicableFeatures` = ?,`carGateway` = ?,`pairingMethod` = ?,`role` = ?,`dealerName` = ?,`createdDate` = ?,`lastModifiedDate` = ?,`dealerId` = ?,`code` = ?,`label` = ?,`group` = ? WHERE `vin` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement stmt, final Car value) {
            // Placeholders 1 to 38 are bound exactly as in CarInsertionAdapter.bind; only
            // placeholder 39 is extra.
            if (value.getVin() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getVin());
            }
            if (value.getVkCarId() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getVkCarId());
            }
            if (value.getVkServiceEndAt() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getVkServiceEndAt());
            }
            if (value.getBrand() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.getBrand());
            }
            if (value.getGarageBrand() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.getGarageBrand());
            }
            if (value.getLinkType() == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.getLinkType());
            }
            if (value.getCountry() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.getCountry());
            }
            if (value.getMileage() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.getMileage());
            }
            if (value.getMileageUnit() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, value.getMileageUnit());
            }
            if (value.getMileageDate() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.getMileageDate());
            }
            if (value.getStartDate() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.getStartDate());
            }
            if (value.getOwnershipSartDate() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.getOwnershipSartDate());
            }
            if (value.getOwnershipEndDate() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, value.getOwnershipEndDate());
            }
            // updateDate is encoded with fromDateTime, as on insert.
            final String _tmp = DateTimeUtils.fromDateTime(value.getUpdateDate());
            if (_tmp == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, _tmp);
            }
            // connected binds 1, 0 or NULL.
            final Integer _tmp_1;
            if (value.getConnected() == null) {
                _tmp_1 = null;
            } else {
                _tmp_1 = value.getConnected() ? 1 : 0;
            }
            if (_tmp_1 == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindLong(15, _tmp_1);
            }
            final String _tmp_2 = serviceStatusConverter.serviceStatusEnumToString(value.getServiceStatus());
            if (_tmp_2 == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, _tmp_2);
            }
            final String _tmp_3 = DateTimeUtils.fromDateTime(value.getServiceEndDate());
            if (_tmp_3 == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, _tmp_3);
            }
            final String _tmp_4 = carDataConverter.intsToString(value.getServiceMapping());
            if (_tmp_4 == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindString(18, _tmp_4);
            }
            if (value.getPrivacyModeStatus() == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, value.getPrivacyModeStatus());
            }
            final Integer _tmp_5;
            if (value.isPboActivated() == null) {
                _tmp_5 = null;
            } else {
                _tmp_5 = value.isPboActivated() ? 1 : 0;
            }
            if (_tmp_5 == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindLong(20, _tmp_5);
            }
            if (value.getPrivacyModeLastUpdate() == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindString(21, value.getPrivacyModeLastUpdate());
            }
            final String _tmp_6 = svtStatusConverter.fromSvtStatusEnumToString(value.getSvtStatus());
            if (_tmp_6 == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindString(22, _tmp_6);
            }
            final String _tmp_7 = carDataConverter.vehicleDetailsToString(value.getVehicleDetails());
            if (_tmp_7 == null) {
                stmt.bindNull(23);
            } else {
                stmt.bindString(23, _tmp_7);
            }
            final String _tmp_8 = remoteSecurityProtocolConverter.fromRemoteSecurityProtocolEnumToString(value.getRemoteSecurityProtocol());
            if (_tmp_8 == null) {
                stmt.bindNull(24);
            } else {
                stmt.bindString(24, _tmp_8);
            }
            final Integer _tmp_9;
            if (value.isVKCalibrated() == null) {
                _tmp_9 = null;
            } else {
                _tmp_9 = value.isVKCalibrated() ? 1 : 0;
            }
            if (_tmp_9 == null) {
                stmt.bindNull(25);
            } else {
                stmt.bindLong(25, _tmp_9);
            }
            final Integer _tmp_10;
            if (value.isVKUnlockPromoted() == null) {
                _tmp_10 = null;
            } else {
                _tmp_10 = value.isVKUnlockPromoted() ? 1 : 0;
            }
            if (_tmp_10 == null) {
                stmt.bindNull(26);
            } else {
                stmt.bindLong(26, _tmp_10);
            }
            final Integer _tmp_11;
            if (value.isVKTutorialShowed() == null) {
                _tmp_11 = null;
            } else {
                _tmp_11 = value.isVKTutorialShowed() ? 1 : 0;
            }
            if (_tmp_11 == null) {
                stmt.bindNull(27);
            } else {
                stmt.bindLong(27, _tmp_11);
            }
            final String _tmp_12 = applicableFeaturesConverter.applicableFeaturesToJson(value.getApplicableFeatures());
            if (_tmp_12 == null) {
                stmt.bindNull(28);
            } else {
                stmt.bindString(28, _tmp_12);
            }
            // Connectivity: the fields or two NULLs, as on insert.
            final ConnectivityOld _tmpConnectivity = value.getConnectivity();
            if (_tmpConnectivity != null) {
                if (_tmpConnectivity.getCarGateway() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmpConnectivity.getCarGateway());
                }
                if (_tmpConnectivity.getPairingMethod() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmpConnectivity.getPairingMethod());
                }
            } else {
                stmt.bindNull(29);
                stmt.bindNull(30);
            }
            final ConnectedDriver _tmpConnectedDriver = value.getConnectedDriver();
            if (_tmpConnectedDriver != null) {
                if (_tmpConnectedDriver.getRole() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmpConnectedDriver.getRole());
                }
            } else {
                stmt.bindNull(31);
            }
            // Dealer: the four fields or four NULLs.
            final PreferredDealer _tmpPreferredDealer = value.getPreferredDealer();
            if (_tmpPreferredDealer != null) {
                if (_tmpPreferredDealer.getDealerName() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmpPreferredDealer.getDealerName());
                }
                if (_tmpPreferredDealer.getCreatedDate() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, _tmpPreferredDealer.getCreatedDate());
                }
                if (_tmpPreferredDealer.getLastModifiedDate() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmpPreferredDealer.getLastModifiedDate());
                }
                if (_tmpPreferredDealer.getDealerId() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmpPreferredDealer.getDealerId());
                }
            } else {
                stmt.bindNull(32);
                stmt.bindNull(33);
                stmt.bindNull(34);
                stmt.bindNull(35);
            }
            // Segment: the three fields or three NULLs.
            final CarSegment _tmpCancellationReason = value.getCancellationReason();
            if (_tmpCancellationReason != null) {
                if (_tmpCancellationReason.getCode() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, _tmpCancellationReason.getCode());
                }
                if (_tmpCancellationReason.getLabel() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, _tmpCancellationReason.getLabel());
                }
                if (_tmpCancellationReason.getGroup() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, _tmpCancellationReason.getGroup());
                }
            } else {
                stmt.bindNull(36);
                stmt.bindNull(37);
                stmt.bindNull(38);
            }
            // Placeholder 39 is the WHERE vin and gets the same value as placeholder 1. The row is
            // found by the Car's own vin, and the vin column is rewritten with its current value.
            if (value.getVin() == null) {
                stmt.bindNull(39);
            } else {
                stmt.bindString(39, value.getVin());
            }
        }
    }

    /**
     * Deletes the stored row of each given vin.
     */
    private static class DeleteCarsAdapter extends EntityDeletionOrUpdateAdapter<CarVin> {
        /**
         * Binds to the database so the compiled DELETE is cached between calls.
         */
        DeleteCarsAdapter(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // One row per bound vin; a vin with no row removes nothing.
            return "DELETE FROM `cars` WHERE `vin` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement stmt, final CarVin value) {
            // Unlike the full-row adapters, there is no null check: the vin goes straight to
            // bindString, so each CarVin's vin must be non-null.
            stmt.bindString(1, value.getVin());
        }
    }

    /**
     * Rewrites the mileage columns of the row with the same vin, leaving the others as they are.
     */
    private static class UpdateCarAdapter extends EntityDeletionOrUpdateAdapter<CarUpdate> {
        /**
         * Binds to the database so the compiled UPDATE is cached.
         */
        UpdateCarAdapter(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Five placeholders: vin, the three mileage columns, then the WHERE vin. UPDATE OR
            // ABORT stops on a constraint violation.
            return "UPDATE OR ABORT `cars` SET `vin` = ?,`mileage` = ?,`mileageUnit` = ?,`mileageDate` = ? WHERE `vin` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement stmt, final CarUpdate value) {
            // The vin is bound without a null check, so the CarUpdate's vin must be non-null.
            stmt.bindString(1, value.getVin());
            // Each mileage field binds NULL when absent, so a null in the CarUpdate clears that
            // column rather than keeping the old value.
            if (value.getMileage() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getMileage());
            }
            if (value.getMileageUnit() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getMileageUnit());
            }
            if (value.getMileageDate() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.getMileageDate());
            }
            // The same vin selects the row, so the update never moves mileage onto another car.
            stmt.bindString(5, value.getVin());
        }
    }

    /**
     * Removes every row in Cars; used only by deleteAllCars.
     */
    private static class DeleteAllCarsStatement extends SharedSQLiteStatement {
        DeleteAllCarsStatement(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // No WHERE clause and no placeholders.
            return "DELETE FROM Cars";
        }
    }

    /**
     * Removes the rows matching one vin; used by deleteCarByVIN.
     */
    private static class DeleteCarByVinStatement extends SharedSQLiteStatement {
        DeleteCarByVinStatement(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // The single placeholder takes the vin.
            return "DELETE FROM Cars WHERE vin = ?";
        }
    }

    /**
     * Changes only dealerId; the other three dealer columns keep their values.
     */
    private static class UpdateFavoriteDealerStatement extends SharedSQLiteStatement {
        UpdateFavoriteDealerStatement(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Placeholder 1 is the dealer id, placeholder 2 the vin.
            return "UPDATE Cars SET dealerId = ? WHERE vin = ?";
        }
    }

    /**
     * Changes only vkServiceEndAt.
     */
    private static class UpdateVkServiceEndDateStatement extends SharedSQLiteStatement {
        UpdateVkServiceEndDateStatement(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Placeholder 1 is the new end date text, placeholder 2 the vin.
            return "UPDATE Cars SET vkServiceEndAt = ? WHERE vin = ?";
        }
    }

    /**
     * The six values bind in the order updateCarConnectedStatus takes them, the vin last.
     */
    private static class UpdateCarConnectedStatusStatement extends SharedSQLiteStatement {
        /**
         * Compiles once and is shared through acquire and release.
         */
        UpdateCarConnectedStatusStatement(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Placeholders 1 to 6 are the SET values from left to right, and 7 is the vin;
            // updateCarConnectedStatus binds in exactly that order.
            return "UPDATE Cars SET connected = ?, serviceStatus = ?, label = ?, startDate = ?, serviceEndDate = ?, updateDate = ? WHERE vin = ?";
        }
    }

    /**
     * Changes only vkCarId; acquired and released inside updateCarIdByVin's callable.
     */
    private static class UpdateCarIdStatement extends SharedSQLiteStatement {
        UpdateCarIdStatement(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Placeholder 1 is the car id, placeholder 2 the vin.
            return "UPDATE Cars SET vkCarId = ? WHERE vin = ?";
        }
    }
}
