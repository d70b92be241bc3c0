package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AttributeResolver;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;

/**
 * Description: Get the driving side from the LCDV attribute whose code starts with DCX.
 */
public class DirectionResolver extends AttributeResolver {

    public DirectionResolver() {
        super("DCX", null, TypeRuleResolver.DCX_direction);
    }
}
