package fr.cynenex.scanmycar.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A vehicle model of the repository manifest, known by its id or its back-office model id, with
 * its editions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Vehicle {

    public String id;
    public String idModelBO;
    public String name;
    public Image image;
    public List<Edition> editions = new ArrayList<>();

    /**
     * The edition with this id (compared ignoring case), or null.
     */
    public Edition getEditionByIdEdition(String idEdition) {
        if (editions != null && idEdition != null) {
            for (Edition edition : editions) {
                if (idEdition.equalsIgnoreCase(edition.id)) {
                    return edition;
                }
            }
        }
        return null;
    }
}
