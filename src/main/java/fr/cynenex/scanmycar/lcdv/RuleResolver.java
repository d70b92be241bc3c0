/*
 * Contract for comparing one attribute value with a rule and tagging the result with its resolver
 * type.
 */
package fr.cynenex.scanmycar.lcdv;

import fr.cynenex.scanmycar.model.lcdvrule.Rule;

public interface RuleResolver {

    LcdvRuleResult test(String attributeValue, Rule rule, TypeRuleResolver typeRuleResolver);

}
