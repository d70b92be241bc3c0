/*
 * Chooses which resolver set the `LcdvRulesResolverService(AttributesType)` constructor registers.
 */
package fr.cynenex.scanmycar.lcdv;

public enum AttributesType {
    RENAULT, DEFAULT
}
