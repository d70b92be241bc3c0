/*
 * Matches a rule against the driving side from the vehicle attributes, accepting only the DD and
 * DG values of VehicleDirection. A missing or empty side gives a non-matching result, a known side
 * goes to the inherited three-argument test with the coteConduite type, and any other value is
 * rejected with VehicleAttributeException.
 */
package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AbstractRuleResolver;
import fr.cynenex.scanmycar.lcdv.LcdvRuleResult;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.lcdv.exception.VehicleAttributeException;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;
import fr.cynenex.scanmycar.plugin.VehicleDirection;

import java.util.Map;

public class CoteConduiteResolver extends AbstractRuleResolver {
    private TypeRuleResolver typeRuleResolver;

    public CoteConduiteResolver() {
        super();
        this.typeRuleResolver = TypeRuleResolver.coteConduite;
    }

    @Override
    public TypeRuleResolver getTypeResolve() {
        return typeRuleResolver;
    }

    @Override
    public LcdvRuleResult test(LcdvInfo lcdvInfo, Rule rule, Map<String, String> conditions) {
        // There is no LCDV-code form here; callers get null.
        return null;
    }

    @Override
    public LcdvRuleResult test(VehicleAttributes vehicleType, Rule rule, Map<String, String> conditions) throws VehicleAttributeException {
        String coteConduite = vehicleType.getCoteConduite();

        if(coteConduite == null || coteConduite.isEmpty()){
            // No driving side given: the rule does not match
            LcdvRuleResult lcdvRuleResult = new LcdvRuleResult();
            lcdvRuleResult.result = false;
            return lcdvRuleResult;
        }

        // matches treats the enum name as a regex over the whole string, so only exactly DD or DG
        // pass: DG goes on, while dg or DGX throw below.
        if(coteConduite.matches(VehicleDirection.DD.name()) || coteConduite.matches(VehicleDirection.DG.name())) {
            return test(coteConduite, rule, typeRuleResolver);
        }else{
            throw new VehicleAttributeException("The direction does not match the 'DD' or 'DG' values.");
        }
    }
}
