/*
 * Matches a rule against the navigation type from the vehicle attributes, passed with the
 * typeNavigation type to the inherited three-argument test; the LcdvInfo overload yields null.
 */
package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AbstractRuleResolver;
import fr.cynenex.scanmycar.lcdv.LcdvRuleResult;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

public class TypeNavigationResolver extends AbstractRuleResolver {
    private final TypeRuleResolver typeRuleResolver =  TypeRuleResolver.typeNavigation;
    @Override
    public TypeRuleResolver getTypeResolve() {
        return typeRuleResolver;
    }



    @Override
    public LcdvRuleResult test(LcdvInfo lcdvInfo, Rule rule, Map<String, String> conditions) {
        return null;
    }

    @Override
    public LcdvRuleResult test(VehicleAttributes vehicleType, Rule rule, Map<String, String> conditions) {
        final String typeNavigation = vehicleType.getTypeNavigation();
        // Unlike the body type or code famille, the value is not checked first, so a null value
        // goes straight to the inherited test.
        return test(typeNavigation, rule, typeRuleResolver);
    }
}
