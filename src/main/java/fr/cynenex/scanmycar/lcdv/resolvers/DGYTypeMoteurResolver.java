package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AttributeResolver;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;

/**
 * Description: Get the engine type from the LCDV attribute whose code starts with DGY.
 */
public class DGYTypeMoteurResolver extends AttributeResolver {

    public DGYTypeMoteurResolver() {
        super("DGY", null, TypeRuleResolver.DGY_typemoteur);
    }
}
