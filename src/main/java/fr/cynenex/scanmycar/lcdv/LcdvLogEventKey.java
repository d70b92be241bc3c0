package fr.cynenex.scanmycar.lcdv;

/**
 * Names of the log events sent to the ScanMyCarLogEventListener about the LCDV resolution of a
 * vehicle.
 */
public enum LcdvLogEventKey {
    SCANMY_SUCCESS_SELECTION("scanmy_success_selection"),
    SCANMY_WARNING_SELECTION("scanmy_warning_selection"),
    SCANMY_ERROR_SELECTION("scanmy_error_selection"),
    SCANMY_SUCCESS_PERSONALIZE("scanmy_success_personalize"),
    SCANMY_WARNING_PERSONALIZE("scanmy_warning_personalize"),
    SCANMY_ERROR_PERSONALIZE("scanmy_error_personalize"),
    SCANMY_UPDATE_SELECTION("scanmy_update_selection"),
    SCANMY_DELETE_SELECTION("scanmy_delete_selection");

    private final String value;

    LcdvLogEventKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
