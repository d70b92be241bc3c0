/*
 * Tab entry for a car page that pairs a fragment provider with a screen name and a ScreenView.
 * Fragment creation is delegated to the owner, and the title key is the screen name. The enabled
 * state is the public loaded flag.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.pelderio.analytics.ScreenView;

public final class ScreenFragmentHolder implements CarPageTabs.TabItem {
    public boolean loaded;
    public final FragmentProvider owner;
    public final String screenName;
    public final ScreenView screenView;

    public ScreenFragmentHolder(FragmentProvider fragmentProvider, ScreenView screenView2, String str) {
        this.owner = fragmentProvider;
        this.screenName = str;
        this.screenView = screenView2;
        // loaded starts false, and onSelected resets it to false. Only outside writes to the
        // public field can make isEnabled return true.
        this.loaded = false;
    }

    @Override
    public final Fragment createFragment() {
        // A fragment is made on each call; none is cached here.
        return this.owner.createFragment();
    }

    @Override
    public final boolean isEnabled() {
        return this.loaded;
    }

    @Override
    public final String getTitleKey() {
        return this.screenName;
    }

    @Override
    public final void onSelected() {
        this.loaded = false;
    }

    @Override
    public final ScreenView getScreenView() {
        return this.screenView;
    }
}
