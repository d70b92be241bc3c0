/*
 * Matches a rule against the model year, read either from the LCDV base code or from the vehicle
 * attributes. The LCDV path uses the type held in the field, which the constructors set; the
 * attribute path always checks and tests under the anneeModele type, whatever the field holds.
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

/**
 * Description: Get the model year, from characters 14 to 16 of the LCDV base code
 * or from the vehicle attributes.
 **/
public class DateModelResolver extends AbstractRuleResolver {
    private TypeRuleResolver typeRuleResolver;

    public DateModelResolver() {
        super();
        this.typeRuleResolver = TypeRuleResolver.B0K_B0L_anneemodele;
    }

    public DateModelResolver(TypeRuleResolver typeRuleResolver) {
        super();
        // Overwritten on the next line; the argument is the type this resolver reports and matches
        // the LCDV code with.
        this.typeRuleResolver = TypeRuleResolver.B0B_marque;
        this.typeRuleResolver = typeRuleResolver;
    }

    @Override
    public TypeRuleResolver getTypeResolve() {
        return typeRuleResolver;
    }

    @Override
    public LcdvRuleResult test(LcdvInfo lcdvInfo, Rule rule, Map<String, String> conditions) {
        // Indexes 14 and 15 give two characters, so the base must be at least 16 long or substring
        // throws; for a base of 0123456789ABCDEFGH the value is EF.
        return test(lcdvInfo.getLcdvBase().substring(14,16), rule, typeRuleResolver);
    }

    @Override
    public LcdvRuleResult test(VehicleAttributes vehicleType, Rule rule, Map<String, String> conditions) throws VehicleAttributeException {
        String anneeModele = vehicleType.getAnneeModele();
        TypeRuleResolver anneeModele1 = TypeRuleResolver.anneeModele;
        RulesHelper.checkAttribute(anneeModele1, anneeModele);
        return test(anneeModele, rule, anneeModele1);
    }
}
