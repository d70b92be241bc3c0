package fr.cynenex.scanmycar.plugin;

import java.util.Map;

/**
 * Receives the analytics events of the vehicle repository.
 */
public interface ScanMyCarAnalyticsListener {

    void handleAnalyticsEvent(Map event);
}
