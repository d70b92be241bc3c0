/*
 * Matches a rule against the transmission code, one character of the LCDV base code turned into a
 * string and passed with the B0G_transmission type to the inherited three-argument test; the
 * VehicleAttributes overload yields null.
 */
package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AbstractRuleResolver;
import fr.cynenex.scanmycar.lcdv.LcdvRuleResult;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

/**
 * Description: Get the transmission information.
 * **/
public class TransmissionResolver extends AbstractRuleResolver {
    private final TypeRuleResolver typeRuleResolver = TypeRuleResolver.B0G_transmission;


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
        // charAt(9) is the tenth character, so the base needs at least ten; ABCDEFGHIJ gives J.
        return test(String.valueOf(lcdvInfo.getLcdvBase().charAt(9)), rule, typeRuleResolver);
    }
}
