/*
 * Stores user vehicle records and a single "last language" info document in two local Couchbase
 * Lite databases, reached through a singleton built on the first getInstance call. That first call
 * initialises the library, opens both databases and then marks vehicles left mid-download or short
 * of space as FAILED. Every vehicle write goes through addUserVehicle, which finds an existing
 * document by its uuid property and edits it, or creates a new one. Reads select all properties
 * plus the document id and copy the nested property dictionary into UserVehicle objects.
 * clearLanguageSelection compares the stored last language with the current consultation language,
 * rewrites vehicles to match, then stores the current language. Every catch of
 * CouchbaseLiteException discards the error, so failed reads give null, an empty list or an empty
 * string, and failed writes are dropped.
 */
package fr.cynenex.scanmycar.couchbase;

import android.content.Context;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.DataSource;
import com.couchbase.lite.Database;
import com.couchbase.lite.DatabaseConfiguration;
import com.couchbase.lite.Dictionary;
import com.couchbase.lite.Expression;
import com.couchbase.lite.Meta;
import com.couchbase.lite.MutableDocument;
import com.couchbase.lite.PropertyExpression;
import com.couchbase.lite.QueryBuilder;
import com.couchbase.lite.Result;
import com.couchbase.lite.ResultSet;
import com.couchbase.lite.SelectResult;
import com.couchbase.lite.internal.CouchbaseLiteInternal;

import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.couchbase.exception.CouchbaseExceptionController;
import fr.cynenex.scanmycar.couchbase.exception.CouchbaseExceptionType;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.plugin.Event;
import fr.cynenex.scanmycar.plugin.VehicleState;
import fr.cynenex.scanmycar.workers.DataEventVehicle;
import fr.cynenex.scanmycar.workers.DataWorkerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CouchbaseController {

    /**
     * Created once, on the first getInstance call with a non-null context, and reused by every
     * later call.
     */
    private static CouchbaseController instance = null;

    private static final String TAG = "CouchbaseController";

    /**
     * Name of the vehicle database and also the key under which SelectResult.all() nests each
     * row's properties.
     */
    private static final String DABASE_NAME = "SCANMY_CAR";
    private static final String DABASE_NAME_INFOS = "SCANMY_CAR_INFOS";

    /**
     * Used as both property name and value, so the info document is the one whose GLOBAL_INFOS
     * property equals "GLOBAL_INFOS".
     */
    private static final String GLOBAL_INFOS = "GLOBAL_INFOS";


    private Database database;
    private Database databaseInfos;


    /**
     * The context is checked on every call, even when the instance exists, but it is only used to
     * set up the library on the first call.
     */
    public static CouchbaseController getInstance(Context context) throws CouchbaseExceptionController {
        if (context == null) throw new CouchbaseExceptionController(CouchbaseExceptionType.CONTEXT_MAY_NOT_BE_NULL);
        if (instance == null) {
            // Couchbase Lite must be initialised with its storage and temp directories before any
            // Database is opened, so this runs only on the first call, ahead of init().
            CouchbaseLiteInternal.init(false, context.getFilesDir(), new File(context.getFilesDir(), "CouchbaseLiteTemp"), context);
            instance = new CouchbaseController();
            // init must come before prepareData, because prepareData queries the database field
            // that init opens.
            instance.init();
            instance.prepareData();
        }
        return instance;
    }

    /**
     * Both databases share one default configuration; if opening the first throws, the second is
     * not attempted and its field stays null.
     */
    private void init() {
        DatabaseConfiguration configuration = new DatabaseConfiguration();
        try {
            database = new Database(DABASE_NAME, configuration);
            databaseInfos = new Database(DABASE_NAME_INFOS, configuration);
        } catch (CouchbaseLiteException e) {
            // nothing to do
        }
    }

    /**
     * Startup recovery: a vehicle saved as DOWNLOAD_IN_PROGRESS or FAILED_INSUFFICIENT_SPACE is
     * set to FAILED with isExtractedData cleared. It is saved back through addUserVehicle, which
     * matches it by uuid.
     */
    private void prepareData() {
        List<UserVehicle> userVehicles = getAllUserVehicles();
        for (UserVehicle userVehicle : userVehicles) {
            if (userVehicle.state.equals(VehicleState.DOWNLOAD_IN_PROGRESS.name()) ||
                    userVehicle.state.equals(VehicleState.FAILED_INSUFFICIENT_SPACE.name())) {
                userVehicle.state = VehicleState.FAILED.name();
                userVehicle.isExtractedData = false;
                addUserVehicle(userVehicle);
            }
        }
    }

    /**
     * Must run before addLastLanguage overwrites the stored language, since the comparison uses
     * the old value. Example: stored "fr", current "en", a READY vehicle in "fr" gets newLanguage
     * "en" and triggers an update event.
     */
    public void clearLanguageSelection() {
        List<UserVehicle> userVehicles = getAllUserVehicles();
        String language = ScanMyCarManager.getInstance().getLanguageConsultation();
        String lastLanguage = getLastLanguage();
        for (UserVehicle userVehicle : userVehicles) {
            // Records older than USER_VEHICLE_VERSION: if a previous language exists and differs
            // from the current one, the language is blanked and extracted data marked invalid.
            // Otherwise, including a first run where lastLanguage is "", the vehicle simply takes
            // the current language. Either way it is saved.
            if (userVehicle.version < DataWorkerManager.USER_VEHICLE_VERSION) {
                if (!lastLanguage.equals(language) && !lastLanguage.isEmpty()) {
                    userVehicle.language = "";
                    userVehicle.isExtractedData = false;
                } else {
                    userVehicle.language =language;
                }
                addUserVehicle(userVehicle);
            }
            else if (!lastLanguage.equals(language)) {
                // A vehicle already in the new language gets newLanguage "unknown" and keeps its
                // language.
                if (userVehicle.language.equals(language)) {
                    userVehicle.newLanguage = "unknown";
                }
                else if ((userVehicle.state.equals(VehicleState.READY.name()) || userVehicle.state.equals(VehicleState.UPDATE.name())) &&
                        !userVehicle.language.equals(language))
                {
                    // Only READY or UPDATE vehicles in another language are queued for a language
                    // update and announced with VEHICLE_UPDATE_DETECTED carrying their uuid.
                    // Vehicles in any other state just switch language in the else branch, with no
                    // event.
                    userVehicle.newLanguage = language;
                    ScanMyCarManager.getInstance().handleEvent(Event.VEHICLE_UPDATE_DETECTED, new DataEventVehicle(userVehicle.uuid));
                }
                else userVehicle.language = language;
                // Saved in every branch of the changed-language case.
                addUserVehicle(userVehicle);
            }
        }
        // Recorded after the loop so the next call compares against this language.
        addLastLanguage(language);
    }

    /**
     * Unlike prepareData, only FAILED_INSUFFICIENT_SPACE is reset to FAILED, and isExtractedData
     * is left as it is.
     */
    public void closeConsultation() {
        List<UserVehicle> userVehicles = getAllUserVehicles();
        for (UserVehicle userVehicle : userVehicles) {
            if(userVehicle.state.equals(VehicleState.FAILED_INSUFFICIENT_SPACE.name())) {
                userVehicle.state = VehicleState.FAILED.name();
                addUserVehicle(userVehicle);
            }
        }
    }

    /**
     * Upsert keyed on the uuid property. If getUserVehicle finds a document, its stored id is
     * reopened and edited; otherwise a new MutableDocument is filled. A second call with the same
     * uuid therefore updates the first document rather than adding another.
     */
    public void addUserVehicle(UserVehicle userVehicle) {
        MutableDocument rowToEdit = null;

        UserVehicle previous = getUserVehicle(userVehicle.uuid);
        if (previous != null) {
            rowToEdit =database.getDocument(previous.documentId).toMutable();
        }
        else {
            rowToEdit =new MutableDocument(null, null, null);
        }

        // The property name is the second argument of each set call; these names must match the
        // keys read back in getUserVehicle and getAllUserVehicles.
        rowToEdit.set(userVehicle.uuid,"uuid");
        rowToEdit.set(userVehicle.idModel,"idModel");
        rowToEdit.set(userVehicle.idEdition,"idEdition");
        rowToEdit.set(userVehicle.direction,"direction");
        rowToEdit.set(userVehicle.lcdvBase,"lcdvBase");
        rowToEdit.set(userVehicle.attributes,"attributes");
        rowToEdit.set(userVehicle.pathToConfiguration,"pathToConfiguration");
        rowToEdit.set(userVehicle.date,"date");
        rowToEdit.set(userVehicle.location,"location");
        rowToEdit.set(userVehicle.destination,"destination");
        rowToEdit.set(userVehicle.language,"language");
        rowToEdit.set(userVehicle.newLanguage,"newLanguage");
        rowToEdit.set(userVehicle.state,"state");
        rowToEdit.set(userVehicle.isExtractedData,"isExtractedData");
        rowToEdit.set(userVehicle.version,"version");

        // A null image keeps the previously stored one, so callers can save other changes without
        // reloading the image; a non-null image replaces it.
        String image = userVehicle.image;
        if ((image == null) && (previous != null)) {
            image = previous.image;
        }
        rowToEdit.set(image,"image");

        // A failed save is discarded, so the caller cannot tell whether the write happened.
        try {
            database.save(rowToEdit);
        } catch (CouchbaseLiteException e) {

        }
    }

    /**
     * Returns null when no document has this uuid. If several match, the last row read wins. A
     * matching row without a property dictionary yields a UserVehicle with no fields filled rather
     * than null.
     */
    public UserVehicle getUserVehicle(String uuid) {
        UserVehicle result = null;
        // property "uuid" equal to the given value
        Expression.BinaryExpression expression1 = new Expression.BinaryExpression(new PropertyExpression("uuid"), new Expression.ValueExpression(uuid));
        try {
            // all properties plus the document id
            try (ResultSet request = new QueryBuilder(new SelectResult[]{SelectResult.all(), SelectResult.expression(Meta.id)})
                    .from(DataSource.of(database))
                    .where(expression1)
                    .execute()) {
                for (Result row: request.getRows()) {
                    result = new UserVehicle();
                    // SelectResult.all() nests the document properties under the database name, so
                    // they are read back with DABASE_NAME.
                    Dictionary properties = row.getDictionary(DABASE_NAME);
                    if (properties != null) {
                        result.uuid = properties.getString("uuid");
                        result.idModel = properties.getString("idModel");
                        result.idEdition = properties.getString("idEdition");
                        result.direction = properties.getString("direction");
                        result.lcdvBase = properties.getString("lcdvBase");
                        result.attributes = properties.getString("attributes");
                        result.pathToConfiguration = properties.getString("pathToConfiguration");
                        result.date = properties.getDate("date");
                        result.location = properties.getString("location");
                        result.destination = properties.getString("destination");
                        result.image = properties.getString("image");
                        result.language = properties.getString("language");
                        result.newLanguage = properties.getString("newLanguage");
                        result.state = properties.getString("state");
                        result.isExtractedData = properties.getBoolean("isExtractedData");
                        result.version = properties.getInt("version");

                        // Meta.id is read back under the key "id". addUserVehicle uses this
                        // documentId to reopen the document for editing.
                        result.documentId = row.getString("id");
                    }
                }
            }

        } catch (CouchbaseLiteException e) {
            // nothing to do
        }
        return result;
    }

    /**
     * Reads every document with no filter. Rows without a property dictionary are skipped, and a
     * query failure returns whatever was collected, which is empty if it failed before reading.
     */
    public List<UserVehicle> getAllUserVehicles() {
        List<UserVehicle> result = new ArrayList<>();
        try {
            // all properties plus the document id
            try (ResultSet request = new QueryBuilder(new SelectResult[]{SelectResult.all(), SelectResult.expression(Meta.id)})
                    .from(DataSource.of(database))
                    .execute()) {
                for (Result row: request.getRows()) {
                    UserVehicle userVehicle = new UserVehicle();
                    Dictionary properties = row.getDictionary(DABASE_NAME);
                    if (properties != null) {
                        userVehicle.uuid = properties.getString("uuid");
                        userVehicle.idModel = properties.getString("idModel");
                        userVehicle.idEdition = properties.getString("idEdition");
                        userVehicle.direction = properties.getString("direction");
                        userVehicle.lcdvBase = properties.getString("lcdvBase");
                        userVehicle.attributes = properties.getString("attributes");
                        userVehicle.pathToConfiguration = properties.getString("pathToConfiguration");
                        userVehicle.date = properties.getDate("date");
                        userVehicle.location = properties.getString("location");
                        userVehicle.destination = properties.getString("destination");
                        userVehicle.image = properties.getString("image");
                        userVehicle.language = properties.getString("language");
                        userVehicle.newLanguage = properties.getString("newLanguage");
                        userVehicle.state = properties.getString("state");
                        userVehicle.isExtractedData = properties.getBoolean("isExtractedData");
                        userVehicle.version = properties.getInt("version");

                        userVehicle.documentId = row.getString("id");

                        result.add(userVehicle);
                    }
                }
            }

        } catch (CouchbaseLiteException e) {
            // nothing to do result remain empty
        }
        return result;
    }

    /**
     * Selects only document ids and deletes every document whose uuid matches, so duplicates are
     * removed too. An unknown uuid deletes nothing.
     */
    public void removeUserVehicle(String uuid) {
        Expression.BinaryExpression expression1 = new Expression.BinaryExpression(new PropertyExpression("uuid"), new Expression.ValueExpression(uuid));
        try {
            try (ResultSet request = new QueryBuilder(new SelectResult[]{SelectResult.expression(Meta.id)})
                    .from(DataSource.of(database))
                    .where(expression1)
                    .execute()) {
                for (Result row: request.getRows()) {
                    String id = row.getString("id");
                    if (id != null) {
                        database.delete(id);
                    }
                }
            }

        } catch (CouchbaseLiteException e) {
            // nothing to do
        }
    }

    /**
     * Looks up the info document by its GLOBAL_INFOS marker. If one is found it is edited; with
     * several matches the last one found is edited; with none, or if the query fails, a new
     * document is used.
     */
    private void addLastLanguage(String language) {
        String idDocInfos = null;
        MutableDocument rowToEdit = new MutableDocument(null, null, null);

        Expression.BinaryExpression expression1 = new Expression.BinaryExpression(new PropertyExpression(GLOBAL_INFOS), new Expression.ValueExpression(GLOBAL_INFOS));
        try {
            try (ResultSet request = new QueryBuilder(new SelectResult[]{SelectResult.all(), SelectResult.expression(Meta.id)})
                    .from(DataSource.of(databaseInfos))
                    .where(expression1)
                    .execute()) {
                for (Result row: request.getRows()) {
                    idDocInfos = row.getString("id");
                    if (idDocInfos != null) {
                        rowToEdit = databaseInfos.getDocument(idDocInfos).toMutable();
                    }
                }
            }

        } catch (CouchbaseLiteException e) {
            // nothing to do
        }

        // The marker is written on every save so that a newly created document matches the lookup
        // in getLastLanguage and in later calls.
        rowToEdit.set(GLOBAL_INFOS, GLOBAL_INFOS);
        rowToEdit.set(language, "lastLanguage");

        try {
            databaseInfos.save(rowToEdit);
        } catch (CouchbaseLiteException e) {

        }
    }

    /**
     * Returns "" when databaseInfos is null, the query fails or no info document exists. The
     * properties are read from the dictionary nested under DABASE_NAME_INFOS, the name that
     * SelectResult.all() uses for this database.
     */
    private String getLastLanguage() {
        Expression.BinaryExpression expression1 = new Expression.BinaryExpression(new PropertyExpression(GLOBAL_INFOS), new Expression.ValueExpression(GLOBAL_INFOS));
        String lastLanguage = "";
        try {
            if (databaseInfos != null) {
                try (ResultSet request = new QueryBuilder(new SelectResult[]{SelectResult.all(), SelectResult.expression(Meta.id)})
                        .from(DataSource.of(databaseInfos))
                        .where(expression1)
                        .execute()) {
                    for (Result row : request.getRows()) {
                        Dictionary properties = row.getDictionary(DABASE_NAME_INFOS);
                        if (properties != null) {
                            // With several info documents, the value from the last row read is
                            // kept.
                            lastLanguage = properties.getString("lastLanguage");
                        }
                    }
                }
            }

        } catch (CouchbaseLiteException e) {
            // nothing to do result remain empty
        }
        return lastLanguage;
    }

}
