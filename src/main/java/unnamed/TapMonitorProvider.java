/*
 * Contract for supplying a TapMonitor and a reset operation.
 */
package unnamed;

import com.dynatrace.android.ragetap.measure.TapMonitor;

public interface TapMonitorProvider {
    TapMonitor getTapMonitor();
    void reset();
}
