/*
 * Connects a map view to a delegating presenter. startWith stores the delegator and, if no model
 * exists yet, initializes the maps library. It then asks the maps service for a view delegate
 * built from the stored context and options, and installs a lifecycle wrapper around the container
 * and that delegate. Map-ready callbacks queued before then are handed to the new map, and the
 * queue is cleared.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

public final class MapLifecycleDelegate extends PresenterBase {
    public final Context context;
    public final GoogleMapOptions options;
    public final ViewGroup container;
    /**
     * Callbacks waiting for the map. The list is emptied only after a delegate has been installed.
     */
    public final ArrayList<MapReadyCallback> pendingActions = new ArrayList<>();
    public Delegator mapDelegate;

    public MapLifecycleDelegate(ViewGroup container, Context context, GoogleMapOptions options) {
        this.container = container;
        this.context = context;
        this.options = options;
    }

    @Override
    public final void startWith(Delegator delegator) {
        this.mapDelegate = delegator;
        Context context = this.context;
        // model is inherited. If it is already set, the call does nothing beyond storing the
        // delegator.
        if (this.mapDelegate != null && this.model == null) {
            try {
                synchronized (MapsInitializer.class) {
                    MapsInitializer.a(context);
                }
                MapViewDelegate delegate = MapsServiceLoader.getCreator(context).newMapViewDelegate(new ActivityReference<>(context), this.options);
                // A null delegate leaves the model unset and the queue intact, so a later
                // startWith can try again.
                if (delegate == null) {
                    return;
                }
                this.mapDelegate.reset(new MapViewLifecycle(this.container, delegate));
                // Deliver the callbacks that were queued before the map existed.
                for (MapReadyCallback callback : this.pendingActions) {
                    // The cast assumes model now holds the MapViewLifecycle passed to reset.
                    MapViewLifecycle lifecycle = (MapViewLifecycle) this.model;
                    try {
                        lifecycle.delegate.getMapAsync(new MapReadyCallbackWrapper(callback));
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                this.pendingActions.clear();
            } catch (RemoteException e) {
                // Remote failures surface as an unchecked RuntimeRemoteException. A missing Play
                // services install is swallowed, which leaves the model unset and the queue kept.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e2) {
            }
        }
    }
}
