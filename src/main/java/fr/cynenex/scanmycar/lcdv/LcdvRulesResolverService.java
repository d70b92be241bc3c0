/*
 * Assigns a value to each vehicle family type by evaluating rule groups against either an LCDV
 * (`VehicleLCDV`) or other vehicle attributes. A `FamilyRule` lists its `GroupRules` in order, and
 * the first group whose every rule passes supplies the value. Failing that, the family's default
 * is used with a warning event; otherwise an error event is pushed. Rules reach resolvers through
 * `resolversMap` by `rule.attribut`. The results map and the two log builders are instance state
 * shared by every pass, so one instance accumulates results across calls.
 */
package fr.cynenex.scanmycar.lcdv;

import fr.cynenex.scanmycar.lcdv.exception.LcdvRulesResolverServiceException;
import fr.cynenex.scanmycar.lcdv.exception.VehicleAttributeException;
import fr.cynenex.scanmycar.lcdv.resolvers.CodeFamilleResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.CoteConduiteResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DDICarburantTypeResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DGYTypeMoteurResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DL6SystemescrResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DRCRecepteurRadioResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DRERefrigerationResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DRTRegulationClimatResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DXDChaineTractionResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DateFabricationResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DateModelResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.DirectionResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.FamilyResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.MarqueResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.ModelResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.SilhouetteResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.SystemeMultimediaResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.TransmissionResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.TypeCaisseResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.TypeNavigationResolver;
import fr.cynenex.scanmycar.lcdv.resolvers.TypeRadioResolver;
import fr.cynenex.scanmycar.model.MainAttributes;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.VehicleLCDV;
import fr.cynenex.scanmycar.model.lcdv.LcdvInfo;
import fr.cynenex.scanmycar.model.lcdvrule.AttributesRule;
import fr.cynenex.scanmycar.model.lcdvrule.FamilyRule;
import fr.cynenex.scanmycar.model.lcdvrule.GroupRules;
import fr.cynenex.scanmycar.model.lcdvrule.LcdvRule;
import fr.cynenex.scanmycar.model.lcdvrule.Rule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LcdvRulesResolverService {

    /**
     * Keyed by `TypeRuleResolver.name()`. A rule whose `attribut` does not equal one of these keys
     * exactly is skipped, and its group can then never pass.
     */
    private final Map<String, AbstractRuleResolver> resolversMap;
    // pour statistique
    private StringBuilder logEventGroupRulesValue;
    /**
     * Collects "attribut:value;" entries from fully passing groups and from defaulted families. It
     * is never cleared, so it grows across every `resolve` call on this instance.
     */
    private final StringBuilder logEventAttributes;
    /**
     * Holds family type → resolved value. A `LinkedHashMap` keeps insertion order for the event
     * parameters. Both passes of `commonResolve` write here, and each returned `LcdvResult`
     * references this same map.
     */
    private final Map<String, String> lcdvResolverResult;
    /**
     * Family types that received a value during the latest resolve pass.
     */
    private final List<String> resolvedFamilyTypes = new ArrayList<>();


    /**
     * Initialize le service avec les resolvers qu'il faut avec les parametres voulu
     */
    public LcdvRulesResolverService() {
        resolversMap = new HashMap<>();
        logEventGroupRulesValue = new StringBuilder();
        logEventAttributes = new StringBuilder();
        lcdvResolverResult = new LinkedHashMap<>();
        // The eight resolvers declared as `AttributeResolver` read values from LCDV attribute
        // codes. Registration order does not matter because keys are unique type names; if two
        // types collided, the later put would win.
        final MarqueResolver marqueResolver = new MarqueResolver();
        final DateModelResolver dateModelResolver = new DateModelResolver();
        final FamilyResolver familyResolver = new FamilyResolver();
        final ModelResolver modelResolver = new ModelResolver();
        final TransmissionResolver transmissionResolver = new TransmissionResolver();
        final SilhouetteResolver silhouetteResolver = new SilhouetteResolver();
        final AttributeResolver directionResolver = new DirectionResolver();
        final AttributeResolver drcRecepteurRadioResolver = new DRCRecepteurRadioResolver();
        final AttributeResolver dxdChaineTractionResolver = new DXDChaineTractionResolver();
        final AttributeResolver ddiCarburantTypeResolver = new DDICarburantTypeResolver();
        final AttributeResolver dl6SystemescrResolver = new DL6SystemescrResolver();
        final AttributeResolver drtRegulationClimatResolver = new DRTRegulationClimatResolver();
        final AttributeResolver dreRefrigerationResolver = new DRERefrigerationResolver();
        final AttributeResolver dgyTypeMoteurResolver = new DGYTypeMoteurResolver();
        // version standard
        resolversMap.put(marqueResolver.getTypeResolve().name(), marqueResolver);
        resolversMap.put(dateModelResolver.getTypeResolve().name(), dateModelResolver);
        resolversMap.put(familyResolver.getTypeResolve().name(), familyResolver);
        resolversMap.put(modelResolver.getTypeResolve().name(), modelResolver);
        resolversMap.put(transmissionResolver.getTypeResolve().name(), transmissionResolver);
        resolversMap.put(silhouetteResolver.getTypeResolve().name(), silhouetteResolver);
        resolversMap.put(directionResolver.getTypeResolve().name(), directionResolver);
        resolversMap.put(drcRecepteurRadioResolver.getTypeResolve().name(), drcRecepteurRadioResolver);
        resolversMap.put(dxdChaineTractionResolver.getTypeResolve().name(), dxdChaineTractionResolver);
        resolversMap.put(ddiCarburantTypeResolver.getTypeResolve().name(), ddiCarburantTypeResolver);
        resolversMap.put(dl6SystemescrResolver.getTypeResolve().name(), dl6SystemescrResolver);
        resolversMap.put(drtRegulationClimatResolver.getTypeResolve().name(), drtRegulationClimatResolver);
        resolversMap.put(dreRefrigerationResolver.getTypeResolve().name(), dreRefrigerationResolver);
        resolversMap.put(dgyTypeMoteurResolver.getTypeResolve().name(), dgyTypeMoteurResolver);
    }

    // version avec parametre
    public LcdvRulesResolverService(AttributesType attributesType) {
        // No resolver is registered unless the custom type is passed, so with `DEFAULT` every rule
        // is skipped. `attributesType` must be non-null because `equals` is called on it.
        resolversMap = new HashMap<>();
        logEventGroupRulesValue = new StringBuilder();
        logEventAttributes = new StringBuilder();
        lcdvResolverResult = new LinkedHashMap<>();
        if (attributesType.equals(AttributesType.RENAULT)) {
            initCustomResolvers();
        }
    }

    // version personnalisee
    private void initCustomResolvers() {
        CodeFamilleResolver codeFamilleResolver = new CodeFamilleResolver();
        TypeCaisseResolver typeCaisseResolver = new TypeCaisseResolver();
        DateFabricationResolver dateFabricationResolver = new DateFabricationResolver();
        CoteConduiteResolver coteConduiteResolver = new CoteConduiteResolver();
        SystemeMultimediaResolver systemeMultimediaResolver = new SystemeMultimediaResolver();
        ModelResolver modelResolver = new ModelResolver();
        // Built with `TypeRuleResolver.anneeModele` so that it is registered under that key,
        // distinct from the standard set's date-model resolver.
        DateModelResolver anneeModeleResolver = new DateModelResolver(TypeRuleResolver.anneeModele);
        TypeRadioResolver typeRadioResolver = new TypeRadioResolver();
        TypeNavigationResolver typeNavigationResolver = new TypeNavigationResolver();
        resolversMap.put(codeFamilleResolver.getTypeResolve().name(), codeFamilleResolver);
        resolversMap.put(typeCaisseResolver.getTypeResolve().name(), typeCaisseResolver);
        resolversMap.put(dateFabricationResolver.getTypeResolve().name(), dateFabricationResolver);
        resolversMap.put(coteConduiteResolver.getTypeResolve().name(), coteConduiteResolver);
        resolversMap.put(systemeMultimediaResolver.getTypeResolve().name(), systemeMultimediaResolver);
        resolversMap.put(modelResolver.getTypeResolve().name(), modelResolver);
        resolversMap.put(anneeModeleResolver.getTypeResolve().name(), anneeModeleResolver);
        resolversMap.put(typeRadioResolver.getTypeResolve().name(), typeRadioResolver);
        resolversMap.put(typeNavigationResolver.getTypeResolve().name(), typeNavigationResolver);
    }

    /**
     * A group passes only when the number of passing rules equals the group size. Skipped rules
     * still count in the size, so a group naming an unregistered attribute fails. For example, 3
     * rules with 2 passing gives 3 != 2, which is false. An empty group passes because 0 == 0. The
     * returned object is the last tested rule's result with its `result` replaced by the group
     * outcome.
     */
    private LcdvRuleResult testResolvers(LcdvInfo lcdvInfo, GroupRules groupRules, Map<String, String> lcdvResolverResult) {

        LcdvRuleResult ruleResult = new LcdvRuleResult();
        StringBuilder groupRuleLogEvent = new StringBuilder();
        int groupRuleSize = groupRules.rules.size();
        int resultSuccess = 0;
        for (Rule rule : groupRules.rules) {
            if (!resolversMap.containsKey(rule.attribut)) {
                continue;
            }
            AbstractRuleResolver resolver = resolversMap.get(rule.attribut);
            ruleResult = resolver.test(lcdvInfo, rule, lcdvResolverResult);
            if (ruleResult.result) {
                resultSuccess++;
            }
            // Every tested rule is recorded whatever its outcome, but the entries reach the shared
            // logs only if the whole group passes.
            groupRuleLogEvent.append(rule.attribut).append(":").append(ruleResult.value).append(";");
        }

        if (groupRuleSize > 0 && resultSuccess > 0 && !groupRuleLogEvent.toString().isEmpty() && !groupRuleLogEvent.toString().equals("")) {

        }

        if (groupRuleSize == resultSuccess) {
            logEventAttributes.append(groupRuleLogEvent);
            logEventGroupRulesValue.append(groupRuleLogEvent);
        }

        boolean result = (groupRuleSize == resultSuccess);
        ruleResult.result = result;
        return ruleResult;
    }

    /**
     * Same evaluation as the LCDV overload for non-LCDV input. `attributes` must be a
     * `VehicleAttributes`, or the cast throws `ClassCastException`.
     */
    private LcdvRuleResult testResolvers(MainAttributes attributes, GroupRules groupRules, Map<String, String> lcdvResolverResult) {

        LcdvRuleResult ruleResult = new LcdvRuleResult();
        StringBuilder groupRuleLogEvent = new StringBuilder();
        int groupRuleSize = groupRules.rules.size();
        int resultSuccess = 0;
        for (Rule rule : groupRules.rules) {
            if (!resolversMap.containsKey(rule.attribut)) {
                continue;
            }
            AbstractRuleResolver resolver = resolversMap.get(rule.attribut);
            try {
                ruleResult = resolver.test((VehicleAttributes) attributes, rule, lcdvResolverResult);
            } catch (VehicleAttributeException vae) {
                // The checked `VehicleAttributeException` is rethrown wrapped in
                // `LcdvRulesResolverServiceException`. This method declares no `throws`, so the
                // wrapper is unchecked and aborts the whole resolve pass.
                throw new LcdvRulesResolverServiceException(vae.getMessage(), vae);
            }
            if (ruleResult.result) {
                resultSuccess++;
            }
            groupRuleLogEvent.append(rule.attribut).append(":").append(ruleResult.value).append(";");
        }

        if (groupRuleSize == resultSuccess) {
            logEventAttributes.append(groupRuleLogEvent);
            logEventGroupRulesValue.append(groupRuleLogEvent);
        }

        boolean result = (groupRuleSize == resultSuccess);
        ruleResult.result = result;
        return ruleResult;
    }

    /**
     * Runs the default rules first, then the personalised rules if any are given. Both passes fill
     * the same results map, so a personalised value replaces the default one for the same family
     * type.
     */
    public LcdvResult commonResolve(MainAttributes attributes, AttributesRule defaultAttributesRule, AttributesRule optimizedAttributeRule) {
        LcdvResult lcdvResults = resolve(attributes, defaultAttributesRule, false);
        if (optimizedAttributeRule == null) {
            // pas de regles personnalisees
            return lcdvResults;
        }
        final LcdvResult lcdvResultsWithPersonalizedAttributes = resolve(attributes, optimizedAttributeRule, true);
        final List<String> personalizedTypeList = new ArrayList<>();
        if (optimizedAttributeRule.familyRules != null) {
            for (final FamilyRule personalizeFamilyRule : optimizedAttributeRule.familyRules) {
                personalizedTypeList.add(personalizeFamilyRule.type);
            }
        }
        // `resolvedFamilyTypes` now reflects only the personalised pass, because `resolve` clears
        // it at its start. A success event is pushed when every personalised type got a value.
        // When `familyRules` is null or empty, the list is empty and `containsAll` is true, so the
        // event is still pushed.
        if (resolvedFamilyTypes.containsAll(personalizedTypeList)) {
            LcdvLogEventService.getInstance().pushEvent(LcdvLogEventKey.SCANMY_SUCCESS_PERSONALIZE, LcdvLogEventType.SCANMY_TYPE_SUCCESS_PERSONALIZE, lcdvResolverResult, logEventGroupRulesValue.toString(), logEventAttributes.toString(), attributes.convertToString());
        }
        // on ajoute les nouveaux resultat a la liste initial que l'on a eu sans la version personnalisee
        for (String key : lcdvResultsWithPersonalizedAttributes.lcdvResolverResult.keySet()) {
            // A personalised entry overwrites any existing value for the same family type.
            lcdvResults.lcdvResolverResult.put(key, lcdvResultsWithPersonalizedAttributes.lcdvResolverResult.get(key));
        }
        return lcdvResults;
    }


    /**
     * Passing `LcdvRule` arguments to `commonResolve` compiles only because `LcdvRule` is
     * assignable to `AttributesRule`.
     */
    public LcdvResult resolve(MainAttributes attributes, LcdvRule lcdvRule1, LcdvRule lcdvRule2) {
        return commonResolve(attributes, lcdvRule1, lcdvRule2);
    }

    /**
     * One pass over all families. `isPersonalized` only selects which warning and error event keys
     * and types are logged.
     */
    private LcdvResult resolve(MainAttributes attributes, AttributesRule attributesRule, boolean isPersonalized) {
        String attributesStringLCDV = attributes.convertToString();
        // Cleared so that, after this pass, the list names only the types resolved here, which
        // `commonResolve` relies on.
        resolvedFamilyTypes.clear();
        List<FamilyRule> familyRuleList = attributesRule.familyRules;
        // A null family list resolves nothing and returns the shared state as it stood.
        if (familyRuleList != null) {
            for (FamilyRule familyRule : familyRuleList) {
                boolean find = false;
                String value = null;
                LcdvRuleResult lcdvRuleResult = new LcdvRuleResult();
                for (GroupRules groupRule : familyRule.groupRules) {
                    // A new `LcdvInfo` is built from the LCDV base and attribute codes for every
                    // group tested. Other attribute types go to the overload that casts to
                    // `VehicleAttributes`.
                    if (attributes instanceof VehicleLCDV) {
                        final LcdvInfo lcdvInfo = new LcdvInfo();
                        lcdvInfo.setLcdvBase(((VehicleLCDV) attributes).getBase());
                        lcdvInfo.setAttributs(((VehicleLCDV) attributes).getAttributes());
                        lcdvRuleResult = testResolvers(lcdvInfo, groupRule, lcdvResolverResult);
                    } else {
                        lcdvRuleResult = testResolvers(attributes, groupRule, lcdvResolverResult);
                    }
                    // The first passing group supplies the value, and later groups of this family
                    // are not tested.
                    if (lcdvRuleResult.result) {
                        find = true;
                        value = groupRule.value;
                        break;
                    }
                }
                // No group passed. `lcdvRuleResult` here comes from the last group tested, so the
                // logged value is that group's last rule value, or null when the family has no
                // groups.
                if (!find) {
                    if (familyRule.defaultValue != null) {
                        value = familyRule.defaultValue;
                        find = true;
                        logEventAttributes.append(familyRule.type).append(":").append(lcdvRuleResult.value);
                        logEventAttributes.append(";");

                        // Replacing the builder discards the group entries collected so far, so
                        // the warning event carries only this family's entry.
                        logEventGroupRulesValue = new StringBuilder();
                        logEventGroupRulesValue.append(familyRule.type).append(":").append(lcdvRuleResult.value);
                        logEventGroupRulesValue.append(";");
                        LcdvLogEventKey lcdvLogEvent = isPersonalized ? LcdvLogEventKey.SCANMY_WARNING_PERSONALIZE : LcdvLogEventKey.SCANMY_WARNING_SELECTION;
                        LcdvLogEventType lcdvLogEventType = isPersonalized ? LcdvLogEventType.SCANMY_TYPE_WARNING_PERSONALIZE : LcdvLogEventType.SCANMY_TYPE_WARNING_SELECTION;
                        LcdvLogEventService.getInstance().pushEvent(lcdvLogEvent, lcdvLogEventType, lcdvResolverResult, logEventGroupRulesValue.toString(), logEventAttributes.toString(), attributesStringLCDV);
                    }
                }

                // A matching group or default whose value is null still takes the error branch,
                // and nothing is stored for that type.
                if (find && value != null) {
                    lcdvResolverResult.put(familyRule.type, value);
                    resolvedFamilyTypes.add(familyRule.type);
                } else {
                    LcdvLogEventKey lcdvLogEvent = isPersonalized ? LcdvLogEventKey.SCANMY_ERROR_PERSONALIZE : LcdvLogEventKey.SCANMY_ERROR_SELECTION;
                    // Non-personalised errors use an event type looked up from the family type.
                    // Personalised errors always use the generic personalised error type.
                    LcdvLogEventType lcdvLogEventType = LcdvLogEventType.getLogEventTypeByType(familyRule.type);
                    if (isPersonalized) {
                        lcdvLogEvent = LcdvLogEventKey.SCANMY_ERROR_PERSONALIZE;
                        lcdvLogEventType = LcdvLogEventType.SCANMY_TYPE_ERROR_PERSONALIZE;
                    }
                    LcdvLogEventService.getInstance().pushEvent(lcdvLogEvent, lcdvLogEventType, lcdvResolverResult, logEventGroupRulesValue.toString(), logEventAttributes.toString(), attributesStringLCDV);
                }
            }
        }
        LcdvResult lcdvResults = new LcdvResult();
        // The result holds the service's own map object, so later passes on this instance also
        // change maps already returned.
        lcdvResults.lcdvResolverResult = lcdvResolverResult;
        lcdvResults.logEventAttributes = logEventAttributes.toString();
        lcdvResults.logEventGroupRulesValue = logEventGroupRulesValue.toString();
        return lcdvResults;
    }

}
