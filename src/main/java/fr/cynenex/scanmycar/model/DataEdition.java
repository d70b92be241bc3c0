package fr.cynenex.scanmycar.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The guide data of an edition: the default one, and those of left- and right-hand drive.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataEdition {

    public DataEditionDirection defaultData;
    public DataEditionDirection leftData;
    public DataEditionDirection rightData;
}
