package fr.cynenex.scanmycar.model.lcdvrule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One condition of a group: the resolver type it applies to (a TypeRuleResolver name), the test
 * ("egal", "superieuregal" or "inferieur") and the value the attribute is compared with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Rule {

    public String attribut;
    public String test;
    public String value;
}
