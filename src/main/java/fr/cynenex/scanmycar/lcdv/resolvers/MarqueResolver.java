package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AbstractRuleResolver;
import fr.cynenex.scanmycar.lcdv.LcdvRuleResult;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

/**
 *
 * Description: Get the manufacturer related to the LCDV code.
 * The second character of the LCDV base code is the manufacturer code.
 * **/
public class MarqueResolver extends AbstractRuleResolver {
    /**
     * Reads the brand from the LCDV base only; attribute input returns null.
     */
    private final TypeRuleResolver typeRuleResolver = TypeRuleResolver.B0B_marque;
    @Override
    public TypeRuleResolver getTypeResolve() {
        return typeRuleResolver;
    }

    @Override
    public LcdvRuleResult test(VehicleAttributes vehicleType, Rule rule, Map<String, String> conditions) {
        return null;
    }



    @Override
    public LcdvRuleResult test(LcdvInfo lcdvInfo, Rule rule, Map<String, String> conditions) {
        // charAt(1) is the second character, wrapped as a String for the shared test. A base
        // shorter than 2 characters throws.
        return test(String.valueOf(lcdvInfo.getLcdvBase().charAt(1)), rule, typeRuleResolver);
    }
}
