package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Base for key frames. It holds the position, type, easing and custom attributes shared by all
 * subclasses, and each subclass supplies its own values, attribute names and XML loading.
 */
public abstract class ConstraintKeyFrame {
    public int framePosition = -1;
    public int type = -1;
    public String transitionEasing = null;
    public HashMap<String, ConstraintAttribute> customAttributes;

    /**
     * A Float is unboxed directly. Any other Number is parsed from its string form, so a null
     * argument throws NullPointerException.
     */
    public static float toFloat(Number obj) {
        if (obj instanceof Float) {
            return (Float) obj;
        } else {
            return Float.parseFloat(obj.toString());
        }
    }

    /**
     * Adds this key frame's values to the given splines.
     *
     * @param splines splines by attribute name
     */
    public abstract void addValues(HashMap<String, KeyValueSpline> splines);

    /**
     * Copy from another ConstraintKeyFrame
     *
     * @param src the key frame to copy from
     * @return this key frame
     */
    public ConstraintKeyFrame copyFrom(ConstraintKeyFrame src) {
        framePosition = src.framePosition;
        type = src.type;
        transitionEasing = src.transitionEasing;
        // The custom attribute map is shared with src, not duplicated, so a change made through
        // either frame shows in both.
        customAttributes = src.customAttributes;
        return this;
    }

    @Override
    public abstract ConstraintKeyFrame clone();

    public void setIntAttributes(HashMap<String, Integer> attrMap) {
    }

    /**
     * Add custom names
     *
     * @param customSet set that receives the attribute names
     */
    public abstract void addAttributeNames(HashSet<String> customSet);

    /**
     * Load the contents onto a ConstraintKeyFrame
     */
    public abstract void loadFromXml(Context context, AttributeSet attrs);
}
