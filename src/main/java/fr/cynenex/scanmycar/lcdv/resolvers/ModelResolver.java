/*
 * Matches a rule against a model value taken from the conditions map rather than from the LCDV
 * data or the vehicle attributes, so both overloads behave the same and pass it with the modele
 * type to the inherited three-argument test.
 */
package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AbstractRuleResolver;
import fr.cynenex.scanmycar.lcdv.LcdvRuleResult;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

public class ModelResolver extends AbstractRuleResolver {
    private final TypeRuleResolver typeRuleResolver = TypeRuleResolver.modele;
    private final boolean isAttribute;
    private final String attribute;

    public ModelResolver() {
        super();
        this.isAttribute = false;
        this.attribute = null;
    }

    @Override
    public TypeRuleResolver getTypeResolve() {
        return typeRuleResolver;
    }

    @Override
    public LcdvRuleResult test(LcdvInfo lcdvInfo, Rule rule, Map<String, String> conditions) {
        // A missing modele key gives the literal _null_ string, while a key mapped to null passes
        // null on; conditions itself must not be null.
        final String value = conditions.containsKey("modele") ? conditions.get("modele") : "_null_";
        return test(value, rule, typeRuleResolver);
    }

    @Override
    public LcdvRuleResult test(VehicleAttributes vehicleType, Rule rule, Map<String, String> conditions) {
        final String value = conditions.containsKey("modele") ? conditions.get("modele") : "_null_";
        return test(value, rule, typeRuleResolver);
    }
}
