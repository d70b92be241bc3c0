/*
 * Describes a rectangle outline as four corner strategies, four edge sizes and four edge
 * treatments, each replaceable on its own. Static factories read these from a theme style,
 * optionally layered with an overlay, or from view attributes that name such styles, and they
 * return a Builder. build copies the builder's references into a new ShapeModel. toBuilder and
 * transformEdges go the other way, so a model can be copied and changed without touching the
 * original's fields. isRoundRect reports whether the shape is the plain uniform case.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeModel {

    /**
     * A shared constant: a relative edge size of 0.5.
     */
    public static final RelativeEdgeSize HALF_CORNER = new RelativeEdgeSize(0.5f);

    public SurveysManager topLeftCorner;
    public SurveysManager topRightCorner;
    public SurveysManager bottomRightCorner;
    public SurveysManager bottomLeftCorner;
    public RectMeasurer topEdge;
    public RectMeasurer rightEdge;
    public RectMeasurer bottomEdge;
    public RectMeasurer leftEdge;
    public PathSegment topEdgeTreatment;
    public PathSegment rightEdgeTreatment;
    public PathSegment bottomEdgeTreatment;
    public PathSegment leftEdgeTreatment;

    public ShapeModel() {
        // Defaults: SemiCircleShape corners, edges of AbsoluteEdgeSize(0) and plain PathSegment
        // treatments.
        topLeftCorner = new SemiCircleShape();
        topRightCorner = new SemiCircleShape();
        bottomRightCorner = new SemiCircleShape();
        bottomLeftCorner = new SemiCircleShape();
        topEdge = new AbsoluteEdgeSize(0.0f);
        rightEdge = new AbsoluteEdgeSize(0.0f);
        bottomEdge = new AbsoluteEdgeSize(0.0f);
        leftEdge = new AbsoluteEdgeSize(0.0f);
        topEdgeTreatment = new PathSegment();
        rightEdgeTreatment = new PathSegment();
        bottomEdgeTreatment = new PathSegment();
        leftEdgeTreatment = new PathSegment();
    }

    public static Builder builderFromStyle(Context context, int i2, int i3) {
        // Same as builderFromStyleWithEdge, with an absolute zero size as the default for any edge
        // the style leaves out.
        return builderFromStyleWithEdge(context, i2, i3, new AbsoluteEdgeSize(0));
    }

    public static Builder builderFromStyleWithEdge(
            Context context, int i2, int i3, RectMeasurer rectMeasurer) {
        // The first style is applied as a theme and a non-zero second id is layered on top, so the
        // second wins where both define an attribute. A second id of 0 means no overlay.
        Context themedContext = new ContextThemeWrapper(context, i2);
        if (i3 != 0) {
            themedContext = new ContextThemeWrapper(themedContext, i3);
        }
        TypedArray obtainStyledAttributes = themedContext.obtainStyledAttributes(StyleableIds2.attrsUpperV);
        try {
            // Index 0 holds the shared corner family (default 0), and each corner's own index
            // falls back to it. For example, a style that sets only index 0 to 1 gives family 1 to
            // all four corners.
            int cornerFamily = obtainStyledAttributes.getInt(0, 0);
            int topLeftCornerFamily = obtainStyledAttributes.getInt(3, cornerFamily);
            int topRightCornerFamily = obtainStyledAttributes.getInt(4, cornerFamily);
            int bottomRightCornerFamily = obtainStyledAttributes.getInt(2, cornerFamily);
            int bottomLeftCornerFamily = obtainStyledAttributes.getInt(1, cornerFamily);
            // Edge sizes fall back in two steps: a side's own index, then index 5, then the
            // caller's default. With index 5 set and index 8 missing, the top edge takes index 5's
            // size.
            RectMeasurer edgeSize = readEdge(obtainStyledAttributes, 5, rectMeasurer);
            RectMeasurer topEdge =
                    readEdge(
                            obtainStyledAttributes,
                            8,
                            edgeSize);
            RectMeasurer rightEdge =
                    readEdge(
                            obtainStyledAttributes,
                            9,
                            edgeSize);
            RectMeasurer bottomEdge =
                    readEdge(
                            obtainStyledAttributes,
                            7,
                            edgeSize);
            RectMeasurer leftEdge =
                    readEdge(
                            obtainStyledAttributes,
                            6,
                            edgeSize);
            Builder builder =
                    new Builder();
            // Each corner strategy is built from its family. getCornerSize returns -1 when the
            // strategy reports no size, and in that case no edge size is set from it.
            builder.topLeftCorner = CommonUtils3.createStrategy(topLeftCornerFamily);
            float cornerSize = Builder.getCornerSize(builder.topLeftCorner);
            if (cornerSize != -1) {
                builder.setTopEdgeSize(cornerSize);
            }
            builder.topEdge = topEdge;
            builder.topRightCorner = CommonUtils3.createStrategy(topRightCornerFamily);
            float f2 = Builder.getCornerSize(builder.topRightCorner);
            if (f2 != -1) {
                builder.setRightEdgeSize(f2);
            }
            builder.rightEdge = rightEdge;
            builder.bottomRightCorner = CommonUtils3.createStrategy(bottomRightCornerFamily);
            float f3 = Builder.getCornerSize(builder.bottomRightCorner);
            if (f3 != -1) {
                builder.setBottomEdgeSize(f3);
            }
            builder.bottomEdge = bottomEdge;
            builder.bottomLeftCorner = CommonUtils3.createStrategy(bottomLeftCornerFamily);
            float f4 = Builder.getCornerSize(builder.bottomLeftCorner);
            if (f4 != -1) {
                builder.setLeftEdgeSize(f4);
            }
            builder.leftEdge = leftEdge;
            return builder;
        } finally {
            // The finally block recycles the TypedArray even when reading throws, returning it to
            // the framework's pool.
            obtainStyledAttributes.recycle();
        }
    }

    public static Builder builderFromAttributes(
            Context context, AttributeSet attributeSet, int i2, int i3) {
        return builderFromAttributesWithEdge(
                context, attributeSet, i2, i3, new AbsoluteEdgeSize(0));
    }

    /**
     * Reads two style resource ids from the attribute set, using i2 and i3 as the default style
     * attribute and resource. It then builds from those ids as theme and overlay, and a missing
     * second id comes back as 0, which means no overlay.
     */
    public static Builder builderFromAttributesWithEdge(Context context, AttributeSet attributeSet, int i2, int i3, RectMeasurer rectMeasurer) {
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(attributeSet, StyleableIds2.attrsUpperG, i2, i3);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int i5 = obtainStyledAttributes.getResourceId(1, 0);
        // Recycled before delegating, because only the two ids are needed from it.
        obtainStyledAttributes.recycle();
        return builderFromStyleWithEdge(context, resourceId, i5, rectMeasurer);
    }

    /**
     * Turns one attribute into an edge size, falling back to rectMeasurer when the value is absent
     * or of any type other than dimension or fraction.
     */
    public static RectMeasurer readEdge(TypedArray typedArray, int i2, RectMeasurer rectMeasurer) {
        TypedValue peekValue = typedArray.peekValue(i2);
        if (peekValue == null) {
            return rectMeasurer;
        }
        int i3 = peekValue.type;
        // Type 5 is TypedValue.TYPE_DIMENSION, which is converted to whole pixels with the current
        // display metrics. For example, 4dp at density 2.0 becomes an absolute size of 8.
        if (i3 == 5) {
            return new AbsoluteEdgeSize(
                    TypedValue.complexToDimensionPixelSize(
                            peekValue.data, typedArray.getResources().getDisplayMetrics()));
        } else if (i3 == 6) {
            // Type 6 is TypedValue.TYPE_FRACTION. getFraction with base 1 yields the plain
            // fraction, so 50% becomes a relative size of 0.5.
            return new RelativeEdgeSize(peekValue.getFraction(1.0f, 1.0f));
        }
        return rectMeasurer;
    }

    /**
     * True only when three conditions all hold. Every edge treatment must be exactly PathSegment
     * (class equality, so subclasses fail). All four edges must measure exactly equal as floats
     * for rectF. Every corner must be a SemiCircleShape or a subclass of it.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean z;
        boolean z2;
        boolean z3;
        if (this.leftEdgeTreatment.getClass().equals(PathSegment.class)
                && this.rightEdgeTreatment.getClass().equals(PathSegment.class)
                && this.topEdgeTreatment.getClass().equals(PathSegment.class)
                && this.bottomEdgeTreatment.getClass().equals(PathSegment.class)) {
            z = false;
        } else {
            z = true;
        }
        float measure = this.topEdge.measure(rectF);
        if (this.rightEdge.measure(rectF) == measure
                && this.leftEdge.measure(rectF) == measure
                && this.bottomEdge.measure(rectF) == measure) {
            z2 = true;
        } else {
            z2 = false;
        }
        boolean z4 = this.topRightCorner instanceof SemiCircleShape;
        boolean z5 = (this.topLeftCorner instanceof SemiCircleShape) && (this.bottomRightCorner instanceof SemiCircleShape) && (this.bottomLeftCorner instanceof SemiCircleShape);
        if (z || (!z2) || (!z4) || (!z5)) {
            z3 = false;
        } else {
            z3 = true;
        }
        return z3;
    }

    /**
     * The returned builder shares this model's corner, edge and treatment objects by reference.
     * Reassigning a builder field later leaves this model's fields untouched.
     */
    public final Builder toBuilder() {
        // The defaults assigned next are all replaced by this model's own values further down.
        Builder builder = new Builder(0);
        builder.topLeftCorner = new SemiCircleShape();
        builder.topRightCorner = new SemiCircleShape();
        builder.bottomRightCorner = new SemiCircleShape();
        builder.bottomLeftCorner = new SemiCircleShape();
        builder.topEdge = new AbsoluteEdgeSize(0.0f);
        builder.rightEdge = new AbsoluteEdgeSize(0.0f);
        builder.bottomEdge = new AbsoluteEdgeSize(0.0f);
        builder.leftEdge = new AbsoluteEdgeSize(0.0f);
        builder.topEdgeTreatment = new PathSegment();
        builder.rightEdgeTreatment = new PathSegment();
        builder.bottomEdgeTreatment = new PathSegment();
        new PathSegment();
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        builder.topEdgeTreatment = this.topEdgeTreatment;
        builder.rightEdgeTreatment = this.rightEdgeTreatment;
        builder.bottomEdgeTreatment = this.bottomEdgeTreatment;
        builder.leftEdgeTreatment = this.leftEdgeTreatment;
        return builder;
    }

    /**
     * Returns a new model whose four edges have passed through edgeTransformer, with corners and
     * treatments carried over unchanged; this model is not altered.
     */
    public final ShapeModel transformEdges(EdgeTransformer edgeTransformer) {
        Builder builder =
                toBuilder();
        builder.topEdge =
                edgeTransformer.transform(this.topEdge);
        builder.rightEdge = edgeTransformer.transform(this.rightEdge);
        builder.leftEdge = edgeTransformer.transform(this.leftEdge);
        builder.bottomEdge = edgeTransformer.transform(this.bottomEdge);
        return builder.build();
    }

    // Leaves every field unset; used by Builder.build()
    public ShapeModel(int i) {
    }

    /**
     * Maps one edge size to another. transformEdges calls it once per side, in the order top,
     * right, left, bottom.
     */
    public interface EdgeTransformer {
        RectMeasurer transform(RectMeasurer rectMeasurer);
    }

    /**
     * A mutable holder with public fields. Its no-argument constructor starts from the same
     * defaults as ShapeModel(), and build takes a snapshot of the current field values.
     */
    public static final class Builder {
        public SurveysManager topLeftCorner;
        public SurveysManager topRightCorner;
        public SurveysManager bottomRightCorner;
        public SurveysManager bottomLeftCorner;
        public RectMeasurer topEdge;
        public RectMeasurer rightEdge;
        public RectMeasurer bottomEdge;
        public RectMeasurer leftEdge;
        public PathSegment topEdgeTreatment;
        public PathSegment rightEdgeTreatment;
        public PathSegment bottomEdgeTreatment;
        public PathSegment leftEdgeTreatment;

        public Builder() {
            topLeftCorner = new SemiCircleShape();
            topRightCorner = new SemiCircleShape();
            bottomRightCorner = new SemiCircleShape();
            bottomLeftCorner = new SemiCircleShape();
            topEdge = new AbsoluteEdgeSize(0.0f);
            rightEdge = new AbsoluteEdgeSize(0.0f);
            bottomEdge = new AbsoluteEdgeSize(0.0f);
            leftEdge = new AbsoluteEdgeSize(0.0f);
            topEdgeTreatment = new PathSegment();
            rightEdgeTreatment = new PathSegment();
            bottomEdgeTreatment = new PathSegment();
            leftEdgeTreatment = new PathSegment();
        }


        /**
         * Returns cornerRadius for a SemiCircleShape, percent for a jq1, and -1 for any other
         * strategy. Callers compare against -1, so a stored value of exactly -1 also reads as no
         * size.
         */
        public static float getCornerSize(SurveysManager surveysManager) {
            if (surveysManager instanceof SemiCircleShape) {
                return ((SemiCircleShape) surveysManager).cornerRadius;
            }
            if (surveysManager instanceof jq1) {
                return ((jq1) surveysManager).percent;
            }
            return -1.0f;
        }

        public final ShapeModel build() {
            // Every field is copied by reference, so later changes to this builder's fields do not
            // reach the returned model.
            ShapeModel shapeModel = new ShapeModel(0);
            shapeModel.topLeftCorner = this.topLeftCorner;
            shapeModel.topRightCorner = this.topRightCorner;
            shapeModel.bottomRightCorner = this.bottomRightCorner;
            shapeModel.bottomLeftCorner = this.bottomLeftCorner;
            shapeModel.topEdge = this.topEdge;
            shapeModel.rightEdge = this.rightEdge;
            shapeModel.bottomEdge = this.bottomEdge;
            shapeModel.leftEdge = this.leftEdge;
            shapeModel.topEdgeTreatment = this.topEdgeTreatment;
            shapeModel.rightEdgeTreatment = this.rightEdgeTreatment;
            shapeModel.bottomEdgeTreatment = this.bottomEdgeTreatment;
            shapeModel.leftEdgeTreatment = this.leftEdgeTreatment;
            return shapeModel;
        }

        /**
         * Replaces all four edges with absolute sizes of the same value, discarding any relative
         * sizes set before.
         */
        public final void setAllEdgeSizes(float f2) {
            setTopEdgeSize(f2);
            setRightEdgeSize(f2);
            setBottomEdgeSize(f2);
            setLeftEdgeSize(f2);
        }

        public final void setLeftEdgeSize(float f2) {
            this.leftEdge = new AbsoluteEdgeSize(f2);
        }

        public final void setBottomEdgeSize(float f2) {
            this.bottomEdge = new AbsoluteEdgeSize(f2);
        }

        public final void setTopEdgeSize(float f2) {
            this.topEdge = new AbsoluteEdgeSize(f2);
        }

        public final void setRightEdgeSize(float f2) {
            this.rightEdge = new AbsoluteEdgeSize(f2);
        }

        // Leaves every field unset; used by ShapeModel.toBuilder()
        public Builder(int i) {
        }
    }
}
