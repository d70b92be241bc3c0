/*
 * Answers session-replay questions by combining locally stored flags with the remote config.
 * Simple flags such as developer mode and client mode are read straight from Storage, with false
 * as the default. Config-derived answers go through resolveConfig, which hands the config and the
 * stored god-mode flag to ConfigParser. The replay quality name depends on the screen type, and
 * the fps value and image quality ordinal are derived from that name through QualityLevel. The two
 * force setters store the flag and, when forcing is switched off, also save the value currently
 * derived from the config.
 */
package com.solraren.android.sdk;

import android.app.Application;
import android.util.DisplayMetrics;

public class RecordingSettings {
    public final AppInfo appInfo;
    public final ConfigStore configStore;
    public final ScreenInfo screenInfo;
    public final Storage settings;
    public final ConfigParser configParser;
    public final RecordingFilter recordingFilter;

    public RecordingSettings(Application application) {
        // Both settings and configStore come from the same SdkComponent for the application
        // context.
        this.settings = SdkComponent.get(application.getApplicationContext()).getStorage();
        this.configStore = SdkComponent.get(application.getApplicationContext()).getConfigStore();
        this.configParser = new ConfigParser();
        this.screenInfo = new ScreenInfo(application, new DisplayMetrics());
        this.appInfo = new AppInfo(application);
        this.recordingFilter = new RecordingFilter();
    }

    public final Config.Project resolveConfig(Config config) {
        // The god-mode flag is read from storage on every call and defaults to false.
        return this.configParser.parse(config, this.settings.getBoolean(StorageKey.CLIENT_MODE_GOD_MODE, false));
    }

    public Boolean isDeveloperMode() {
        return this.settings.getBoolean(StorageKey.DEVELOPER_MODE_ACTIVATION_STATE, false);
    }

    public Boolean isSessionRecordingEnabled() {
        Config config = this.configStore.getConfig();

        if (config != null) {
            // The first feature named "session_recording" decides the result; a missing config or
            // a missing feature yields FALSE.
            for (Config.Feature feature : resolveConfig(config).getFeatures()) {
                if ("session_recording".equals(feature.getName())) {
                    // Short-circuits, so the recording filter is consulted only when the feature
                    // is enabled.
                    return feature.isEnabled() && this.recordingFilter.accepts(feature, this.appInfo);
                }
            }
        }

        return Boolean.FALSE;
    }

    public Boolean isLocalLogVisualizerEnabled() {
        return this.settings.getBoolean(StorageKey.LOCAL_LOG_VISUALIZER_MODE, false);
    }

    public final String getReplayQualityName() {
        Config config = this.configStore.getConfig();

        if (config != null) {
            Config.Quality quality = resolveConfig(config).getQuality();

            // Screen type 1 selects the alternate level, and any other type takes the default
            // level.
            return this.screenInfo.getScreenType() == 1 ? quality.getAlternateLevel() : quality.getDefaultLevel();
        }

        // Falls back to QualityLevel.DEFAULT_NAME while no config is available.
        return QualityLevel.DEFAULT_NAME;
    }

    public Boolean isForceQualityLevel() {
        return this.settings.getBoolean(StorageKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL, false);
    }

    public int getFpsValue() {
        // Re-resolves the config on every call, so the fps value follows the current config.
        return QualityLevel.fromName(getReplayQualityName()).getFps();
    }

    public int getImageQualityOrdinal() {
        return QualityLevel.fromName(getReplayQualityName()).ordinal();
    }

    public int getMaxUiThreadUsageMs() {
        // Defaults to 40 when nothing has been stored.
        return this.settings.getInt(StorageKey.DEVELOPER_SESSION_REPLAY_MAXIMUM_USAGE_ON_UI_THREAD_IN_MILLI_SEC, 40);
    }

    public String getDeviceIdSuffix() {
        String id = new DeviceId(this.settings).get();
        int length = id.length();
        // Keeps the last six characters, so "abcdef1234" becomes "ef1234"; an id of six characters
        // or fewer is returned whole.
        if (length > 6) {
            id = id.substring(length - 6);
        }
        return id;
    }

    public Boolean isClientModeActivated() {
        return this.settings.getBoolean(StorageKey.CLIENT_MODE_ACTIVATION_STATE, false);
    }

    public void setForceQualityLevelAndImage(boolean forced) {
        // The flag is written first; switching forcing off also stores the current config-derived
        // image quality ordinal, while switching it on leaves the stored value as it was.
        this.settings.putBoolean(StorageKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL, forced);

        if (!forced) {
            this.settings.putInt(StorageKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE, this.getImageQualityOrdinal());
        }
    }

    public void setForceQualityLevelAndFps(boolean forced) {
        // Same pattern as the image setter, but it stores the config-derived fps value.
        this.settings.putBoolean(StorageKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL, forced);

        if (!forced) {
            this.settings.putInt(StorageKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE, this.getFpsValue());
        }
    }
}
