/*
 * Holds per-property animation data read from an animator resource: for each property name it
 * keeps the PropertyValuesHolder array and a MotionTiming with delay, duration, interpolator and
 * repeat settings. fromAttributes and fromResource inflate the animator and fromAnimators fills
 * both maps, after which createAnimator builds a fresh ObjectAnimator for a named property on an
 * ExtendedFloatingActionButton. Equality and hash codes use only the timings, not the value
 * holders.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

public final class MotionSpec {
    /**
     * Keyed by the ObjectAnimator property name; fromAnimators writes both maps under the same
     * key, so in specs built there a name found in one map is found in the other.
     */
    public final LookupMap<String, MotionTiming> timings = new LookupMap<>();
    public final LookupMap<String, PropertyValuesHolder[]> propertyValuesHolders = new LookupMap<>();

    public boolean hasPropertyValues(String str) {
        return this.propertyValuesHolders.get(str) != null;
    }

    /**
     * Throws IllegalArgumentException rather than returning null for an unknown name, so
     * createAnimator fails fast instead of applying a missing timing.
     */
    public MotionTiming getTiming(String str) {
        if (this.timings.get(str) != null) {
            return this.timings.get(str);
        }
        throw new IllegalArgumentException();
    }

    public void setPropertyValues(String str, PropertyValuesHolder[] propertyValuesHolderArr) {
        this.propertyValuesHolders.put(str, propertyValuesHolderArr);
    }

    /**
     * Each holder is cloned so the animator built from the copy can change its values without
     * touching the stored array that later calls copy again; an unknown name throws
     * IllegalArgumentException.
     */
    public PropertyValuesHolder[] clonePropertyValuesHolders(String str) {
        if (hasPropertyValues(str)) {
            PropertyValuesHolder[] propertyValuesHolderArr = this.propertyValuesHolders.get(str);
            PropertyValuesHolder[] propertyValuesHolderArr2 = new PropertyValuesHolder[propertyValuesHolderArr.length];
            for (int i = 0; i < propertyValuesHolderArr.length; i++) {
                propertyValuesHolderArr2[i] = propertyValuesHolderArr[i].clone();
            }
            return propertyValuesHolderArr2;
        }
        throw new IllegalArgumentException();
    }

    public ObjectAnimator createAnimator(String str, ExtendedFloatingActionButton extendedFloatingActionButton, Property property) {
        // The holders are cloned before the timing is looked up, so a name missing from the value
        // map fails before the timing map is checked.
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(extendedFloatingActionButton, clonePropertyValuesHolders(str));
        ofPropertyValuesHolder.setProperty(property);
        getTiming(str).apply(ofPropertyValuesHolder);
        return ofPropertyValuesHolder;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        // Two specs with equal timings are equal even if their value holders differ; hashCode
        // follows the same rule, so the two stay consistent.
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    public int hashCode() {
        return this.timings.hashCode();
    }

    public String toString() {
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }

    public static MotionSpec fromAttributes(Context context, TypedArray typedArray, int i) {
        // A missing attribute or a resource id of 0 gives null rather than an exception.
        if (!typedArray.hasValue(i) || typedArray.getResourceId(i, 0) == 0) {
            return null;
        }
        return fromResource(typedArray.getResourceId(i, 0), context);
    }

    public static MotionSpec fromResource(int i, Context context) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            // An AnimatorSet contributes only its direct child animators; a child that is not an
            // ObjectAnimator makes fromAnimators throw, and the catch below turns that into null.
            if (loadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            // A single animator is wrapped in a one-element list so both shapes go through
            // fromAnimators.
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception unused) {
            Integer.toHexString(i);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList<Animator> arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        // A later animator for the same property name overwrites the earlier entries in both maps.
        for (int i = 0; i < size; i++) {
            Animator animator = arrayList.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                motionSpec.setPropertyValues(objectAnimator.getPropertyName(), objectAnimator.getValues());
                String propertyName = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // Platform interpolators are swapped for the motion interpolators.
                if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                    // A null interpolator also becomes DEFAULT, while any other interpolator type
                    // is kept as it is.
                    interpolator = MotionInterpolators.DEFAULT;
                } else if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = MotionInterpolators.ACCELERATE;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = MotionInterpolators.DECELERATE;
                }
                // The timing copies the animator's delay, duration, repeat count and repeat mode;
                // for example, an ObjectAnimator on "alpha" with delay 100 and duration 300 stores
                // a 100/300 timing under "alpha".
                MotionTiming timing = new MotionTiming();
                timing.repeatCount = 0;
                timing.repeatMode = 1;
                timing.delay = startDelay;
                timing.duration = duration;
                timing.interpolator = interpolator;
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                motionSpec.timings.put(propertyName, timing);
            } else {
                // One non-ObjectAnimator stops the whole conversion, so no partly filled spec is
                // returned.
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
        }
        return motionSpec;
    }
}
