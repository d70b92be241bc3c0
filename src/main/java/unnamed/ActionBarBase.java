/*
 * Declares the action-bar contract: a layout-params type that carries a gravity, a visibility
 * callback, a deprecated tab type, and abstract operations for title, display options, navigation,
 * tabs, the overflow menu and action views. Subclasses must implement every abstract method. A few
 * optional hooks have fixed defaults here: createActionMode yields null, hasCustomTitle,
 * isOverflowVisible, isOverlayMode and onKeyShortcut return false, and onActionModeStarted does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBarBase {
    public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;
        /**
         * Copy constructor: super copies the size and margins, then gravity is taken from the
         * source, overwriting the zero written just before.
         */
        public ActionBarLayoutParams(ActionBarLayoutParams actionbarlayoutparams) {
            super(actionbarlayoutparams);
            gravity = 0;
            gravity = actionbarlayoutparams.gravity;
        }
        /**
         * A plain ViewGroup.LayoutParams supplies only width and height, so gravity is reset to 0
         * even when the argument is really an ActionBarLayoutParams.
         */
        public ActionBarLayoutParams(ViewGroup.LayoutParams layoutparams) {
            super(layoutparams);
            gravity = 0;
        }
        /**
         * Gravity keeps its field default of 0 here and in the attribute-set constructor, which
         * reads no gravity value itself.
         */
        public ActionBarLayoutParams(int i, int j) {
            super(i, j);
        }
        public ActionBarLayoutParams(Context context, AttributeSet attributeset) {
            super(context, attributeset);
        }
    }
    public static interface OnVisibilityListener {

        public abstract void onVisibilityChanged();
    }
    @Deprecated
    public static abstract class Tab {

        public abstract CharSequence getContentDescription();

        public abstract View getCustomView();

        public abstract Drawable getIcon();

        public abstract CharSequence getTitle();

        public abstract void select();
    }

    public ActionBarBase() {
    }

    public abstract void addTab(ProgressIndicator progressindicator);

    public abstract void collapseActionView();

    /**
     * The default returns null, so a caller gets no action mode unless a subclass overrides this.
     */
    public ActionModeController createActionMode(ActionModeSupport.Callback callback) {
        return null;
    }

    public abstract void dismissOverflowMenu();

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract CharSequence getTitle();

    public boolean hasCustomTitle() {
        return false;
    }

    public abstract boolean hasExpandedActionView();

    public abstract void invalidateOptionsMenu();

    public abstract boolean isShowing();

    public boolean isOverflowVisible() {
        return false;
    }

    public boolean isOverlayMode() {
        return false;
    }

    public boolean onKeyShortcut(KeyEvent keyevent) {
        return false;
    }

    public void onActionModeStarted() {}

    public abstract boolean performShortcut(int i, KeyEvent keyevent);

    public abstract void removeAllTabs();

    public abstract void setBackgroundVisible(boolean flag);

    public abstract void setDisplayHomeAsUpEnabled(boolean flag);

    public abstract void setHomeButtonEnabled(boolean flag);

    public abstract void setNavigationMode(int i);

    public abstract void setSelectedNavigationItem(int i);

    public abstract void setShowHideAnimationEnabled(boolean flag);

    public abstract void setSubtitle(CharSequence charsequence);

    public abstract void setTitle(CharSequence charsequence);

    public abstract void showOverflowMenu();
}
