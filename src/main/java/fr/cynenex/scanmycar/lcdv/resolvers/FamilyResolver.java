/*
 * Matches a rule against the vehicle family, taken from the first four characters of the LCDV base
 * code and passed with the B0A_B0B_B0C_famille type to the inherited three-argument test. The
 * VehicleAttributes overload yields null, so this resolver works only from LCDV data.
 */
package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AbstractRuleResolver;
import fr.cynenex.scanmycar.lcdv.LcdvRuleResult;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.Map;

public class FamilyResolver extends AbstractRuleResolver {
    private TypeRuleResolver typeRuleResolver;
    private boolean isAttribute;
    private String attribute;

    public FamilyResolver() {
        super();
        this.typeRuleResolver = TypeRuleResolver.B0A_B0B_B0C_famille;
        this.isAttribute = false;
        this.attribute = null;
    }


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
        // substring(0, 4) needs a base of at least four characters; ABCDEFGH gives ABCD.
        return test(lcdvInfo.getLcdvBase().substring(0, 4),rule, typeRuleResolver);
    }
}
