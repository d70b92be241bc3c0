/*
 * Immutable holder for four camera zoom figures, exposed through the ZoomState getters. Equality,
 * hashing and text are all based on the same four floats.
 */
package unnamed;

import androidx.camera.core.ZoomState;

public final class ImmutableZoomState implements ZoomState
{
    public final float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;
    
    /**
     * Argument order is zoom ratio, max, min, linear. Because max comes before min, swapping them
     * at a call site still compiles.
     */
    public ImmutableZoomState(final float zoomRatio, final float maxZoomRatio, final float minZoomRatio, final float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }
    
    @Override
    public float getZoomRatio() {
        return this.zoomRatio;
    }
    
    @Override
    public float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }
    
    @Override
    public float getMinZoomRatio() {
        return this.minZoomRatio;
    }
    
    @Override
    public float getLinearZoom() {
        return this.linearZoom;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Only another ImmutableZoomState can be equal, not a different ZoomState implementation
        // with the same values.
        if (o instanceof ImmutableZoomState) {
            final ZoomState zoomState = (ZoomState)o;
            // Compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f, unlike ==.
            if (Float.floatToIntBits(this.zoomRatio) != Float.floatToIntBits(((ImmutableZoomState)zoomState).zoomRatio) || Float.floatToIntBits(this.maxZoomRatio) != Float.floatToIntBits(((ImmutableZoomState)zoomState).maxZoomRatio) || Float.floatToIntBits(this.minZoomRatio) != Float.floatToIntBits(((ImmutableZoomState)zoomState).minZoomRatio) || Float.floatToIntBits(this.linearZoom) != Float.floatToIntBits(((ImmutableZoomState)zoomState).linearZoom)) {
                return false;
            }
            return true;
        }
        else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Each step XORs in one field's bits and multiplies by 1000003; the seed 0xF4243 is that
        // same number.
        return ((((Float.floatToIntBits(this.zoomRatio) ^ 0xF4243) * 1000003 ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.linearZoom));
    }
    
    @Override
    public String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
