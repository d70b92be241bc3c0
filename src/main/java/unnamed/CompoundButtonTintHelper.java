/*
 * Reads a compound button's drawable and tint settings from its XML attributes, and reapplies a
 * tint to the button's drawable. loadFromAttributes pushes the values it reads straight onto the
 * button. applyButtonTint instead uses the tint list and mode held in this object's fields, and
 * acts only when a matching has-flag is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {

    public final CompoundButton button;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public boolean pendingUpdate;

    public CompoundButtonTintHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    /**
     * Does nothing when the button has no drawable or when neither hasTintList nor hasTintMode is
     * set, so a null tintList is applied only if hasTintList allows it.
     */
    public final void applyButtonTint() {
        CompoundButton compoundButton = this.button;
        Drawable buttonDrawable = ButtonDrawables.getButtonDrawable(compoundButton);
        if (buttonDrawable != null) {
            if (this.hasTintList || this.hasTintMode) {
                // mutate() gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                Drawable mutate = buttonDrawable.mutate();
                if (this.hasTintList) {
                    DrawableTinting.Impl.setTintList(mutate, this.tintList);
                }
                if (this.hasTintMode) {
                    DrawableTinting.Impl.setTintMode(mutate, this.tintMode);
                }
                // A freshly tinted stateful drawable is synced to the button's current drawable
                // state, so it shows the right tint at once.
                if (mutate.isStateful()) {
                    mutate.setState(compoundButton.getDrawableState());
                }
                compoundButton.setButtonDrawable(mutate);
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        int resourceId;
        CompoundButton compoundButton = this.button;
        Context context = compoundButton.getContext();
        int[] attrs = StyleableAttrs2.compoundButtonAttrs;
        // The indexes 0 to 3 read below are positions in compoundButtonAttrs, and styled must be
        // recycled once reading ends.
        StyledAttributes styled = StyledAttributes.obtain(context, attributeSet, attrs, defStyleAttr, 0);
        TypedArray typedArray = styled.typedArray;
        ViewAttributes.saveAttributeData(compoundButton, compoundButton.getContext(), attrs, attributeSet, styled.typedArray, defStyleAttr);
        try {
            boolean hasValue = typedArray.hasValue(1);
            Context context2 = compoundButton.getContext();
            // Attribute 1 is preferred; attribute 0 is the fallback when it is absent or fails to load.
            if (hasValue && (resourceId = typedArray.getResourceId(1, 0)) != 0) {
                try {
                    compoundButton.setButtonDrawable(ByteCodec.getDrawable2(context2, resourceId));
                } catch (Resources.NotFoundException unused) {
                    // Example: if attribute 1 names a drawable that cannot be found, the exception
                    // is swallowed and attribute 0 is tried when it holds a non-zero id. If that
                    // lookup also throws, the exception propagates after styled is recycled.
                    if (typedArray.hasValue(0)) {
                        int resourceId2 = typedArray.getResourceId(0, 0);
                        if (resourceId2 != 0) {
                            compoundButton.setButtonDrawable(ByteCodec.getDrawable2(compoundButton.getContext(), resourceId2));
                        }
                    }
                }
            } else if (typedArray.hasValue(0)) {
                int resourceId3 = typedArray.getResourceId(0, 0);
                if (resourceId3 != 0) {
                    compoundButton.setButtonDrawable(ByteCodec.getDrawable2(context2, resourceId3));
                }
            }
            if (typedArray.hasValue(2)) {
                ButtonTints.setButtonTintList(compoundButton, styled.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // getInt falls back to -1 when no int can be read, and the parser turns the int
                // into a PorterDuff mode with null as its fallback.
                ButtonTints.setButtonTintMode(compoundButton, TintModeParser.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even when a drawable lookup throws.
            styled.recycle();
        }
    }
}
