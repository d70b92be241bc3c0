/*
 * Exposes dependency-graph objects through AssetProviderApi. Device info, the application and
 * settings each come from a Provider4 field through get(). getTemplateProviders maps eight
 * template keys, each a layout and orientation pair, to their dialog factories. Nothing in this
 * class assigns the public fields, so they must be set before any method is called.
 */
package unnamed;

import android.app.Application;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssetProvider implements AssetProviderApi {
    public Provider4<DisplayManager2> deviceInfoProvider;

    public Provider4<Application> applicationProvider;

    public Provider4<Settings> settingsProvider;

    public DialogPropsProvider imageOnlyPortraitFactory;

    public DialogConfigProvider imageOnlyLandscapeFactory;

    public DialogConfigProvider2 modalLandscapeFactory;

    public DialogConfigProvider3 modalPortraitFactory;

    public DialogConfigProvider4 cardLandscapeFactory;

    public DialogParamsProvider cardPortraitFactory;

    public DialogConfigProvider5 bannerPortraitFactory;

    public DimensionsProvider bannerLandscapeFactory;

    @Override
    public DisplayManager2 provideDeviceInfo() {
        return deviceInfoProvider.get();
    }

    @Override
    public Application provideApplication() {
        return applicationProvider.get();
    }

    @Override
    public Map<String, Provider4<Dimensions>> getTemplateProviders() {
        ProviderMapBuilder mp = new ProviderMapBuilder();
        // capacity for 8 entries at the default load factor
        Map map = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
        // (int) (8 / 0.75F + 1.0F) is 11, so all eight entries fit without a resize. The builder
        // writes into this same map instance, which is why map is kept for the return.
        mp.map = map;
        mp.put("IMAGE_ONLY_PORTRAIT", imageOnlyPortraitFactory);
        mp.put("IMAGE_ONLY_LANDSCAPE", imageOnlyLandscapeFactory);
        mp.put("MODAL_LANDSCAPE", modalLandscapeFactory);
        mp.put("MODAL_PORTRAIT", modalPortraitFactory);
        mp.put("CARD_LANDSCAPE", cardLandscapeFactory);
        mp.put("CARD_PORTRAIT", cardPortraitFactory);
        mp.put("BANNER_PORTRAIT", bannerPortraitFactory);
        mp.put("BANNER_LANDSCAPE", bannerLandscapeFactory);
        // The caller gets an unmodifiable view, so templates can't be added from outside;
        // LinkedHashMap keeps the insertion order above.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    @Override
    public Settings provideSettings() {
        return settingsProvider.get();
    }
}
