package unnamed;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ArrayListMultimap;
import com.pelderio.analytics.ScreenView;

public final class CarPageTabs {

    /**
     * Keys are carGroup 0, profileGroup 2 and orderGroup 4. Within a key, ArrayListMultimap keeps
     * insertion order.
     */
    public final ArrayListMultimap<Integer, TabItem> tabsByGroup;

    public CarPageTabs(FeatureVisibility featureVisibility) {
        this.tabsByGroup = ArrayListMultimap.j();

        Integer carGroup = 0;
        this.tabsByGroup.k(carGroup);
        // Title strings are keys, not text. The order status tab reuses this same key.
        this.tabsByGroup.f(carGroup, new ScreenFragmentHolder(new StatusTabContent(1), null, "carpage_tab_title_status"));
        // Only status and profile info are always added; the remaining tabs depend on
        // featureVisibility.
        if (featureVisibility.shouldShowMaintenance()) {
            this.tabsByGroup.f(carGroup, new ScreenFragmentHolder(new MaintenanceTabContent(), ScreenView.Maintenance, "car_maintenance_tab_title"));
        }
        if (featureVisibility.shouldShowContractAndWarranty()) {
            this.tabsByGroup.f(carGroup, new ScreenFragmentHolder(new ContractsTabContent(1), null, "garantees_contracts_title"));
        }
        if (featureVisibility.shouldShowOffers()) {
            this.tabsByGroup.f(carGroup, new ScreenFragmentHolder(new OffersTabContent(), ScreenView.Offers, "car_offers_tab_title"));
        }

        Integer profileGroup = 2;
        this.tabsByGroup.k(profileGroup);
        this.tabsByGroup.f(profileGroup, new ScreenFragmentHolder(new ProfileInfoContent(), null, "profile_menu_infos"));
        // shouldShowTrackOrder gates both this tab and the order status tab in orderGroup.
        if (featureVisibility.shouldShowTrackOrder()) {
            this.tabsByGroup.f(profileGroup, new ScreenFragmentHolder(new OrdersContent(), ScreenView.MyOrdersPage, "track_order_my_orders"));
        }
        if (featureVisibility.shouldShowNotifSettings()) {
            this.tabsByGroup.f(profileGroup, new ScreenFragmentHolder(new NotificationsContent(0), ScreenView.MyAlertsPage, "profile_menu_notifications"));
        }
        if (featureVisibility.shouldShowConsentSettings()) {
            this.tabsByGroup.f(profileGroup, new ScreenFragmentHolder(new ConsentsContent(0), null, "profile_consents_title"));
        }
        // Settings is always added and always comes last in profileGroup.
        this.tabsByGroup.f(profileGroup, new ScreenFragmentHolder(new SettingsContent(0), ScreenView.ParametersPage, "profile_menu_settings"));

        Integer orderGroup = 4;
        this.tabsByGroup.k(orderGroup);
        // Without track order, no tab is added under orderGroup.
        if (featureVisibility.shouldShowTrackOrder()) {
            this.tabsByGroup.f(orderGroup, new ScreenFragmentHolder(new OrderStatusContent(), null, "carpage_tab_title_status"));
        }
    }

    public interface Factory {

        CarPageTabs create(TabInfosUiModel tabInfosUiModel);
    }

    public interface TabItem {

        Fragment createFragment();

        String getTitleKey();

        boolean isEnabled();

        void onSelected();

        ScreenView getScreenView();
    }
}
