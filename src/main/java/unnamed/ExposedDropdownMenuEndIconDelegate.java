/*
 * Controls the end icon of a text input layout whose edit text must be an AutoCompleteTextView,
 * showing and dismissing its dropdown list and tracking whether the list is shown. setUp must run
 * first: it builds the show and dismiss fade animators and fetches the accessibility manager that
 * onEditTextChanged, setEditText and onAccessibilityEvent read. showHideDropdown flips
 * dropdownShowing. A toggle triggered by an accessibility event sets ignoreNextToggle and records
 * the time, so the next toggle within 300 ms is skipped.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class ExposedDropdownMenuEndIconDelegate extends BaseEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean iconChecked;
    /**
     * Set after an accessibility-triggered toggle; showHideDropdown clears it, either by consuming
     * it or once more than 300 ms have passed.
     */
    public boolean ignoreNextToggle;
    public boolean dropdownShowing;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator dismissAnimator;
    public ValueAnimator showAnimator;
    public final ClickDispatcher2 clickListener;
    public final DropdownFocusListener focusChangeListener;
    public final DropdownAccessibilityDelegate accessibilityDelegate;
    public long lastToggleTime;
    public final int showDuration;
    public final int dismissDuration;
    public final TimeInterpolator interpolator;

    public ExposedDropdownMenuEndIconDelegate(final com.google.android.material.textfield.a_2 endLayout) {
        super(endLayout);
        this.clickListener = new ClickDispatcher2(this, 5);
        this.focusChangeListener = new DropdownFocusListener(this);
        this.accessibilityDelegate = new DropdownAccessibilityDelegate(this);
        // Starting at Long.MAX_VALUE makes the elapsed time negative, so showHideDropdown treats
        // any leftover ignore flag as expired until a real toggle time is recorded.
        this.lastToggleTime = Long.MAX_VALUE;
        // The show and dismiss durations read the same motion attribute, with 67 and 50 passed as
        // the respective defaults.
        this.showDuration = ThemeUtils2.resolveDuration(endLayout.getContext(), R.attr.motionDurationShort3, 67);
        this.dismissDuration = ThemeUtils2.resolveDuration(endLayout.getContext(), R.attr.motionDurationShort3, 50);
        this.interpolator = ThemeUtils2.resolveInterpolator(endLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationInterpolators.LINEAR);
    }

    @Override
    public final void onEditTextChanged() {
        // An editable menu stays closed under touch exploration unless the end icon has focus.
        if (this.accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != 0 && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new SwitchRunnable(this, 8));
    }

    @Override
    public final int c() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int d() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener e() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener f() {
        return this.clickListener;
    }

    @Override
    public final AccessibilityDelegateWrapper getAccessibilityDelegate() {
        return this.accessibilityDelegate;
    }

    @Override
    public final boolean isEndIconModeSupported(final int n) {
        // Every end icon mode except 0 is accepted.
        return n != 0;
    }

    @Override
    public final boolean isIconChecked() {
        return this.iconChecked;
    }

    @Override
    public final boolean isIconActivated() {
        // The icon counts as activated exactly while dropdownShowing is true.
        return this.dropdownShowing;
    }

    @Override
    public final void setEditText(final EditText editText) {
        // Any other edit text type is rejected with an exception, because the delegate needs popup
        // control.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView)editText;
        this.autoCompleteTextView = autoCompleteTextView;
        autoCompleteTextView.setOnTouchListener(new TouchTimingListener(this));
        this.autoCompleteTextView.setOnDismissListener(new DismissListener(this));
        this.autoCompleteTextView.setThreshold(0);
        final TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        // A non-editable menu (input type 0) under touch exploration marks the end icon as not
        // important for accessibility (value 2), so it is not announced as a separate control.
        if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
            final WeakHashMap<View, ViewPropertyAnimatorHandle> animators = ViewHelper.animatorMap;
            this.endIconView.setImportantForAccessibility(2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final AccessibilityHost accessibilityHost) {
        // A read-only field is reported to accessibility services with the Spinner class name.
        if (this.autoCompleteTextView.getInputType() == 0) {
            accessibilityHost.setClassName(Spinner.class.getName());
        }
        if (accessibilityHost.nodeInfo.isShowingHintText()) {
            accessibilityHost.nodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(final AccessibilityEvent accessibilityEvent) {
        if (this.accessibilityManager.isEnabled() && this.autoCompleteTextView.getInputType() == 0) {
            // 32768 is the accessibility-focus event type and 1 is the click type. Focus arriving
            // while dropdownShowing is true but no popup is visible also toggles, bringing the
            // flag back in line with the popup.
            final boolean b = accessibilityEvent.getEventType() == 32768 && this.dropdownShowing && !this.autoCompleteTextView.isPopupShowing();
            if (accessibilityEvent.getEventType() == 1 || b) {
                this.showHideDropdown();
                // Recording the toggle lets showHideDropdown skip a second toggle that arrives
                // within 300 ms of this one.
                this.ignoreNextToggle = true;
                this.lastToggleTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void setUp() {
        // Only the dismiss animator gets an end listener. Both animators share the theme
        // interpolator and update the icon through the same alpha listener.
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        final TimeInterpolator interpolator = this.interpolator;
        animator.setInterpolator(interpolator);
        animator.setDuration(this.showDuration);
        animator.addUpdateListener(new AlphaAnimatorUpdateListener(this));
        this.showAnimator = animator;
        final ValueAnimator animator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator2.setInterpolator(interpolator);
        animator2.setDuration(this.dismissDuration);
        animator2.addUpdateListener(new AlphaAnimatorUpdateListener(this));
        this.dismissAnimator = animator2;
        animator2.addListener(new AnimatorEndListener(this));
        this.accessibilityManager = (AccessibilityManager)this.context.getSystemService("accessibility");
    }

    @Override
    public final void detachEditText() {
        // The field is still null if setEditText was never called, so listeners are removed only
        // when a field was attached.
        final View autoCompleteTextView = this.autoCompleteTextView;
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setDropdownShowing(final boolean dropdownShowing) {
        // Repeating the current value does nothing, so the animators are not restarted. Any change
        // cancels the show animation and starts the dismiss animation.
        if (this.dropdownShowing != dropdownShowing) {
            this.dropdownShowing = dropdownShowing;
            this.showAnimator.cancel();
            this.dismissAnimator.start();
        }
    }

    public final void showHideDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // A toggle suppressed by a recent accessibility event only counts within 300 ms.
        final long elapsed = System.currentTimeMillis() - this.lastToggleTime;
        // Example: with ignoreNextToggle set, a call 150 ms after the recorded toggle only clears
        // the flag. At 400 ms the flag is cleared first, so the dropdown toggles.
        if (elapsed < 0L || elapsed > 300L) {
            this.ignoreNextToggle = false;
        }
        if (!this.ignoreNextToggle) {
            final boolean b = !this.dropdownShowing;
            setDropdownShowing(b);
            if (b) {
                // Focus is requested before the popup is shown so the field owns focus while the
                // list is open.
                this.autoCompleteTextView.requestFocus();
                this.autoCompleteTextView.showDropDown();
            }
            else {
                this.autoCompleteTextView.dismissDropDown();
            }
        }
        else {
            this.ignoreNextToggle = false;
        }
    }
}
