package fr.cynenex.scanmycar.plugin;

import fr.cynenex.scanmycar.core.DataEvent;

/**
 * Receives the SDK's events (ScanMyCar.setScanMyCarListener), with the data each one carries.
 */
public interface ScanMyCarListener {

    void handleEvent(Event event, DataEvent dataEvent);
}
