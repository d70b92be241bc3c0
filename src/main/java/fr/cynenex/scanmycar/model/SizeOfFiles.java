package fr.cynenex.scanmycar.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Sizes (in megabytes, as text) of the archives of an edition: the core, one language and the
 * image sets of both densities.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SizeOfFiles {

    public String core;
    public String language;
    public String imagesx1;
    public String imagesx2;
}
