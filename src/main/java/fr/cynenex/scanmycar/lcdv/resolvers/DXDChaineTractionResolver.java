package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AttributeResolver;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;

/**
 * Description: Get the drive train from the LCDV attribute whose code starts with DXD.
 */
public class DXDChaineTractionResolver extends AttributeResolver {

    public DXDChaineTractionResolver() {
        super("DXD", null, TypeRuleResolver.DXD_chainetraction);
    }
}
