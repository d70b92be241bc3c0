package fr.cynenex.scanmycar.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration archive of an edition, by its path on the repository server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Configuration {

    public String zipFile;
}
