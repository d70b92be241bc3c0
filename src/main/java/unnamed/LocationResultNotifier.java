/*
 * Queue notifier that delivers one stored LocationResult to a listener, which must be a
 * LocationCallbackBase; a failed notification is ignored.
 */
package unnamed;

import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements LocationEventQueue.Notifier {
  public final LocationResult locationResult;

  public LocationResultNotifier(LocationResult locationResult) {
    this.locationResult = locationResult;
  }

  @Override
  public final void notifyListener(Object object) {
    ((LocationCallbackBase) object).onLocationResult(locationResult);
  }

  @Override
  public final void onNotifyFailed() {
    // no-op
  }
}
