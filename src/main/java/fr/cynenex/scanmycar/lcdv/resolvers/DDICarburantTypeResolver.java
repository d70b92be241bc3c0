package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AttributeResolver;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;

/**
 * Description: Get the fuel type from the LCDV attribute whose code starts with DDI.
 */
public class DDICarburantTypeResolver extends AttributeResolver {

    public DDICarburantTypeResolver() {
        super("DDI", null, TypeRuleResolver.DDI_carburanttype);
    }
}
