/* Stand-in for play-services-oss-licenses (com.google.android.gms.oss.licenses, not served): the licences menu shows its title and lists no licence. */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    /** The title, set by the app before it starts the activity. */
    public static String l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (l != null) {
            setTitle(l);
        }
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
