/*
 * Matches a rule against the multimedia system from the vehicle attributes, passed with the
 * systemeMultimedia type to the inherited three-argument test; the LcdvInfo overload yields null.
 */
package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AbstractRuleResolver;
import fr.cynenex.scanmycar.lcdv.LcdvRuleResult;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

public class SystemeMultimediaResolver extends AbstractRuleResolver {
    private final TypeRuleResolver typeRuleResolver = TypeRuleResolver.systemeMultimedia;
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
        // There is no checkAttribute call here, so a missing value reaches the inherited test
        // unchecked.
        return test(vehicleType.getSystemeMultimedia(), rule, typeRuleResolver);
    }
}
