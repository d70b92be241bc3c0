/*
 * Implements many unrelated callback interfaces in one class, each method forwarding to a library
 * call or doing a small conversion of its argument. Only apply reads the kind fixed at
 * construction. Every other method behaves the same whatever the kind is, so one instance can be
 * handed to several registrations at once.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.solraren.android.Solraren;
import com.couchbase.lite.internal.core.C4BlobWriteStream;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.instabug.library.internal.storage.cache.db.InstabugDBInsertionListener;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;
import com.instabug.survey.common.userInteractions.UserInteractionCacheManager;

import java.io.IOException;
import java.util.List;

public final class CallbackAdapter implements DoubleFunction, NavigationBarView.b, com.solraren.android.sdk.p1,
        ObjectFunction, CursorQueries.CursorMapper, ShapeModel.EdgeTransformer, ContextValues.ContextStringProvider,
        AnimatorUpdates.ViewListener, JsonTransform.ObjectParser, Predicate3, InstabugDBInsertionListener,
        ResultMapper {
    /**
     * Selects the branch in apply: 3 goes to the blob write stream helper, and any other value is
     * treated as a cursor check.
     */
    public final int kind;

    @Override
    public final void a(Object event) {
        // The event must be an ma, otherwise the cast throws ClassCastException.
        Solraren.d((com.solraren.android.sdk.ma) event);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 3 expects a Long. Every other kind expects a Cursor and reports whether the query
        // returned any rows.
        switch (this.kind) {
            case 3:
                return C4BlobWriteStream.q((Long) obj);

            default:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = CursorQueries.ENCODING;
                // For example, a cursor with 0 rows yields false and one with 3 rows yields true.
                // The cursor is neither moved nor closed here.
                return cursor.getCount() > 0;
        }
    }

    @Override
    public final double invoke(double d) {
        return ColorSpaces.a(d);
    }

    @Override
    public final void onDataInserted(Object obj) {
        // The inserted object must be the String identifier under which the announcements'
        // interactions are stored.
        String identifier = (String) obj;
        List allAnnouncement = AnnouncementCacheManager.getAllAnnouncement();
        // With no cached announcements nothing is written or reset.
        if (!allAnnouncement.isEmpty()) {
            UserInteractionCacheManager.insertUserInteractions(allAnnouncement, identifier);
            // Resetting runs after the insert, so the interactions are copied to the user
            // interaction cache before they are cleared.
            AnnouncementCacheManager.resetAnnouncementUserInteraction(allAnnouncement);
        }
    }

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Negates a Boolean, so true gives false. A null input throws NullPointerException on
        // unboxing.
        return !((Boolean) obj).booleanValue();
    }

    @Override
    public final RectMeasurer transform(RectMeasurer rectMeasurer) {
        int i = MaskableFrameLayout.f;
        // A WrappedMeasurer is unwrapped and its delegate is rewrapped in a DelegatingMeasurer.
        // Any other measurer is returned unchanged.
        if (rectMeasurer instanceof WrappedMeasurer) {
            WrappedMeasurer wrapped = (WrappedMeasurer) rectMeasurer;
            return new DelegatingMeasurer(wrapped.delegate);
        }
        return rectMeasurer;
    }

    @Override
    public final void updateAlpha(ValueAnimator animation, View view) {
        // The animator must produce Float values, or the cast throws ClassCastException.
        view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
    }

    @Override
    public final String getTargetSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Without application info the result is an empty string. Otherwise the number is rendered
        // as text, so a target of 34 gives "34".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object readFileEntry(JsonReader reader) throws IOException {
        DataEncoder encoder = JsonTransform.ENCODER;
        FileEntry.Builder builder = new FileEntry.Builder();
        // Reads exactly one JSON object. Keys may come in any order, and a repeated key overwrites
        // the earlier value.
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            nextName.getClass();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    // Unknown keys are skipped so that extra fields do not break parsing.
                    reader.skipValue();
                } else {
                    // Flag 2 is Base64.NO_WRAP, so the contents are decoded as a single unwrapped
                    // string.
                    byte[] decode = Base64.decode(reader.nextString(), 2);
                    if (decode == null) {
                        throw new NullPointerException("Null contents");
                    }
                    builder.contents = decode;
                }
            } else {
                String nextString = reader.nextString();
                if (nextString == null) {
                    throw new NullPointerException("Null filename");
                }
                builder.filename = nextString;
            }
        }
        reader.endObject();
        return builder.build();
    }
}
