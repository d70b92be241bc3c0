/*
 * Fills in the license screen when a task completes, unless the activity is finishing or
 * destroyed. It loads resources for a chosen package name, inflates the license layout from them
 * and finds the scroll and text views by resource name. The text comes from l.k() when l.o() is
 * true. Otherwise it is read from the file path in g or from the third_party_licenses raw
 * resource, and a string resource is the last fallback. A nonzero k then posts a ScrollRunnable to
 * the scroll view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.tasks.Task;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class LicenseLoadListener implements TaskCompleteListener {
    public final OssLicensesActivity activity;

    public LicenseLoadListener(OssLicensesActivity ossLicensesActivity) {
        this.activity = ossLicensesActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int identifier;
        OssLicensesActivity ossLicensesActivity = this.activity;
        Resources resources;
        // A destroyed or finishing activity gets no layout and no text.
        if (ossLicensesActivity.isDestroyed() || ossLicensesActivity.isFinishing()) {
            return;
        }
        String packageName = ossLicensesActivity.getPackageName();
        // When m.o() returns true, m.k() replaces the activity's own package name.
        if (ossLicensesActivity.m.o()) {
            packageName = (String) ossLicensesActivity.m.k();
        }
        // The layout and view IDs below are resolved against o's resources and package string, not
        // against R, so they come from the package chosen above.
        ossLicensesActivity.o = PackageResourcesLoader.load(ossLicensesActivity, packageName);
        LayoutInflater layoutInflater = ossLicensesActivity.getLayoutInflater();
        resources = (Resources) ossLicensesActivity.o.resource;
        identifier = resources.getIdentifier("libraries_social_licenses_license_activity", "layout", (String) ossLicensesActivity.o.lockOrHelper);
        // getXml returns a parser over the compiled layout. Passing a null parent with
        // attachToRoot false returns the inflated root view for setContentView.
        ossLicensesActivity.setContentView(layoutInflater.inflate(resources.getXml(identifier), null, false));
        ossLicensesActivity.i = (ScrollView) ossLicensesActivity.findViewById(((Resources) ossLicensesActivity.o.resource).getIdentifier("license_activity_scrollview", "id", (String) ossLicensesActivity.o.lockOrHelper));
        ossLicensesActivity.j = (TextView) ossLicensesActivity.findViewById(((Resources) ossLicensesActivity.o.resource).getIdentifier("license_activity_textview", "id", (String) ossLicensesActivity.o.lockOrHelper));
        if (ossLicensesActivity.l.o()) {
            ossLicensesActivity.h = (String) ossLicensesActivity.l.k();
        }
        // Only a null or empty text leads to a read; a non-empty value from l.k() is kept as it
        // is.
        if (ossLicensesActivity.h == null || ossLicensesActivity.h.isEmpty()) {
            final long j = ossLicensesActivity.g.b;
            final String str = ossLicensesActivity.g.d;
            final int i = ossLicensesActivity.g.c;
            String text = null;
            // The license text is read from the given file, or from the bundled raw resource when no path is set.
            if (!str.isEmpty()) {
                try {
                    // If the file is missing, text stays null, and the check below turns that into
                    // a RuntimeException naming the path.
                    text = LicenseTextReader.read(new BufferedInputStream(new FileInputStream(str)), j, i);
                } catch (FileNotFoundException unused) {
                }
                if (text == null || text.isEmpty()) {
                    throw new RuntimeException(str.concat(" does not contain res/raw/third_party_licenses"));
                }
            } else {
                Resources resources3 = ossLicensesActivity.getApplicationContext().getResources();
                // The package that owns R.raw.keep_third_party_licenses decides which
                // third_party_licenses resource is opened.
                text = LicenseTextReader.read(resources3.openRawResource(resources3.getIdentifier("third_party_licenses", "raw", resources3.getResourcePackageName(R.raw.keep_third_party_licenses))), j, i);
            }
            ossLicensesActivity.h = text;
        }
        // Only the raw-resource branch can leave h null here, because the file branch throws on
        // null or empty text.
        if (ossLicensesActivity.h == null) {
            ossLicensesActivity.h = ossLicensesActivity.getString(R.string.license_content_error);
        }
        ossLicensesActivity.j.setText(ossLicensesActivity.h);
        // When k is zero, nothing is posted. Otherwise the ScrollRunnable is queued on the view
        // and runs after this callback returns.
        if (ossLicensesActivity.k != 0) {
            ossLicensesActivity.i.post(new ScrollRunnable(this, 1));
        }
    }
}
