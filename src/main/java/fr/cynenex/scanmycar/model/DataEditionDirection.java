package fr.cynenex.scanmycar.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The guide data of an edition for one driving side: its date (yyyy-MM-dd HH:mm:ss), languages,
 * archive path, configuration and archive sizes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataEditionDirection {

    public String date;
    public List<String> languages;
    public String src;
    public Configuration configuration;
    public SizeOfFiles sizeOfFiles;
}
