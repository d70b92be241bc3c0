/* Stand-in for play-services-oss-licenses (com.google.android.gms.oss.licenses, not served): the screen of one licence, with the fields the vendored loader fills; the stand-in menu lists no licence, so nothing starts it. */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;

public class OssLicensesActivity extends Activity {
    /** The licence text. */
    public String h;
    public ScrollView i;
    public TextView j;
    /** The scroll position to restore. */
    public int k;
    /** Loads of the licence text and of the package holding it. */
    public Task<String> l;
    public Task<String> m;
}
