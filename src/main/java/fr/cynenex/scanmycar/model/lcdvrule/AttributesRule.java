/*
 * Jackson reads the JSON key "dictionnaire_regle" into familyRules, a list of FamilyRule.
 */
package fr.cynenex.scanmycar.model.lcdvrule;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AttributesRule {

	@JsonProperty("dictionnaire_regle")
	public List<FamilyRule> familyRules;

}
