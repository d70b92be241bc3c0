package fr.cynenex.scanmycar.lcdv;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Outcome of resolving a vehicle's attributes against the LCDV rules: the value found for each
 * family type (such as "marque", "modele", "edition", "direction") and the log strings of the
 * resolution.
 */
public class LcdvResult {

    public Map<String, String> lcdvResolverResult = new LinkedHashMap<>();
    public String logEventAttributes = "";
    public String logEventGroupRulesValue = "";
}
