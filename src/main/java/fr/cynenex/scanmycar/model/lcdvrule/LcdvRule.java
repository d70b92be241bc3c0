/*
 * Adds nothing to AttributesRule and inherits its dictionnaire_regle mapping onto familyRules.
 */
package fr.cynenex.scanmycar.model.lcdvrule;

public class LcdvRule extends AttributesRule {

}
