/*
 * Forwards the "events" string of a result with code 2 to eventSubject and drops every other
 * result; eventSubject must be set before such a result arrives.
 */
package unnamed;

import android.os.Bundle;

public final class EventsResultReceiverCallback implements ResultForwarder.ResultListener {

  public EventSubject<String> eventSubject;

  @Override
  public final void onResult(int resultCode, Bundle resultData) {
    if (resultCode == 2) {
      String events = resultData.getString("events");

      eventSubject.onNext(events);
    }
  }
}
