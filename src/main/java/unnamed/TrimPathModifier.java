/*
 * Exposes a shape trim path's start, end and offset as float animations, adds each one to the
 * given layer, and listens to all three. A change in any of them is passed on to every listener
 * added through addListener, in the order they were added.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathModifier implements Content, KeyframeAnimation.UpdateListener {

    public final boolean multipleTrims;
    /**
     * Receives a callback whenever start, end or offset changes; a plain ArrayList with no
     * locking.
     */
    public final ArrayList listeners = new ArrayList<>();
    public final ShapeTrimPath.Type trimType;
    public final FloatAnimation start;
    public final FloatAnimation end;
    public final FloatAnimation offset;

    public TrimPathModifier(com.airbnb.lottie.model.layer.a_2 layer, ShapeTrimPath trimPath) {
        this.multipleTrims = trimPath.e;
        this.trimType = trimPath.a;
        KeyframeAnimation<Float, Float> startAnimation = trimPath.b.a();
        this.start = (FloatAnimation) startAnimation;
        KeyframeAnimation<Float, Float> endAnimation = trimPath.c.a();
        this.end = (FloatAnimation) endAnimation;
        KeyframeAnimation<Float, Float> offsetAnimation = trimPath.d.a();
        this.offset = (FloatAnimation) offsetAnimation;
        layer.f(startAnimation);
        layer.f(endAnimation);
        layer.f(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        int i = 0;
        // The size is read again on each pass, so a listener added during notification is also
        // called in that same round.
        for (; i < this.listeners.size(); i++) {
            ((KeyframeAnimation.UpdateListener) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Has no contents of its own to link, so the surrounding contents are ignored.
     */
    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public final void addListener(KeyframeAnimation.UpdateListener listener) {
        this.listeners.add(listener);
    }
}
