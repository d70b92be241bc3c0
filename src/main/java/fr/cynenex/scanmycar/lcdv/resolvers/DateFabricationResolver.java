/*
 * Matches a rule against the manufacturing date from the vehicle attributes by handing it, with
 * the dateFabrication type, to the inherited three-argument test; the LcdvInfo overload yields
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

public class DateFabricationResolver extends AbstractRuleResolver {
    private final TypeRuleResolver typeRuleResolver = TypeRuleResolver.dateFabrication;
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
        // Unlike the attributes that go through checkAttribute, the date is passed on as is, so a
        // null or empty date reaches the inherited test.
        return test(vehicleType.getDateFabrication(), rule, typeRuleResolver);
    }
}
