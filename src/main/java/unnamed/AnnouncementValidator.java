/*
 * Checks whether a survey condition holds. For the greater_than and less_than operators it parses
 * the condition's value as a long and compares the SDK's first-seen time against it. Any other
 * operator is passed to ViewFinder.matchesVersion along with the current appVersion field.
 */
package unnamed;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;

/**
 * Validates announcement conditions.
 */
public final class AnnouncementValidator {

    /**
     * Writes an info-level entry under the AnnouncementValidator tag; validateAppVersion calls it
     * on entry with the condition's string form.
     */
    public static void log(String message) {
        InstabugSDKLogger.i("AnnouncementValidator", message);
    }

    @Deprecated
    public String legacyVersion;

    public String appVersion;

    public final boolean validateAppVersion(final com.instabug.survey.common.models.c condition) {
        log("validateAppVersion(condition: " + condition + ")");
        final String operator = condition.d();
        final String value = condition.e();

        // A condition with no operator or no value can never match, so it yields false instead of
        // reaching the switch.
        if ((operator == null) || (value == null)) return false;

        switch (operator) {
            case "greater_than":
            case "less_than":
                try {
                    final long versionCode = Long.parseLong(value);
                    // Touches the session state so it is initialized before the comparison.
                    final int sessionCount = SessionState.count;
                    final long sdkFirstLaunchDate = InstabugCore.getFirstSeen();
                    // A value of -1, or a first-seen time of -1, fails both operators.
                    if ((versionCode == -1) || (sdkFirstLaunchDate == -1)) return false;
                    switch (operator) {
                        case "greater_than":
                            // The comparison is strict: with value 100 and a first-seen time of
                            // 100, both greater_than and less_than return false.
                            return sdkFirstLaunchDate > versionCode;
                        case "less_than":
                            return sdkFirstLaunchDate < versionCode;
                    }
                } catch (NumberFormatException exception) {
                    // silently ignoring
                }
                // Reached when the value is not a valid long, such as "abc", so a malformed number
                // counts as not matching.
                return false;
            default:
                return ViewFinder.matchesVersion(condition, appVersion);
        }
    }
}
