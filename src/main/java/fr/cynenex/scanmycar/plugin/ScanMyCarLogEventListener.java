package fr.cynenex.scanmycar.plugin;

import android.os.Bundle;

/**
 * Receives the log events of the LCDV rules resolution: the event name and its parameters.
 */
public interface ScanMyCarLogEventListener {

    void handleLogEvent(String event, Bundle bundle);
}
