package fr.cynenex.scanmycar.model.lcdvrule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules that give one result type (such as "marque", "modele", "edition" or "direction"): the
 * first passing group gives the value, else the default value when there is one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FamilyRule {

    public String type;
    public String defaultValue;
    public List<GroupRules> groupRules = new ArrayList<>();
}
