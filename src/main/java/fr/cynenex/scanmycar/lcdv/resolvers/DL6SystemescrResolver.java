package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AttributeResolver;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;

/**
 * Description: Get the screen system from the LCDV attribute whose code starts with DL6.
 */
public class DL6SystemescrResolver extends AttributeResolver {

    public DL6SystemescrResolver() {
        super("DL6", null, TypeRuleResolver.DL6_systemescr);
    }
}
