/*
 * Receives connection callbacks for one API key and routes failures to the request registered
 * under that key in the manager. onConnectionFailed only posts a ConnectionFailedTask to the
 * manager's handler, so the work runs on that handler's thread rather than on the caller's.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class GoogleApiConnectionListener implements ApiClientRef.ConnectionCallbacks, ConnectionFailedListener {
    public final GoogleApiManager clientManager;
    public com.google.android.gms.common.internal.b client = null;
    public Set scopes = null;
    public boolean connecting = false;
    public final com.google.android.gms.common.api.a_2.e apiClient;
    public final ApiKey apiKey;

    public GoogleApiConnectionListener(GoogleApiManager googleApiManager, com.google.android.gms.common.api.a_2.e client, ApiKey apiKey) {
        this.clientManager = googleApiManager;
        this.apiClient = client;
        this.apiKey = apiKey;
    }

    @Override // unnamed.ConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.clientManager.handler.post(new ConnectionFailedTask(this, connectionResult));
    }

    public final void handleFailure(ConnectionResult connectionResult) {
        // Looks up the pending request by apiKey; if no request is registered under that key, the
        // failure is dropped.
        ApiRequest apiRequest = (ApiRequest) this.clientManager.requests.get(this.apiKey);
        if (apiRequest != null) {
            apiRequest.notifyFailure(connectionResult);
        }
    }
}
