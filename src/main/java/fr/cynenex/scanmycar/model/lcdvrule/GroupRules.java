package fr.cynenex.scanmycar.model.lcdvrule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of rules that must all pass; the family then takes the group's value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupRules {

    public String value;
    public List<Rule> rules = new ArrayList<>();
}
