/*
 * Matches a rule against the radio type from the vehicle attributes, passed with the typeRadio
 * type to the inherited three-argument test; the LcdvInfo overload yields null.
 */
package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AbstractRuleResolver;
import fr.cynenex.scanmycar.lcdv.LcdvRuleResult;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

public class TypeRadioResolver extends AbstractRuleResolver {
    private final TypeRuleResolver typeRuleResolver =  TypeRuleResolver.typeRadio;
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
        // The value is read without a checkAttribute call, so null or empty radio types reach the
        // inherited test as they are.
        final String typeRadio = vehicleType.getTypeRadio();
        return test(typeRadio, rule, typeRuleResolver);
    }
}
