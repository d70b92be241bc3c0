/*
 * Turns LCDV resolution data into a `Bundle` of event parameters and passes it to
 * `ScanMyCarManager.handleLogEvent`. `pushEvent` stores the code, the label and the raw attribute
 * string. It then spreads two semicolon-joined strings across numbered keys, so that each key's
 * value stays near a size limit. A single instance is created lazily by `getInstance`.
 */
package fr.cynenex.scanmycar.lcdv;

import android.os.Bundle;

import fr.cynenex.scanmycar.core.ScanMyCarManager;

import java.util.Map;

public class LcdvLogEventService {

    private static LcdvLogEventService instance;
    // taille maximale d'une valeur de parametre
    private static final int LCDV_RESOLUTION_VALUE_MAX = 99;
    // nombre maximal de parametres par event
    private static final int LCDV_RESOLUTION_NUMBER_MAX = 9;

    /**
     * Pre-creates keys `name1`…`name9` as "" and appends each ';'-separated piece, plus ';', to
     * the current key. When the current value's length plus the piece would exceed 99, it moves to
     * the next key. For example, a value of length 95 and a piece of length 10 gives 105 > 99, so
     * the piece goes to the next key.
     */
    private void createLcdvResolution(String name, Bundle bundle, String values) {
        // on initialise avec les clef de valeur courante
        for (int i = 1; i <= LCDV_RESOLUTION_NUMBER_MAX; i++) {
            bundle.putString(name + i, "");
        }
        int iteratorKeys = 1;
        for (String value : values.split(";")) {
            final String currentValue = bundle.getString(name + iteratorKeys);
            // Once `iteratorKeys` reaches 10, `name10` was never created, so `getString` returns
            // null and every remaining piece is dropped.
            if (currentValue != null) {
                if (currentValue.length() + value.length() > LCDV_RESOLUTION_VALUE_MAX) {
                    iteratorKeys++;
                }
                if (iteratorKeys <= LCDV_RESOLUTION_NUMBER_MAX) {
                    bundle.putString(name + iteratorKeys, bundle.getString(name + iteratorKeys) + value + ";");
                }
            }
        }
    }

    public static LcdvLogEventService getInstance() {
        if (instance == null) {
            instance = new LcdvLogEventService();
        }
        return instance;
    }

    public void pushEvent(LcdvLogEventKey event, LcdvLogEventType logType, final Map<String, String> lcdvResolverResult, final String logEventGroupRulesValue, final String logEventAttributes, final String attributesString) {
        final String KEY_EVENT = event.getValue();
        final Bundle parameters = new Bundle();
        parameters.putString("code", logType.getCode());
        parameters.putString("label", logType.getLabel());
        parameters.putString("lcdv", attributesString);
        createLcdvResolution("lcdvresolutionvalue", parameters, logEventGroupRulesValue);
        StringBuilder lcdvresolver = new StringBuilder();
        // The resolved family map is flattened to "type:value;" entries in the map's iteration
        // order, followed by the accumulated attribute log.
        for (Map.Entry<String, String> entry : lcdvResolverResult.entrySet()) {
            lcdvresolver.append(entry.getKey()).append(":").append(entry.getValue()).append(";");
        }
        lcdvresolver.append(logEventAttributes);
        createLcdvResolution("lcdvresolutionattributes", parameters, lcdvresolver.toString());
        ScanMyCarManager.getInstance().handleLogEvent(KEY_EVENT, parameters);
    }


}
