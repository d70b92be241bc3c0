/*
 * Base class for rule resolvers. Subclasses supply the LCDV and vehicle-attribute `test` overloads
 * and report their `TypeRuleResolver`. They can delegate the actual comparison to the shared
 * string `test`, which applies the operator named in `rule.test` to the extracted value and
 * `rule.value`. It then packs the outcome, the tested value and the resolver type's name into an
 * `LcdvRuleResult`.
 */
package fr.cynenex.scanmycar.lcdv;

import fr.cynenex.scanmycar.lcdv.exception.VehicleAttributeException;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

import unnamed.NumericUtils;

public abstract class AbstractRuleResolver implements RuleResolver {

    public abstract LcdvRuleResult test(LcdvInfo lcdvInfo, Rule rule, Map<String, String> lcdvResolverResult);

    public abstract LcdvRuleResult test(VehicleAttributes attributes, Rule rule, final Map<String, String> lcdvResolverResult) throws VehicleAttributeException;

    public abstract TypeRuleResolver getTypeResolve();

    @Override
    public LcdvRuleResult test(String attributeValue, Rule rule, TypeRuleResolver typeRuleResolver) {
        boolean result = false;
        if (attributeValue != null) {
            // Only three operators are recognised: equality, greater-or-equal and strictly-less.
            // Any other `rule.test`, or a null `attributeValue`, leaves `result` false, but a
            // result object is still built and returned.
            switch (rule.test) {
                case "egal":
                    result = attributeValue.equals(rule.value);
                    break;
                case "superieuregal":
                    // When both strings are numeric per `NumericUtils`, the comparison is on
                    // integers. Otherwise it falls back to lexicographic `compareTo`, so "9" >=
                    // "10" is false numerically but would be true as strings.
                    if (NumericUtils.isNumeric(attributeValue) && NumericUtils.isNumeric(rule.value)) {
                        result = Integer.parseInt(attributeValue) >= Integer.parseInt(rule.value);
                    } else {
                        result = attributeValue.compareTo(rule.value) >= 0;
                    }
                    break;
                case "inferieur":
                    if (NumericUtils.isNumeric(attributeValue) && NumericUtils.isNumeric(rule.value)) {
                        result = Integer.parseInt(attributeValue) < Integer.parseInt(rule.value);
                    } else {
                        result = attributeValue.compareTo(rule.value) < 0;
                    }
                    break;
                default:
                    break;

            }
        }
        // A new, non-null result is always returned, so callers can read `result` without a null
        // check on this path.
        LcdvRuleResult lcdvRule = new LcdvRuleResult();
        lcdvRule.result = result;
        lcdvRule.value = attributeValue;
        lcdvRule.attribute = typeRuleResolver.name();

        return lcdvRule;
    }

}
