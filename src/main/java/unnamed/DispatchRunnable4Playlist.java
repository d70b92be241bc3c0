/*
 * Reads a playlist id and its videos from the Cordova arguments, saves the videos through
 * CouchbaseHelper and, when there is at least one video, creates a full-text index on the title
 * property using the first video's language. The steps run in order on the calling thread. A
 * JSONException before the save skips it, and any JSONException sends its message to the
 * callback's error instead of success.
 */
package unnamed;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.FullTextIndexItem;
import com.couchbase.lite.PropertyExpression;

import fr.cynenex.plugin.couchbase.CouchbaseLitePlugin;

import java.util.LinkedList;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Case 2 of DispatchRunnable4, split off it: CouchbaseLitePlugin's addPlaylistDDBList task (a
 * playlist's videos saved, then the playlists' full-text index on their titles), which the build
 * tool merged into Firebase and Instabug tasks.
 */
public final class DispatchRunnable4Playlist implements Runnable {
  public final Object target;
  public final Object first;
  public final Object second;

  public DispatchRunnable4Playlist(Object target, Object first, Object second) {
    this.target = target;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    // Length of the index item array: one item, the title.
    int itemCount = 1;
        CouchbaseLitePlugin plugin = (CouchbaseLitePlugin) target;
            JSONArray args = (JSONArray) first;
            CallbackContext callbackContext = (CallbackContext) second;
            try {
              // Expected shape: for example [["p1",
              // [{"videoId":"v1","videoTitle":"Intro","videoLanguage":"fr"}]]] gives playlist id
              // p1 and one VideoEntry v1 in French.
              JSONArray playlist = args.getJSONArray(0);
                VideoEntry video;
              String playlistId = playlist.getString(0);
              JSONArray videos = playlist.getJSONArray(1);
              LinkedList videoList = new LinkedList();
              int position = 0;
              // A video missing any of the three keys throws JSONException, so the whole playlist
              // is rejected before saveVideos runs.
              while (position < videos.length()) {
                JSONObject videoJson = videos.getJSONObject(position);
                video = new VideoEntry();
                video.id = videoJson.getString("videoId");
                video.title = videoJson.getString("videoTitle");
                video.language = videoJson.getString("videoLanguage");
                position++;
                videoList.add(video);
              }
              CouchbaseHelper.getInstance(plugin.cordova.getContext()).saveVideos(playlistId, videoList);
              // An empty video list is still saved but skips indexing, since there is no first
              // video to take a language from.
              if (videos.length() != 0) {
                String language = videos.getJSONObject(0).getString("videoLanguage");
                CouchbaseHelper helper = CouchbaseHelper.getInstance(plugin.cordova.getContext());
                FullTextIndexItem[] values = new FullTextIndexItem[itemCount];
                values[0] = new FullTextIndexItem(new PropertyExpression("title"));
                com.couchbase.lite.b index = new com.couchbase.lite.b(values);
                index.e = true;
                int constant = ConstantsHolder.value;
                index.d = language == null || language.isEmpty() ? null : language;
                try {
                  // A CouchbaseLiteException here is swallowed, so the caller still gets success
                  // even if the index was not created.
                  helper.database.createIndex("playlistDDBFTSIndex", index);
                } catch (CouchbaseLiteException ignored) {
                  // A failed index creation is ignored
                }
              }
            } catch (JSONException e) {
              // Malformed arguments are reported to the caller as an error
              callbackContext.error(e.getMessage());
              return;
            }
            // Reached only when no JSONException occurred.
            callbackContext.success();
  }
}
