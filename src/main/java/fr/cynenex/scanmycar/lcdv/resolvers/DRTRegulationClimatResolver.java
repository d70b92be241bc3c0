package fr.cynenex.scanmycar.lcdv.resolvers;

import fr.cynenex.scanmycar.lcdv.AttributeResolver;
import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;

/**
 * Description: Get the climate control from the LCDV attribute whose code starts with DRT.
 */
public class DRTRegulationClimatResolver extends AttributeResolver {

    public DRTRegulationClimatResolver() {
        super("DRT", null, TypeRuleResolver.DRT_regulationclimat);
    }
}
