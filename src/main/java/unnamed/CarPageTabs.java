/*
 * Builds the tab lists for three groups, keyed 0, 2 and 4, from feature visibility flags. Each
 * group is cleared and then filled in display order with ScreenFragmentHolder entries. Each entry
 * pairs a fragment factory, an optional analytics screen view and a title key. The multimap keeps
 * insertion order per key, so the order of the put calls is the tab order. The Factory interface
 * creates an instance from tab info, and TabItem lists what each tab supplies.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.accenture.bradeza.features.carpage.ui.CarPageFragment;
import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyFragment;
import com.accenture.bradeza.features.maintenancedynamic.DynamicMaintenanceFragment;
import com.accenture.bradeza.features.myaccount.ui.MyAccountFragment;
import com.accenture.bradeza.features.notifsettings.NotifSettingsFragment;
import com.accenture.bradeza.features.profileinfo.ProfileInfoFragment;
import com.accenture.bradeza.features.trackorder.TrackOrderDetailFragment;
import com.bradeza.offers.ui.features.myoffers.OffersFragment;
import com.google.common.collect.ArrayListMultimap;
import com.pelderio.consents.settings.view.ConsentsSettingsFragment;
import com.pelderio.trackorder.ui.features.profile.ProfileOrderListFragment;
import com.pelderio.analytics.ScreenView;

public final class CarPageTabs {

    /**
     * Maps a group key to that group's tabs in insertion order. Asking for a group with no entries
     * yields an empty list.
     */
    public final ArrayListMultimap<Integer, TabItem> tabsByGroup;

    public CarPageTabs(FeatureVisibility featureVisibility) {
        this.tabsByGroup = ArrayListMultimap.create();

        Integer carGroup = 0;
        // Clearing first keeps each group free of earlier entries. On the fresh multimap it has no
        // effect.
        this.tabsByGroup.removeAll(carGroup);
        // The status tab is always first in group 0. It passes a null screen view, as do the other
        // tabs built with null.
        this.tabsByGroup.put(carGroup, new ScreenFragmentHolder(CarPageFragment::newInstance, null, "carpage_tab_title_status"));
        if (featureVisibility.shouldShowMaintenance()) {
            this.tabsByGroup.put(carGroup, new ScreenFragmentHolder(DynamicMaintenanceFragment::newInstance, ScreenView.Maintenance, "car_maintenance_tab_title"));
        }
        if (featureVisibility.shouldShowContractAndWarranty()) {
            this.tabsByGroup.put(carGroup, new ScreenFragmentHolder(ContractWarrantyFragment::newInstance, null, "garantees_contracts_title"));
        }
        if (featureVisibility.shouldShowOffers()) {
            this.tabsByGroup.put(carGroup, new ScreenFragmentHolder(OffersFragment::newInstance, ScreenView.Offers, "car_offers_tab_title"));
        }

        Integer profileGroup = 2;
        this.tabsByGroup.removeAll(profileGroup);
        this.tabsByGroup.put(profileGroup, new ScreenFragmentHolder(ProfileInfoFragment::newInstance, null, "profile_menu_infos"));
        if (featureVisibility.shouldShowTrackOrder()) {
            this.tabsByGroup.put(profileGroup, new ScreenFragmentHolder(ProfileOrderListFragment::newInstance, ScreenView.MyOrdersPage, "track_order_my_orders"));
        }
        if (featureVisibility.shouldShowNotifSettings()) {
            this.tabsByGroup.put(profileGroup, new ScreenFragmentHolder(NotifSettingsFragment::newInstance, ScreenView.MyAlertsPage, "profile_menu_notifications"));
        }
        if (featureVisibility.shouldShowConsentSettings()) {
            this.tabsByGroup.put(profileGroup, new ScreenFragmentHolder(ConsentsSettingsFragment::newInstance, null, "profile_consents_title"));
        }
        // The settings tab is added unconditionally, so it is always last in group 2, after any
        // optional profile tabs.
        this.tabsByGroup.put(profileGroup, new ScreenFragmentHolder(MyAccountFragment::newInstance, ScreenView.ParametersPage, "profile_menu_settings"));

        Integer orderGroup = 4;
        this.tabsByGroup.removeAll(orderGroup);
        // Group 4 holds only the order detail tab and stays empty when order tracking is hidden.
        if (featureVisibility.shouldShowTrackOrder()) {
            this.tabsByGroup.put(orderGroup, new ScreenFragmentHolder(TrackOrderDetailFragment::newInstance, null, "carpage_tab_title_status"));
        }
    }

    public interface Factory {

        CarPageTabs create(TabInfosUiModel tabInfosUiModel);
    }

    /**
     * A tab supplies its fragment, title key, enabled state, selection callback and analytics
     * screen view.
     */
    public interface TabItem {

        Fragment createFragment();

        String getTitleKey();

        boolean isEnabled();

        void onSelected();

        ScreenView getScreenView();
    }
}
