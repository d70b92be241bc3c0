/*
 * Navigation arguments for a report-problem screen, kept in a map under three keys. fromBundle
 * always puts all three keys: present strings must be non-null, and missing keys fall back to an
 * empty string or -1. equals, hashCode and toString all work on the three values returned by the
 * getters.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ReportProblemFragmentArgs implements NavArgs {
    /**
     * Raw map from key name to value. An instance made with the constructor alone starts empty.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException when a string key is present but maps to null.
     */
    public static ReportProblemFragmentArgs fromBundle(Bundle bundle) {
        ReportProblemFragmentArgs navArgs = new ReportProblemFragmentArgs();
        // Any parcelled contents are then unmarshalled with this app's class loader.
        bundle.setClassLoader(ReportProblemFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("report_problem_title")) {
            String str = bundle.getString("report_problem_title");
            // containsKey is true here, so null means the key was stored with a null value.
            if (str == null) {
                throw new IllegalArgumentException("Argument \"report_problem_title\" is marked as non-null but was passed a null value.");
            }
            navArgs.arguments.put("report_problem_title", str);
        } else {
            navArgs.arguments.put("report_problem_title", "");
        }
        if (bundle.containsKey("report_problem_type")) {
            // Bundle.getInt returns 0 when the value under this key is not an int.
            navArgs.arguments.put("report_problem_type", bundle.getInt("report_problem_type"));
        } else {
            // -1 marks an absent type, and it is distinct from the 0 that a mistyped value yields.
            navArgs.arguments.put("report_problem_type", -1);
        }
        if (bundle.containsKey("station_id")) {
            String str2 = bundle.getString("station_id");
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"station_id\" is marked as non-null but was passed a null value.");
            }
            navArgs.arguments.put("station_id", str2);
        } else {
            navArgs.arguments.put("station_id", "");
        }
        return navArgs;
    }

    public String getReportProblemTitle() {
        return (String) this.arguments.get("report_problem_title");
    }

    public int getReportProblemType() {
        // Unboxes the stored Integer. This throws NullPointerException only for a map that lacks
        // the key, which fromBundle never produces.
        return ((Integer) this.arguments.get("report_problem_type")).intValue();
    }

    public String getStationId() {
        return (String) this.arguments.get("station_id");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ReportProblemFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ReportProblemFragmentArgs reportProblemFragmentArgs = (ReportProblemFragmentArgs) obj;
        // Key presence is compared before the values, so an instance that lacks a key never equals
        // one that has it.
        if (this.arguments.containsKey("report_problem_title") != reportProblemFragmentArgs.arguments.containsKey("report_problem_title")) {
            return false;
        }
        if (getReportProblemTitle() != null) {
            if (!getReportProblemTitle().equals(reportProblemFragmentArgs.getReportProblemTitle())) {
                return false;
            }
        } else if (reportProblemFragmentArgs.getReportProblemTitle() != null) {
            return false;
        }
        // Conditions are checked left to right: type presence, then the type value, then station
        // id presence.
        if (this.arguments.containsKey("report_problem_type") != reportProblemFragmentArgs.arguments.containsKey("report_problem_type") || getReportProblemType() != reportProblemFragmentArgs.getReportProblemType() || this.arguments.containsKey("station_id") != reportProblemFragmentArgs.arguments.containsKey("station_id")) {
            return false;
        }
        if (getStationId() != null) {
            if (!getStationId().equals(reportProblemFragmentArgs.getStationId())) {
                return false;
            }
            return true;
        } else if (reportProblemFragmentArgs.getStationId() == null) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The title hash plus 31, times 31, plus the type, times 31, plus the station hash, with
        // null counted as 0. For an empty bundle: ((0+31)*31 + -1)*31 + 0 = 29760.
        return (((((getReportProblemTitle() != null ? getReportProblemTitle().hashCode() : 0) + 31) * 31) + getReportProblemType()) * 31) + (getStationId() != null ? getStationId().hashCode() : 0);
    }

    public String toString() {
        // Prints the getter values, so a null string shows as "null".
        return "ReportProblemFragmentArgs{reportProblemTitle=" + getReportProblemTitle() + ", reportProblemType=" + getReportProblemType() + ", stationId=" + getStationId() + "}";
    }
}
