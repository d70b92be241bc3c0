/*
 * Mutable tree node: each node keeps a list of its children and a parent back-reference, plus
 * bounds, visibility, selection, bitmap, URI and JSON payload fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ViewNode {
    public String label;
    public String type;
    public String key;
    public Uri uri;
    public Rect bounds;
    public Rect clipBounds;
    public View anchorView;
    public Bitmap thumbnail;
    public boolean visible;
    public boolean selected;
    public JSONObject data;
    public JSONObject extras;

    public final ArrayList<ViewNode> children = new ArrayList<>();
    public ViewNode parent;
    /**
     * Starts at 1; nothing in this class updates it when nodes are linked.
     */
    public int depth = 1;
}
