/*
 * Holds a named, indexed Lottie shape-path definition and, when asked, creates a ShapeContent for
 * a given drawable and layer that receives this definition.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapePath implements ShapeContentFactory {
    public final boolean hidden;
    public final int index;
    public final String name;
    public final ListValueWrapper shapeData;

    public ShapePath(String name, int index, ListValueWrapper shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    @Override // unnamed.ShapeContentFactory
    public final Content createContent(LottieDrawable lottieDrawable, CacheEntry state, BaseLayer layer) {
        return new ShapeContent(lottieDrawable, layer, this);
    }

    public final String toString() {
        // Lists only name and index; shapeData and hidden are not passed to the builder, so they
        // never appear.
        return HashCombiner.appendField(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}
