/*
 * Turns a captured Bitmap into a Pair of that same bitmap and the map returned after the
 * activity's views with the given ids are hidden. Failures of type Exception or OutOfMemoryError
 * while hiding are reported as non-fatals and replaced by an empty map, so those never escape
 * apply.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Pair;

import com.instabug.library.diagnostics.nonfatals.NonFatals;

import java.util.HashMap;

public final class BitmapWithIgnoredViewsMapper implements BitmapMapper {
    public final Activity activity;
    public final int[] ignoredViewIds;

    public BitmapWithIgnoredViewsMapper(Activity activity, int[] ignoredViewIds) {
        this.activity = activity;
        this.ignoredViewIds = ignoredViewIds;
    }

    @Override // unnamed.BitmapMapper
    public final Object apply(Object obj) {
        HashMap hashMap;
        Bitmap bitmap = (Bitmap) obj;
        try {
            hashMap = ViewUtils2.hideIgnoredViews(this.activity, this.ignoredViewIds);
        } catch (OutOfMemoryError | Exception e) {
            // The fixed report text is sent only when the exception has a message; otherwise the
            // report carries an empty string.
            NonFatals.reportNonFatal(e, e.getMessage() != null ? "Something went wrong while hide Ignored Views " : "");
            hashMap = new HashMap();
        }
        return new Pair(bitmap, hashMap);
    }
}
