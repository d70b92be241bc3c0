package fr.cynenex.scanmycar.lcdv;

/**
 * Outcome of one rule test: whether it passed, the value that was tested and the name of the
 * resolver type that tested it.
 */
public class LcdvRuleResult {

    public boolean result = false;
    public String value;
    public String attribute;
}
