/*
 * Builds a picture from vector XML and draws it scaled to its bounds. inflate fills root with the
 * sizes of the vector element, then adds one ServiceEntry per path element in document order;
 * named entries are also indexed by name. Changing an entry's colour or stroke sets root.dirty.
 * With caching, draw then repaints the bitmap only when dirty is set or the bounds change size;
 * without it, draw paints the paths straight onto the canvas. Alpha and the colour filter go onto
 * the blit of the bitmap in the first case and onto each path's paint in the second.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.core.graphics.PathParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A vector drawable whose named paths can be looked up and recoloured at run time
 * (ServiceLocator.findEntry; TyrePressureFragment colours the wheels of ic_carview_wheel).
 * inflate reads a {@code <vector>} element and its {@code <path>} children (name, pathData,
 * fillColor, strokeColor, strokeWidth, strokeAlpha, fillAlpha); draw scales the viewport to the bounds.
 * With cachingEnabled the picture is kept in a bitmap until a path changes.
 */
public class VectorPathDrawable extends Drawable {
    /**
     * Attributes are read only in this namespace, so android:pathData is found and an unprefixed
     * pathData is not.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** The parsed picture: root.scope.entries maps each path name to its entry. */
    public final State root = new State();
    /**
     * Checked on each draw. While it is false the bitmap is left alone and dirty is never cleared,
     * so a change made meanwhile still repaints the bitmap once caching is on again.
     */
    public boolean cachingEnabled = true;
    /**
     * Holds the colour filter from setColorFilter and blits the cached bitmap; in uncached drawing
     * only its filter is copied to the per-path paint.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first cached draw; replaced whenever the bounds change width or height.
     */
    private Bitmap cache;
    private int alpha = 255;

    public static final class State {
        public final Scope scope = new Scope();
        /**
         * Pixels, not dp: 24dp at density 2 is stored as 48.
         */
        float width;
        float height;
        float viewportWidth;
        float viewportHeight;
        /**
         * Starts true so that the first cached draw paints the bitmap; draw clears it only after
         * repainting.
         */
        boolean dirty = true;
    }

    public static final class Scope {
        /**
         * Keyed by android:name. A second path with the same name replaces the first here, but
         * both stay in paths and both are drawn.
         */
        public final Map<String, Object> entries = new HashMap<>();
        /**
         * Every path in document order, named or not; drawing follows this order, so later paths
         * cover earlier ones.
         */
        final List<ServiceEntry> paths = new ArrayList<>();
    }

    /** One path of the picture; a change marks the cached picture stale. */
    public static final class ServiceEntry {
        private final State owner;
        final Path path;
        private int fillColor = Color.TRANSPARENT;
        private int strokeColor = Color.TRANSPARENT;
        private float strokeWidth;
        private float strokeAlpha = 1f;
        private float fillAlpha = 1f;

        ServiceEntry(State owner, Path path) {
            this.owner = owner;
            this.path = path;
        }

        public int getFillColor() { return fillColor; }
        /**
         * The setters only mark the owner dirty; nothing here asks for a redraw.
         */
        public void setFillColor(int color) { fillColor = color; owner.dirty = true; }
        public int getStrokeColor() { return strokeColor; }
        public void setStrokeColor(int color) { strokeColor = color; owner.dirty = true; }
        public float getStrokeWidth() { return strokeWidth; }
        public void setStrokeWidth(float width) { strokeWidth = width; owner.dirty = true; }
        public float getStrokeAlpha() { return strokeAlpha; }
        public void setStrokeAlpha(float value) { strokeAlpha = value; owner.dirty = true; }
    }

    public void inflate(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        float density = res.getDisplayMetrics().density;
        root.width = number(attrs.getAttributeValue(ANDROID, "width"), 24f) * density;
        root.height = number(attrs.getAttributeValue(ANDROID, "height"), 24f) * density;
        // Without a viewport the pixel size is used, so 24dp at density 2 with no viewport gives a
        // 48-unit viewport.
        root.viewportWidth = number(attrs.getAttributeValue(ANDROID, "viewportWidth"), root.width);
        root.viewportHeight = number(attrs.getAttributeValue(ANDROID, "viewportHeight"), root.height);
        int depth = parser.getDepth();
        int type;
        // Stops at the end of the document or at the end tag back at the starting depth, which is
        // the vector element's own end. Path elements at any depth below are taken, and other
        // elements are passed over.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || !"path".equals(parser.getName())) continue;
            // attrs must describe the element the parser is on, as it does when it is the parser
            // itself seen as an AttributeSet. A path with no pathData gets an empty Path.
            String data = attrs.getAttributeValue(ANDROID, "pathData");
            Path path = data == null ? new Path() : PathParser.createPathFromPathData(data);
            ServiceEntry entry = new ServiceEntry(root, path);
            entry.fillColor = color(res, attrs, "fillColor");
            entry.strokeColor = color(res, attrs, "strokeColor");
            entry.strokeWidth = number(attrs.getAttributeValue(ANDROID, "strokeWidth"), 0f);
            entry.strokeAlpha = number(attrs.getAttributeValue(ANDROID, "strokeAlpha"), 1f);
            entry.fillAlpha = number(attrs.getAttributeValue(ANDROID, "fillAlpha"), 1f);
            root.scope.paths.add(entry);
            String name = attrs.getAttributeValue(ANDROID, "name");
            if (name != null) root.scope.entries.put(name, entry);
        }
        root.dirty = true;
    }

    /**
     * A resource reference wins, with id 0 meaning none; otherwise a literal such as #80FF0000 is
     * parsed, and a missing attribute gives transparent, which drawPaths skips.
     */
    private static int color(Resources res, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(ANDROID, name, 0);
        if (id != 0) return res.getColor(id, null);
        String value = attrs.getAttributeValue(ANDROID, name);
        return value == null ? Color.TRANSPARENT : Color.parseColor(value);
    }

    /** "24dp", "24.0dip" or "24" -> 24. */
    private static float number(String value, float fallback) {
        // Everything but digits, dot and minus is dropped, so "12.5dip" becomes 12.5. An empty
        // remainder falls back, while a remainder such as "1.2.3" makes parseFloat throw
        // NumberFormatException.
        if (value == null) return fallback;
        String digits = value.replaceAll("[^0-9.\\-]", "");
        return digits.isEmpty() ? fallback : Float.parseFloat(digits);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds, or a viewport of zero or less, draws nothing at all.
        if (bounds.isEmpty() || root.viewportWidth <= 0 || root.viewportHeight <= 0) return;
        if (!cachingEnabled) {
            canvas.save();
            // drawPaths draws from the origin, so the canvas is moved to the corner of the bounds;
            // the cached path instead blits the bitmap at that corner.
            canvas.translate(bounds.left, bounds.top);
            drawPaths(canvas, bounds);
            canvas.restore();
            return;
        }
        if (cache == null || cache.getWidth() != bounds.width() || cache.getHeight() != bounds.height()) {
            cache = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
            root.dirty = true;
        }
        if (root.dirty) {
            // The bitmap is wiped before repainting so that no pixels of the previous picture
            // remain.
            cache.eraseColor(Color.TRANSPARENT);
            drawPaths(new Canvas(cache), bounds);
            root.dirty = false;
        }
        // Alpha and the colour filter are applied here once, to the whole picture, which is why
        // drawPaths uses full alpha and no filter when caching.
        paint.setAlpha(alpha);
        canvas.drawBitmap(cache, bounds.left, bounds.top, paint);
    }

    private void drawPaths(Canvas canvas, Rect bounds) {
        canvas.save();
        // Maps viewport units to pixels: bounds of 96 by 96 with a 24 by 24 viewport scale by 4.
        canvas.scale(bounds.width() / root.viewportWidth, bounds.height() / root.viewportHeight);
        Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setColorFilter(cachingEnabled ? null : paint.getColorFilter());
        int pathAlpha = cachingEnabled ? 255 : alpha;
        for (ServiceEntry entry : root.scope.paths) {
            if (Color.alpha(entry.fillColor) != 0) {
                pathPaint.setStyle(Paint.Style.FILL);
                pathPaint.setColor(entry.fillColor);
                // A fill of alpha 128 with fillAlpha 0.5 and pathAlpha 255 gives 64; uncached with
                // a drawable alpha of 128, the same fill gives 128 × 0.5 × 128 / 255, truncated to
                // 32.
                pathPaint.setAlpha((int) (Color.alpha(entry.fillColor) * entry.fillAlpha * pathAlpha / 255));
                canvas.drawPath(entry.path, pathPaint);
            }
            // A stroke needs a positive width as well as a visible colour; it is drawn after the
            // fill, so it sits on top.
            if (entry.strokeWidth > 0 && Color.alpha(entry.strokeColor) != 0) {
                pathPaint.setStyle(Paint.Style.STROKE);
                pathPaint.setStrokeWidth(entry.strokeWidth);
                pathPaint.setColor(entry.strokeColor);
                pathPaint.setAlpha((int) (Color.alpha(entry.strokeColor) * entry.strokeAlpha * pathAlpha / 255));
                canvas.drawPath(entry.path, pathPaint);
            }
        }
        canvas.restore();
    }

    @Override
    public void invalidateSelf() {
        // Marks dirty so that the next cached draw repaints even when no entry setter ran.
        root.dirty = true;
        super.invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() { return (int) root.width; }

    @Override
    public int getIntrinsicHeight() { return (int) root.height; }

    @Override
    public void setAlpha(int alpha) { this.alpha = alpha; invalidateSelf(); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
