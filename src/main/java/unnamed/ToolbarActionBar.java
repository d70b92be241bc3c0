/*
 * Adapts a Toolbar to the action bar API by wrapping it in toolbarWidget and routing menu events
 * to the window callback. The menu is wired lazily: ensureMenu installs the presenter and builder
 * callbacks once and then hands back the toolbar's menu. menuInvalidator rebuilds that menu by
 * asking the callback to create and prepare it. isOverflowVisible posts it on the next animation
 * frame, and onActionModeStarted cancels it. Several overrides act on display-option bits of the
 * widget rather than on what their names suggest.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBarBase {
    public final NavigationCallback navListener;
    public final Window.Callback windowCallback;
    public final androidx.appcompat.widget.c toolbarWidget;
    /**
     * Set once ensureMenu has installed its callbacks, so later calls only fetch the menu.
     */
    public boolean menuCreated;
    public boolean active;
    public boolean isReady;
    /**
     * Notified each time setDisplayHomeAsUpEnabled changes the active flag.
     */
    public final ArrayList<ActionBarBase.OnVisibilityListener> listeners = new ArrayList<>();
    public final Runnable menuInvalidator = new Runnable() {
        @Override
        public final void run() {
            Menu menu = ToolbarActionBar.this.ensureMenu();
            // y() and x() run only when the menu is of type f. x() sits in finally, so it still
            // runs if a callback throws.
            androidx.appcompat.view.menu.f menuBuilder = menu instanceof androidx.appcompat.view.menu.f ? (androidx.appcompat.view.menu.f) menu : null;
            if (menuBuilder != null) {
                menuBuilder.y();
            }
            try {
                menu.clear();
                // onPreparePanel is asked only after onCreatePanelMenu returns true. If either
                // refuses, the menu is cleared again and shows empty.
                if (!ToolbarActionBar.this.windowCallback.onCreatePanelMenu(0, menu) || !ToolbarActionBar.this.windowCallback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                if (menuBuilder != null) {
                    menuBuilder.x();
                }
            }
        }
    };

    /**
     * A null toolbar or callback fails at once with a NullPointerException, before any listener is
     * set.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppDelegate.DelegateWindowCallback callback) {
        if (toolbar == null) {
            throw null;
        }
        this.toolbarWidget = new androidx.appcompat.widget.c(toolbar, false);
        if (callback == null) {
            throw null;
        }
        this.windowCallback = callback;
        this.toolbarWidget.l = this.windowCallback;
        toolbar.setOnMenuItemClickListener(new Toolbar.h() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                // Toolbar item clicks go to onMenuItemSelected with feature id 0.
                return ToolbarActionBar.this.windowCallback.onMenuItemSelected(0, item);
            }
        });
        this.toolbarWidget.setWindowTitle(title);
        this.navListener = new NavigationCallback();
    }

    public final Menu ensureMenu() {
        if (!this.menuCreated) {
            MenuPresenterCallback presenterCallback = new MenuPresenterCallback();
            MenuBuilderCallback builderCallback = new MenuBuilderCallback();
            Toolbar toolbar = this.toolbarWidget.a;
            toolbar.N = presenterCallback;
            toolbar.O = builderCallback;
            // The inner a object receives the same two callbacks only when it already exists.
            if (toolbar.a != null) {
                toolbar.a.u = presenterCallback;
                toolbar.a.v = builderCallback;
            }
            this.menuCreated = true;
        }
        return this.toolbarWidget.a.getMenu();
    }

    @Override
    public final void setTitle(CharSequence str) {
        this.toolbarWidget.setWindowTitle(str);
    }

    @Override
    public final void setSubtitle(CharSequence str) {
        // Despite its name, this sets the widget's title, while setTitle sets its window title.
        this.toolbarWidget.setTitle(str);
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean visible) {
        // Listeners fire only when the value actually changes. The count is read before the loop,
        // so listeners added during notification are not reached.
        if (visible == this.active) {
            return;
        }
        this.active = visible;
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            this.listeners.get(i).onVisibilityChanged();
        }
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean enabled) {
        // Sets or clears bit 4 of the display options and keeps the other bits. With options 6,
        // enabling gives 4|(6&~4)=6 and disabling gives 0|2=2.
        int i = enabled ? 4 : 0;
        androidx.appcompat.widget.c widget = this.toolbarWidget;
        widget.i(i & 4 | widget.b & -5);
    }

    @Override
    public final boolean isShowing() {
        Toolbar.f expandedPresenter = this.toolbarWidget.a.M;
        // Collapses and reports true only when an expanded presenter holds a b entry. Otherwise it
        // returns false without acting.
        if (expandedPresenter == null || expandedPresenter.b == null) {
            return false;
        }
        this.toolbarWidget.collapseActionView();
        return true;
    }

    @Override
    public final void setBackgroundVisible(boolean visible) {
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWidget.b;
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWidget.a.getContext();
    }

    @Override
    public final boolean hasCustomTitle() {
        return this.toolbarWidget.b();
    }

    @Override
    public final CharSequence getTitle() {
        return this.toolbarWidget.a.getTitle();
    }

    @Override
    public final void setNavigationMode(int i) {
        this.toolbarWidget.l(i);
    }

    @Override
    public final void invalidateOptionsMenu() {
        this.toolbarWidget.u(8);
    }

    @Override
    public final boolean onKeyShortcut(KeyEvent keyEvent) {
        // Returns true for every event. Only action 1 calls isOverlayMode.
        if (keyEvent.getAction() == 1) {
            isOverlayMode();
        }
        return true;
    }

    @Override
    public final boolean performShortcut(int i, KeyEvent keyEvent) {
        Menu menu = ensureMenu();
        if (menu == null) {
            return false;
        }
        // With no event the device id is -1. A keyboard of type 1 turns qwerty mode off, and any
        // other type leaves it on.
        int deviceId = -1;
        if (keyEvent != null) {
            deviceId = keyEvent.getDeviceId();
        }
        boolean qwerty = true;
        if (KeyCharacterMap.load(deviceId).getKeyboardType() == 1) {
            qwerty = false;
        }
        menu.setQwertyMode(qwerty);
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final void dismissOverflowMenu() {
        androidx.appcompat.widget.c widget = this.toolbarWidget;
        // Forces bit 2 on and keeps the others. Options 5 become (5&~2)|2=7.
        widget.i(widget.b & -3 | 2);
    }

    @Override
    public final void showOverflowMenu() {
        androidx.appcompat.widget.c widget = this.toolbarWidget;
        widget.u(0);
    }

    @Override
    public final boolean isOverlayMode() {
        return this.toolbarWidget.a.v();
    }

    @Override
    public final boolean isOverflowVisible() {
        Toolbar toolbar = this.toolbarWidget.a;
        Runnable runnable = this.menuInvalidator;
        // Removing any pending run before posting means repeated calls leave a single run queued
        // on the toolbar. It returns true every time.
        toolbar.removeCallbacks(runnable);
        Toolbar toolbar2 = this.toolbarWidget.a;
        WeakHashMap<View, ViewAnimator> weakHashMap = ViewCompat.animatorMap;
        toolbar2.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final void setSelectedNavigationItem(int i) {
        this.toolbarWidget.t(i);
    }

    @Override
    public final boolean hasExpandedActionView() {
        // True when the toolbar's visibility equals 0, which is View.VISIBLE.
        return this.toolbarWidget.a.getVisibility() == 0;
    }

    @Override
    public final void addTab(ProgressIndicator progressIndicator) {
        this.toolbarWidget.x(progressIndicator);
    }

    @Override
    public final void removeAllTabs() {
        this.toolbarWidget.q(null);
    }

    @Override
    public final void onActionModeStarted() {
        // Drops any pending menuInvalidator run.
        this.toolbarWidget.a.removeCallbacks(this.menuInvalidator);
    }

    @Override
    public final void collapseActionView() {
    }

    public final class NavigationCallback implements AppDelegate.PanelMenuCallback {
    }

    public final class MenuPresenterCallback implements androidx.appcompat.view.menu.j.a_2 {
        /**
         * Guards against re-entry: o() can lead back into b, and the flag keeps onPanelClosed from
         * being sent twice for one close.
         */
        public boolean isClosing;

        @Override // androidx.appcompat.view.menu.j.a_2
        public final boolean c(androidx.appcompat.view.menu.f menuBuilder) {
            ToolbarActionBar.this.windowCallback.onMenuOpened(108, menuBuilder);
            return true;
        }

        @Override // androidx.appcompat.view.menu.j.a_2
        public final void b(androidx.appcompat.view.menu.f menuBuilder, boolean allMenusAreClosing) {
            if (!this.isClosing) {
                this.isClosing = true;
                ToolbarActionBar.this.toolbarWidget.o();
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menuBuilder);
                this.isClosing = false;
            }
        }
    }

    public final class MenuBuilderCallback implements androidx.appcompat.view.menu.f.a_2 {
        @Override // androidx.appcompat.view.menu.f.a_2
        public final boolean a(androidx.appcompat.view.menu.f menuBuilder, MenuItem menuItem) {
            // Reports every item as not handled by this callback.
            return false;
        }

        @Override // androidx.appcompat.view.menu.f.a_2
        public final void b(androidx.appcompat.view.menu.f menuBuilder) {
            boolean overflowShowing = false;
            ActionMenuView actionMenuView = ToolbarActionBar.this.toolbarWidget.a.a;
            if (actionMenuView != null) {
                ActionMenuPresenter actionMenuPresenter = actionMenuView.t;
                // If the presenter's m() reports true, the panel is closed. Otherwise the menu is
                // opened only when onPreparePanel accepts it.
                if (actionMenuPresenter != null && actionMenuPresenter.m()) {
                    overflowShowing = true;
                }
            }
            if (overflowShowing) {
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menuBuilder);
            } else if (ToolbarActionBar.this.windowCallback.onPreparePanel(0, null, menuBuilder)) {
                ToolbarActionBar.this.windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
    }
}
