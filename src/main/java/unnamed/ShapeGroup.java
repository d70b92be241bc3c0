/*
 * Immutable description of a named, possibly hidden group of child shape factories. Converting it
 * produces a ContentGroup built from the drawable, the layer, this group and the cache entry.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeContentFactory {
    public final String name;

    public final List<ShapeContentFactory> shapes;


    public final boolean hidden;

    public ShapeGroup(String name, List<ShapeContentFactory> shapes,
               boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public Content toContent(LottieDrawable drawable, CacheEntry cacheEntry,
                                   BaseLayer layer) {
        return new ContentGroup(drawable, layer, this, cacheEntry);
    }

    @Override
    public String toString() {
        // Each child is printed through its own toString via Arrays.toString; the hidden flag is
        // not included.
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }
}
