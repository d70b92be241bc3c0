/*
 * Matches a rule against the body type from the vehicle attributes: the value is checked, then
 * passed with the typeCaisse type to the inherited three-argument test, while the LcdvInfo
 * overload yields null.
 */
package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.helper.RulesHelper;
import fr.cynenex.scanmycar.lcdv.AbstractRuleResolver;
import fr.cynenex.scanmycar.lcdv.LcdvRuleResult;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.lcdv.exception.VehicleAttributeException;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

public class TypeCaisseResolver extends AbstractRuleResolver {
    private final TypeRuleResolver typeRuleResolver = TypeRuleResolver.typeCaisse;

    @Override
    public TypeRuleResolver getTypeResolve() {
        return typeRuleResolver;
    }

    @Override
    public LcdvRuleResult test(LcdvInfo lcdvInfo, Rule rule, Map<String, String> conditions) {
        return null;
    }

    @Override
    public LcdvRuleResult test(VehicleAttributes vehicleType, Rule rule, Map<String, String> conditions) throws VehicleAttributeException {
        String typeCaisse = vehicleType.getTypeCaisse();
        // Only this check can raise the declared VehicleAttributeException, since the inherited
        // test is also called where no checked exception is declared.
        RulesHelper.checkAttribute(typeRuleResolver, typeCaisse);
        return test(typeCaisse, rule, typeRuleResolver);
    }
}
