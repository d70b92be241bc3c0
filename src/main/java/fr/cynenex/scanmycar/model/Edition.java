package fr.cynenex.scanmycar.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One edition (version) of a vehicle model in the repository.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Edition {

    public String id;
    public String name;
    public Image image;
    public DataEdition dataEdition;
}
