/*
 * Holds three untyped objects and casts them differently in each callback, so the triple must
 * match the callback that will run. Any other combination throws ClassCastException. For a(...)
 * they are a PreviewView$a, a CameraInternal and a SurfaceRequest: the values from info, the
 * request's size and the lens direction are copied into previewView.c, then previewView.d is set
 * and b() and a() are called. For then(...) they are a FirebaseMessaging, a scope string and a
 * cached token entry: the new token is saved and, when it changed, broadcast.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView.a;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class CompositeCallback implements SurfaceRequest.g, TokenTaskListener {

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CompositeCallback(Object obj, Object obj2, Object obj3) {
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override // androidx.camera.core.SurfaceRequest.g
    public final void a(SurfaceRequest.f info) {
        androidx.camera.core.r.d callback = (PreviewView$a) this.primary;
        CameraInternal cameraInternal = (CameraInternal) this.secondary;
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.tertiary;
        callback.getClass();
        Objects.toString(info);
        // CameraX reports 0 for a front-facing lens, so this is true only for the front camera.
        boolean isFrontFacing = cameraInternal.getCameraInfoInternal().getLensFacing().intValue() == 0;
        PreviewView previewView = callback.this$0;
        androidx.camera.view.b transform = previewView.c;
        Size size = surfaceRequest.b;
        transform.getClass();
        Objects.toString(info);
        Objects.toString(size);
        transform.b_4 = info.a();
        transform.c = info.b();
        transform.d = info.c();
        transform.a_5 = size;
        transform.e = isFrontFacing;
        // A value of -1 from info.c() sets d to true without checking the implementation.
        // Otherwise d is true only when previewView.b_4 is an androidx.camera.view.d. Every branch
        // then calls b() before a().
        if (info.c() == -1) {
            previewView.d = true;
            previewView.b();
            previewView.a();
            return;
        }
        androidx.camera.view.c implementation = previewView.b_4;
        if (implementation == null || !(implementation instanceof androidx.camera.view.d)) {
            previewView.d = false;
            previewView.b();
            previewView.a();
            return;
        }
        previewView.d = true;
        previewView.b();
        previewView.a();
    }

    @Override
    public final Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.primary;
        String scope = (String) this.secondary;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.tertiary;
        String token = (String) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.d(firebaseMessaging.d);
        String keyPrefix = firebaseMessaging.e();
        String appVersion = firebaseMessaging.j.a();
        // Holding the store's lock keeps concurrent token saves to the same store from
        // interleaving.
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = com.google.firebase.messaging.a_2.a_3.e;
            String tokenJson;
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("token", token);
                jSONObject.put("appVersion", appVersion);
                jSONObject.put("timestamp", currentTimeMillis);
                tokenJson = jSONObject.toString();
            } catch (JSONException e2) {
                e2.toString();
                tokenJson = null;
            }
            if (tokenJson != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(com.google.firebase.messaging.a_2.a(keyPrefix, scope), tokenJson);
                // commit() writes synchronously, so the save has finished before the broadcast
                // check.
                edit.commit();
            }
        }
        // A broadcast is sent only when there is no cached entry or its token differs, and only
        // for the app named [DEFAULT]. For example, an unchanged token is saved again with a new
        // timestamp but not broadcast.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            FirebaseAppInstance app = firebaseMessaging.a;
            app.ensureActive();
            if ("[DEFAULT]".equals(app.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app.ensureActive();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new BroadcastProcessor(firebaseMessaging.d).process(intent);
            }
        }
        return Tasks.forResult(token);
    }
}
