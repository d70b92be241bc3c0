package unnamed;

import com.couchbase.lite.CouchbaseLiteException;

import fr.cynenex.plugin.couchbase.CouchbaseLitePlugin;
import fr.cynenex.scan.ScanObjectDetectorPlugin;

import java.util.LinkedList;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable4 implements Runnable {
  public final int kind;
  public final Object target;
  public final Object first;
  public final Object second;


  public DispatchRunnable4(int kind, Object target, Object first, Object second) {
    this.kind = kind;
    this.target = target;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    int itemCount = 1;
    switch (kind) {
      case 0:
        ((c10) target).a((String) first, (com.google.firebase.remoteconfig.internal.b) second);
        return;
      case 1:
                ListenerHolder listenerHolder = (ListenerHolder) target;
                String title = (String) first;
                String buttonText = (String) second;
                ReportView reportView = listenerHolder.reportView;
                if (reportView != null) {
                  reportView.setTitle(title);
                  reportView.setButtonText(buttonText);
                }
                return;
      case 2: {
        CouchbaseLitePlugin plugin = (CouchbaseLitePlugin) target;
            JSONArray args = (JSONArray) first;
            CallbackContext callbackContext = (CallbackContext) second;
            try {
              JSONArray playlist = args.getJSONArray(0);
                VideoEntry video;
              String playlistId = playlist.getString(0);
              JSONArray videos = playlist.getJSONArray(1);
              LinkedList videoList = new LinkedList();
              int position = 0;
              while (position < videos.length() - 1) {
                JSONObject videoJson = videos.getJSONObject(position);
                video = new VideoEntry();
                video.id = videoJson.getString("videoId");
                video.title = videoJson.getString("videoTitle");
                video.language = videoJson.getString("videoLanguage");
                position++;
                videoList.add(video);
              }
              CouchbaseHelper.getInstance(plugin.cordova.getContext()).saveVideos(playlistId, videoList);
              if (videos.length() != 0) {
                String language = videos.getJSONObject(0).getString("videoLanguage");
                CouchbaseHelper helper = CouchbaseHelper.getInstance(plugin.cordova.getContext());
                DependencyHolder[] values = new DependencyHolder[itemCount];
                values[0] = new DependencyHolder(new PropertyName("title"));
                com.couchbase.lite.b index = new com.couchbase.lite.b(values);
                index.e = true;
                int constant = ConstantsHolder.value;
                index.d = language == null || language.isEmpty() ? null : language;
                try {
                  helper.database.f("playlistDDBFTSIndex", index);
                } catch (CouchbaseLiteException ignored) {
                  // A failed index creation is ignored
                }
              }
            } catch (JSONException ignored) {
              // Malformed arguments are ignored; the callback still reports success
            }
            callbackContext.success();
            return;
      }
      default:
        ScanObjectDetectorPlugin.runAction((ScanObjectDetectorPlugin) target, (JSONArray) first, (CallbackContext) second);
        return;
    }
  }
}
