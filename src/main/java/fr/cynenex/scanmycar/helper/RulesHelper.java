package fr.cynenex.scanmycar.helper;

import fr.cynenex.scanmycar.lcdv.TypeRuleResolver;
import fr.cynenex.scanmycar.lcdv.exception.VehicleAttributeException;
import fr.cynenex.scanmycar.model.VehicleAttributes;

import java.util.Map;

public class RulesHelper {
    /**
     * This function checks the data coming from the vehicle identification plugin
     *
     * @param vehicleAttribute - is the attribute to check.
     * @param value        - Value of the attribute to check.
     * @throws VehicleAttributeException Attribute error
     */
    public static void checkAttribute(TypeRuleResolver vehicleAttribute, String value) throws VehicleAttributeException {
        // An empty string is rejected the same way as null.
        if (value == null || value.isEmpty()) {
            throw new VehicleAttributeException(String.format("The '%s' attribute is mandatory.", vehicleAttribute));
        }
    }

    /**
     * Function allowing the data retrieved by the plugin to be associated with their respective attribute in VehicleAttributes.
     *
     * @param vehicle - It is the vehicle attributes retrieved from the plugin.
     * @return - Return a vehicle attribute object containing the vehicle attributes
     */
    public static VehicleAttributes convertVehicleAttributes(Map<String, String> vehicle) {
        // Keys are the enum constant names, e.g. "codeFamille". Missing keys give null attributes;
        // no check is made here, so checkAttribute has to be called separately.
        String codeFamille = vehicle.get(TypeRuleResolver.codeFamille.name());
        String typeCaisse = vehicle.get(TypeRuleResolver.typeCaisse.name());
        String coteConduite = vehicle.get(TypeRuleResolver.coteConduite.name());
        String anneeModele = vehicle.get(TypeRuleResolver.anneeModele.name());
        String dateFabrication = vehicle.get(TypeRuleResolver.dateFabrication.name());
        String systemeMultimedia = vehicle.get(TypeRuleResolver.systemeMultimedia.name());
        String typeRadio = vehicle.get(TypeRuleResolver.typeRadio.name());
        String typeNavigation = vehicle.get(TypeRuleResolver.typeNavigation.name());

        // The argument order differs from the reads above: anneeModele and dateFabrication come
        // before coteConduite, and this must match the VehicleAttributes constructor.
        return new VehicleAttributes(codeFamille, typeCaisse, anneeModele, dateFabrication, coteConduite, systemeMultimedia, typeRadio, typeNavigation);
    }
}
