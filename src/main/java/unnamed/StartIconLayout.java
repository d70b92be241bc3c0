/*
 * Horizontal strip at the start of a TextInputLayout that holds a checkable start icon followed by
 * a prefix text view. The constructor reads styled attributes for tint, drawable, size, scale type
 * and prefix text, then adds both children. The strip's own visibility follows its children:
 * updateVisibility shows it when either the icon or the prefix is visible, then asks the
 * TextInputLayout to refresh its dummy drawables. updatePrefixPadding lines the prefix up with the
 * edit text, and it runs on every measure and on every icon visibility change.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class StartIconLayout extends LinearLayout {
   
   public final TextInputLayout textInputLayout;
   
   public final CheckableImageButton startIconView;
   
   public final AppCompatTextView prefixTextView;
   
   public View.OnLongClickListener longClickListener;
   
   public ImageView.ScaleType iconScaleType;
   
   public boolean suppressPrefix;
   
   public CharSequence prefixText;
   
   public int startIconSize;
   
   public ColorStateList iconTintList;
   
   public PorterDuff.Mode iconTintMode;
   
   /**
    * Each optional attribute is applied only when hasValue reports it; otherwise the field keeps
    * its default.
    */
   public StartIconLayout(TextInputLayout textInputLayout, TintedAttributes attributes) {
      super(textInputLayout.getContext());
      this.textInputLayout = textInputLayout;
      // Starts GONE and horizontal, with wrap width, full height and Gravity.START;
      // updateVisibility later decides whether to show it.
      this.setVisibility(8);
      this.setOrientation(0);
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
      // Inflated with attachToRoot false, so the icon joins this layout only at the addView near
      // the end, ahead of the prefix.
      this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
      this.prefixTextView = new AppCompatTextView(this.getContext());
      // At a large font scale the icon's end margin is set to zero.
      if(ResourceHelper.isLargeFontScale(this.getContext())) {
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams();
         params.setMarginEnd(0);
      }
      
      // longClickListener is still null here, so these steps clear both the click and long-click
      // listeners on the icon, each followed by IconUtils.setIconClickable.
      View.OnLongClickListener listener = this.longClickListener;
      CharSequence emptyPrefix = null;
      CheckableImageButton iconView = this.startIconView;
      iconView.setOnClickListener(null);
      IconUtils.setIconClickable(iconView, listener);
      this.longClickListener = null;
      iconView.setOnLongClickListener(null);
      IconUtils.setIconClickable(iconView, null);
      TypedArray typedArray = attributes.typedArray;
      if(typedArray.hasValue(67)) {
         this.iconTintList = ResourceHelper.getColorStateList(this.getContext(), attributes, 67);
      }
      
      if(typedArray.hasValue(68)) {
         this.iconTintMode = ViewHelper.parseTintMode(typedArray.getInt(68, -1), null);
      }
      
      if(typedArray.hasValue(64)) {
         this.setStartIconDrawable(attributes.getDrawable(64));
         // Content description and checkable state are read only when a drawable attribute exists;
         // checkable defaults to true.
         if(typedArray.hasValue(63)) {
            CharSequence description = typedArray.getText(63);
            if(iconView.getContentDescription() != description) {
               iconView.setContentDescription(description);
            }
         }
         
         iconView.setCheckable(typedArray.getBoolean(62, true));
      }
      
      // The size defaults to the minimum touch target size, and a negative value throws. Because
      // startIconSize starts at 0, a resolved 0 skips the minimum sizes, while 48 sets both
      // minimum width and height to 48.
      int size = typedArray.getDimensionPixelSize(65, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
      if(size < 0) {
         throw new IllegalArgumentException("startIconSize cannot be less than 0");
      }
      
      if(size != this.startIconSize) {
         this.startIconSize = size;
         iconView.setMinimumWidth(size);
         iconView.setMinimumHeight(size);
      }
      
      if(typedArray.hasValue(66)) {
         iconView.setScaleType(this.iconScaleType = IconUtils.convertScaleType(typedArray.getInt(66, -1)));
      }
      
      AppCompatTextView prefixView = this.prefixTextView;
      prefixView.setVisibility(8);
      prefixView.setId(R.id.textinput_prefix_text);
      prefixView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      WeakHashMap<View, PropertyAnimator> animators = ViewCompatHelper.animatorMap;
      // Live region 1 is polite, so accessibility services announce changes to the prefix.
      prefixView.setAccessibilityLiveRegion(1);
      prefixView.setTextAppearance(typedArray.getResourceId(58, 0));
      if(typedArray.hasValue(59)) {
         prefixView.setTextColor(attributes.getColorStateList(59));
      }
      
      CharSequence text = typedArray.getText(57);
      // An empty attribute is stored as null, which keeps the prefix hidden in updateVisibility,
      // although the view still receives the raw text.
      this.prefixText = !TextUtils.isEmpty(text) ? text : emptyPrefix;
      prefixView.setText(text);
      this.updateVisibility();
      this.addView(iconView);
      this.addView(prefixView);
   }
   
   /**
    * A non-null drawable is tinted with the stored tint list and mode, shown, and then has its
    * drawable state refreshed. A null drawable hides the icon and clears its listeners and content
    * description.
    */
   public final void setStartIconDrawable(Drawable drawable) {
      CheckableImageButton iconView = this.startIconView;
      iconView.setImageDrawable(drawable);
      if(drawable != null) {
         ColorStateList tintList = this.iconTintList;
         PorterDuff.Mode tintMode = this.iconTintMode;
         TextInputLayout layout = this.textInputLayout;
         IconUtils.applyIconTint(layout, iconView, tintList, tintMode);
         this.setIconVisible(true);
         IconUtils.refreshIconDrawableState(layout, iconView, this.iconTintList);
      } else {
         this.setIconVisible(false);
         View.OnLongClickListener listener = this.longClickListener;
         iconView.setOnClickListener(null);
         IconUtils.setIconClickable(iconView, listener);
         this.longClickListener = null;
         iconView.setOnLongClickListener(null);
         IconUtils.setIconClickable(iconView, null);
         if(iconView.getContentDescription() != null) {
            iconView.setContentDescription(null);
         }
      }
   }
   
   public final void setIconVisible(boolean visible) {
      View iconView = this.startIconView;
      int visibility = iconView.getVisibility();
      int shown = 0;
      // Acts only when the request differs from whether the icon is currently VISIBLE. For
      // example, a GONE icon asked to show becomes VISIBLE, and then padding and visibility are
      // recomputed; repeat calls change nothing.
      if((visibility == 0) != visible) {
         iconView.setVisibility(!visible ? 8 : shown);
         this.updatePrefixPadding();
         this.updateVisibility();
      }
   }
   
   public final void updatePrefixPadding() {
      EditText editText = this.textInputLayout.editText;
      // Nothing to align with until the TextInputLayout has an edit text.
      if (editText == null) {
         return;
      }
      int start;
      // With the icon visible the prefix needs no start padding; otherwise it copies the edit
      // text's start padding so the prefix lines up with typed text. Top and bottom follow the
      // edit text's compound padding, and the end is a fixed prefix spacing.
      if(this.startIconView.getVisibility() == 0) {
         start = 0;
      } else {
         WeakHashMap<View, PropertyAnimator> animators = ViewCompatHelper.animatorMap;
         start = editText.getPaddingStart();
      }
      
      int top = editText.getCompoundPaddingTop();
      int end = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
      int bottom = editText.getCompoundPaddingBottom();
      WeakHashMap<View, PropertyAnimator> animators = ViewCompatHelper.animatorMap;
      this.prefixTextView.setPaddingRelative(start, top, end, bottom);
   }
   
   public final void updateVisibility() {
      CharSequence prefix = this.prefixText;
      int hidden = 8;
      int prefixVisibility;
      // The prefix shows only when prefixText is non-null and suppressPrefix is false. The strip
      // shows when the icon or the prefix is visible.
      if(prefix != null && !this.suppressPrefix) {
         prefixVisibility = 0;
      } else {
         prefixVisibility = 8;
      }
      
      this.setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : hidden);
      this.prefixTextView.setVisibility(prefixVisibility);
      this.textInputLayout.updateDummyDrawables();
   }
   
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.updatePrefixPadding();
   }
}
