package fr.cynenex.scanmycar.lcdv;

/**
 * Code and label of an LCDV log event. The error of a family that found no value has its own type
 * per family (marque, modele, edition, direction); other families give SCANMY_TYPE_ERROR_SELECTION.
 */
public enum LcdvLogEventType {
    SCANMY_TYPE_SUCCESS_SELECTION("100", "Vehicle resolved", null),
    SCANMY_TYPE_SUCCESS_PERSONALIZE("101", "Vehicle resolved with the personalized rules", null),
    SCANMY_TYPE_WARNING_SELECTION("200", "Default value used", null),
    SCANMY_TYPE_WARNING_PERSONALIZE("201", "Default value used in the personalized rules", null),
    SCANMY_TYPE_ERROR_SELECTION("300", "No value found", null),
    SCANMY_TYPE_ERROR_MARQUE("301", "No brand found", "marque"),
    SCANMY_TYPE_ERROR_MODELE("302", "No model found", "modele"),
    SCANMY_TYPE_ERROR_EDITION("303", "No edition found", "edition"),
    SCANMY_TYPE_ERROR_DIRECTION("304", "No direction found", "direction"),
    SCANMY_TYPE_ERROR_PERSONALIZE("310", "No value found in the personalized rules", null),
    SCANMY_TYPE_UPDATE_SELECTION("400", "Vehicle resolution changed", null),
    SCANMY_TYPE_DELETE_SELECTION("401", "Vehicle no longer resolved", null);

    private final String code;
    private final String label;
    private final String familyType;

    LcdvLogEventType(String code, String label, String familyType) {
        this.code = code;
        this.label = label;
        this.familyType = familyType;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The error type of the family rule type; SCANMY_TYPE_ERROR_SELECTION for any other type.
     */
    public static LcdvLogEventType getLogEventTypeByType(String type) {
        for (LcdvLogEventType logEventType : values()) {
            if (logEventType.familyType != null && logEventType.familyType.equals(type)) {
                return logEventType;
            }
        }
        return SCANMY_TYPE_ERROR_SELECTION;
    }
}
