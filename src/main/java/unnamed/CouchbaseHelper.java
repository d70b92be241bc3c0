package unnamed;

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

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The guide web app's documents (CouchbaseLitePlugin's tasks): one Couchbase Lite database of the
 * vehicles' guide topics and the playlists' videos, each document marked with its type. Topics and
 * videos are answered with the keys the web app sends them under.
 */
public final class CouchbaseHelper {

    private static final String DATABASE_NAME = "GUIDE_DDB";

    private static CouchbaseHelper instance;

    public final Database database;

    private CouchbaseHelper(Database database) {
        this.database = database;
    }

    /** The first call opens the database in the app's files directory. */
    public static synchronized CouchbaseHelper getInstance(Context context) {
        if (instance == null) {
            CouchbaseLiteInternal.init(false, context.getFilesDir(), new File(context.getFilesDir(), "CouchbaseLiteTemp"), context);
            try {
                instance = new CouchbaseHelper(new Database(DATABASE_NAME, new DatabaseConfiguration()));
            } catch (CouchbaseLiteException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** Saves the topic; saved again for the same vehicle, it replaces the earlier one. */
    public void saveTopic(VehicleTopic topic) {
        save(new MutableDocument(null, "topic::" + topic.idVehicle + "::" + topic.topicId, null)
                .set("topic", "type")
                .set(topic.idVehicle, "idVehicle")
                .set(topic.topicId, "topicID")
                .set(topic.topicHref, "topicHref")
                .set(topic.title, "title")
                .set(topic.textContent, "textContent")
                .set(topic.xmlContent, "xmlContent")
                .set(topic.topicIdParent, "topicIDParent"));
    }

    /** Saves the playlist's videos; a video saved again in the same playlist replaces the earlier one. */
    public void saveVideos(String playlistId, List<VideoEntry> videos) {
        for (VideoEntry video : videos) {
            save(new MutableDocument(null, "video::" + playlistId + "::" + video.id, null)
                    .set("video", "type")
                    .set(playlistId, "playlistId")
                    .set(video.id, "videoId")
                    .set(video.title, "title")
                    .set(video.language, "language"));
        }
    }

    /** The vehicle's topics. */
    public JSONArray getVehicleData(String idVehicle) {
        return topics(vehicle(idVehicle));
    }

    /** The ids of the vehicle's documents, each as {"id": ...}. */
    public JSONArray queryVehicleDocuments(String idVehicle) {
        JSONArray documents = new JSONArray();
        try (ResultSet rows = queryWhere(vehicle(idVehicle)).execute()) {
            for (Result row : rows.getRows()) {
                documents.put(new JSONObject().put("id", row.getString("id")));
            }
        } catch (CouchbaseLiteException | JSONException e) {
            // the documents read so far
        }
        return documents;
    }

    /** The query of the documents, with their id, for which where is true. */
    public QueryBuilder queryWhere(Expression where) {
        return new QueryBuilder(SelectResult.all(), SelectResult.expression(Meta.id))
                .from(DataSource.of(database))
                .where(where);
    }

    static Expression vehicle(String idVehicle) {
        return new Expression.BinaryExpression(new PropertyExpression("idVehicle"), new Expression.ValueExpression(idVehicle));
    }

    static Expression type(String type) {
        return new Expression.BinaryExpression(new PropertyExpression("type"), new Expression.ValueExpression(type));
    }

    /** The topics for which where is true; none when the query fails (a full-text index not built). */
    JSONArray topics(Expression where) {
        JSONArray topics = new JSONArray();
        try (ResultSet rows = queryWhere(where).execute()) {
            for (Result row : rows.getRows()) {
                Dictionary topic = row.getDictionary(DATABASE_NAME);
                topics.put(new JSONObject()
                        .put("idVehicle", topic.getString("idVehicle"))
                        .put("topicID", topic.getString("topicID"))
                        .put("topicHref", topic.getString("topicHref"))
                        .put("title", topic.getString("title"))
                        .put("textContent", topic.getString("textContent"))
                        .put("xmlContent", topic.getString("xmlContent"))
                        .put("topicIDParent", topic.getString("topicIDParent")));
            }
        } catch (CouchbaseLiteException | JSONException e) {
            // the topics read so far
        }
        return topics;
    }

    /** The videos for which where is true; none when the query fails (a full-text index not built). */
    JSONArray videos(Expression where) {
        JSONArray videos = new JSONArray();
        try (ResultSet rows = queryWhere(where).execute()) {
            for (Result row : rows.getRows()) {
                Dictionary video = row.getDictionary(DATABASE_NAME);
                videos.put(new JSONObject()
                        .put("playlistId", video.getString("playlistId"))
                        .put("videoId", video.getString("videoId"))
                        .put("videoTitle", video.getString("title"))
                        .put("videoLanguage", video.getString("language")));
            }
        } catch (CouchbaseLiteException | JSONException e) {
            // the videos read so far
        }
        return videos;
    }

    /** A failed save is not reported: the plug-in answers success for the whole list. */
    private void save(MutableDocument document) {
        try {
            database.save(document);
        } catch (CouchbaseLiteException e) {
            // not saved
        }
    }
}
