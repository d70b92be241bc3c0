/*
 * Base action provider for menu items: subclasses must build the action view, while the other
 * hooks default to no submenu, visible, no default action and ignoring visibility listeners.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.h.a;

public abstract class MenuActionProvider {
    public Listener listener;

    public boolean hasSubMenu() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    /**
     * The item is ignored and the no-argument version is called.
     */
    public View onCreateActionView(MenuItem item) {
        return onCreateActionView();
    }

    public boolean onPerformDefaultAction() {
        return false;
    }

    public void onPrepareSubMenu(androidx.appcompat.view.menu.m subMenu) {
    }

    public boolean overridesItemVisibility() {
        return false;
    }

    public void setVisibilityListener(a visibilityListener) {
    }

    public abstract View onCreateActionView();

    public interface Callback {
    }

    public interface Listener {
    }
}
