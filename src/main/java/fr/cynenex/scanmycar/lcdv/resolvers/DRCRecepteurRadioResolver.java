package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AttributeResolver;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;

/**
 * Description: Get the radio receiver from the LCDV attribute whose code starts with DRC.
 */
public class DRCRecepteurRadioResolver extends AttributeResolver {

    public DRCRecepteurRadioResolver() {
        super("DRC", null, TypeRuleResolver.DRC_recepteurradio);
    }
}
