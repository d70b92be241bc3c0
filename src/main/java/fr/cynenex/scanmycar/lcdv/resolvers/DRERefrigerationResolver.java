package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AttributeResolver;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;

/**
 * Description: Get the refrigeration from the LCDV attribute whose code starts with DRE.
 */
public class DRERefrigerationResolver extends AttributeResolver {

    public DRERefrigerationResolver() {
        super("DRE", null, TypeRuleResolver.DRE_refrigeration);
    }
}
