/*
 * Matches a rule against the silhouette, taken from the LCDV base code and passed with the
 * B0D_silhouette type to the inherited three-argument test; the VehicleAttributes overload yields
 * null.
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
 * Description: Get the vehicle silhouette
 * **/
public class SilhouetteResolver extends AbstractRuleResolver {
    private TypeRuleResolver typeRuleResolver;
    public SilhouetteResolver() {
        super();
        this.typeRuleResolver = TypeRuleResolver.B0D_silhouette;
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
        // Indexes 4 and 5 are the fifth and sixth characters, so the base needs at least six;
        // ABCDEFGH gives EF.
        return test(lcdvInfo.getLcdvBase().substring(4, 6),rule, typeRuleResolver);
    }
}
