package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

/**
 * Navigation from the problem list to the report form, carrying the chosen problem's title, its
 * type code and the charging station's id, as the form's arguments read them.
 */
public final class ReportProblemNavDirections implements NavDirections {
    public final HashMap<String, Object> argumentMap = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_problemListDialogFragment_to_reportProblemFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (argumentMap.containsKey("report_problem_title")) {
            bundle.putString("report_problem_title", (String) argumentMap.get("report_problem_title"));
        }
        if (argumentMap.containsKey("report_problem_type")) {
            bundle.putInt("report_problem_type", (Integer) argumentMap.get("report_problem_type"));
        }
        if (argumentMap.containsKey("station_id")) {
            bundle.putString("station_id", (String) argumentMap.get("station_id"));
        }
        return bundle;
    }
}
