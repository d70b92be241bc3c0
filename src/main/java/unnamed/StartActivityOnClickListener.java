/*
 * Every click, whatever button it comes from, launches the stored intent from the stored activity;
 * the dialog and which arguments are not consulted.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Click listener that starts an activity using the provided intent.
 */
public final class StartActivityOnClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Intent intent;

    public StartActivityOnClickListener(AppActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(intent);
    }
}
