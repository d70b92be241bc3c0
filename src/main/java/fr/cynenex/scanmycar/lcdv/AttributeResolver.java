/*
 * Tests a rule against the attribute codes of an LCDV. Each code is read as a three-character
 * prefix (positions 0–2), a two-character value (3–4) and a two-character suffix (5–6). For
 * example, "ABC12XY" splits into "ABC", "12" and "XY". The first code whose prefix, and suffix
 * when `endAttr` is set, matches hands its value to the inherited string `test`.
 */
package fr.cynenex.scanmycar.lcdv;

import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

public class AttributeResolver extends AbstractRuleResolver {

    private final boolean isAttribute = true;
    private final String startAttr;
    private final String endAttr;
    private final TypeRuleResolver typeRuleResolver;

    /**
     * `endAttr` may be null to match on the prefix alone. A null `startAttr` makes the LCDV `test`
     * return an empty result without looking at any code.
     */
    public AttributeResolver(String startAttr, String endAttr, TypeRuleResolver typeRuleResolver) {
        this.startAttr = startAttr;
        this.endAttr = endAttr;
        this.typeRuleResolver = typeRuleResolver;
    }

    @Override
    public LcdvRuleResult test(VehicleAttributes attributes, Rule rule, Map<String, String> lcdvResolverResult) {
        return null;
    }

    @Override
    public TypeRuleResolver getTypeResolve() {
        return typeRuleResolver;
    }

    @Override
    public LcdvRuleResult test(LcdvInfo lcdvInfo, Rule rule, Map<String, String> lcdvResolverResult) {
        // This fresh result is returned untouched when `startAttr` is null or no code matches.
        LcdvRuleResult lcdvRuleResult = new LcdvRuleResult();
        if (startAttr == null) {
            return lcdvRuleResult;
        }
        for (String attribut : lcdvInfo.getAttributs()) {
            // `substring(5, 7)` requires every code in the list to be at least seven characters
            // long, otherwise it throws `StringIndexOutOfBoundsException`.
            String currentsStartAttr = attribut.substring(0, 3);
            String currentsEndAttr = attribut.substring(5, 7);
            if (endAttr == null) {
                if (currentsStartAttr.equals(startAttr)) {
                    // The first matching code wins; later codes with the same prefix are never
                    // tested.
                    return test(attribut.substring(3, 5), rule, typeRuleResolver);
                }
            } else {
                if (currentsStartAttr.equals(startAttr) && currentsEndAttr.equals(endAttr)) {
                    return test(attribut.substring(3, 5), rule, typeRuleResolver);
                }
            }
        }
        return lcdvRuleResult;
    }
}
