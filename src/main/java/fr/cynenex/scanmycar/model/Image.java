package fr.cynenex.scanmycar.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A picture of the repository, by its path on the repository server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Image {

    public String src;
}
