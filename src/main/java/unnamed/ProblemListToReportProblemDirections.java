/*
 * Navigation action from the problem list dialog to the report-problem screen, carrying an
 * optional title, problem type and station id in a string-keyed map. getArguments turns the map
 * into a Bundle and fills in defaults for absent keys. equals, hashCode and toString read the same
 * values through the typed getters.
 */
package unnamed;

import android.os.Bundle;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ProblemListToReportProblemDirections implements NavigationDirections {
	/**
	 * "report_problem_title" and "station_id" hold Strings and "report_problem_type" holds an
	 * Integer. The getters cast to those types, so a value of any other type fails with
	 * ClassCastException.
	 */
	public final HashMap arguments;

	public ProblemListToReportProblemDirections() {
		arguments = new HashMap();
	}

	@Override
	public final int getActionId() {
		return R.id.action_problemListDialogFragment_to_reportProblemFragment;
	}

	public final String getReportProblemTitle() {
		return (String) arguments.get("report_problem_title");
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle;
		bundle = new Bundle();
		// Absent keys still reach the destination: the title and station id default to "" and the
		// type to -1, so the Bundle always carries all three keys.
		if (arguments.containsKey("report_problem_title")) {
			String s = (String) arguments.get("report_problem_title");
			bundle.putString("report_problem_title", s);
		} else {
			bundle.putString("report_problem_title", "");
		}
		if (arguments.containsKey("report_problem_type")) {
			int i = ((Integer) arguments.get("report_problem_type")).intValue();
			bundle.putInt("report_problem_type", i);
		} else {
			bundle.putInt("report_problem_type", -1);
		}
		if (arguments.containsKey("station_id")) {
			String s1 = (String) arguments.get("station_id");
			bundle.putString("station_id", s1);
		} else {
			bundle.putString("station_id", "");
		}
		return bundle;
	}

	public final int getReportProblemType() {
		return ((Integer) arguments.get("report_problem_type")).intValue();
	}

	public final String getStationId() {
		return (String) arguments.get("station_id");
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ProblemListToReportProblemDirections problemlisttoreportproblemdirections;
		problemlisttoreportproblemdirections = (ProblemListToReportProblemDirections) obj;
		// Key presence is compared before values, so a map holding a null title differs from one
		// with no title, even though both getters return null.
		if (arguments.containsKey("report_problem_title") != problemlisttoreportproblemdirections.arguments.containsKey("report_problem_title")) {
			return false;
		}
		if (getReportProblemTitle() != null ? !getReportProblemTitle().equals(problemlisttoreportproblemdirections.getReportProblemTitle()) : problemlisttoreportproblemdirections.getReportProblemTitle() != null) {
			return false;
		}
		if (arguments.containsKey("report_problem_type") != problemlisttoreportproblemdirections.arguments.containsKey("report_problem_type")) {
			return false;
		}
		if (getReportProblemType() != problemlisttoreportproblemdirections.getReportProblemType()) {
			return false;
		}
		if (arguments.containsKey("station_id") != problemlisttoreportproblemdirections.arguments.containsKey("station_id")) {
			return false;
		}
		if (getStationId() != null ? !getStationId().equals(problemlisttoreportproblemdirections.getStationId()) : problemlisttoreportproblemdirections.getStationId() != null) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// With a null title the seed is (0 + 31) * 31 = 961. A type of 2 then gives (2 + 961) * 31
		// = 29853, which is combined with the station hash and the action id.
		int hashcode = (((getReportProblemTitle() != null) ? getReportProblemTitle().hashCode() : 0) + 31) * 31;
		return HashUtils.combine((getReportProblemType() + hashcode) * 31, (getStationId() != null) ? getStationId().hashCode() : 0, 31,
				R.id.action_problemListDialogFragment_to_reportProblemFragment);
	}

	@Override
	public final String toString() {
		StringBuilder stringbuilder = new StringBuilder();
		stringbuilder.append("ActionProblemListDialogFragmentToReportProblemFragment");
		stringbuilder.append("(actionId=2131362162){");
		stringbuilder.append("reportProblemTitle=").append(getReportProblemTitle());
		stringbuilder.append(", ");
		stringbuilder.append("reportProblemType=").append(getReportProblemType());
		stringbuilder.append(", ");
		stringbuilder.append("stationId=").append(getStationId());
		stringbuilder.append("}");
		return stringbuilder.toString();
	}
}
