/*
 * Builds the styling data for several consent screens: the consent prompt, preference center,
 * purpose details, purposes list, SDK list, vendor details and vendor list. Most getters read an
 * app-supplied theme object from the UI configuration and separately build a default layer from
 * SDK configuration data. When the override object is absent they return the defaults; when the
 * defaults are absent they return the override; otherwise they fill the override field by field
 * through the static ThemeMerger helpers. Per-screen parsing is delegated to the static methods of
 * OTThemeParser, ConfigDataReader, PurposeParser, PromptTextParser and SurveysManager. No getter
 * writes any field, so the getters can be called in any order and as often as needed.
 */
package unnamed;

import android.content.Context;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.ArrayList;
import java.util.Objects;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is assigned only in a constructor. Each getter builds and returns fresh theme
 * objects from the configuration it reads.
 */
public final class ThemeDataProvider {
    /**
     * Instance source of the app-supplied UI config (getUiConfig) and the default colors
     * (getDefaultColors). Most theme getters use it; the consent prompt and purposes getters do
     * not read it.
     */
    public final OTThemeParser themeParser;
    /**
     * Default-layer source: readUiConfig, readPreferenceCenter, readThemeData and the themeMode
     * field. The purpose and vendor details getters take the mode from this reader, while the SDK
     * list and vendor list getters take it as a parameter.
     */
    public final ConfigDataReader configDataReader;
    public final ThemeMerger themeMerger;
    public final PurposeParser purposeParser;
    /**
     * Only the one-argument constructor sets this field and the next one. getConsentPromptData
     * dereferences both, so it needs an instance built with that constructor.
     */
    public PromptTextParser promptTextParser;
    public AppContextHolder contextHolder;

    /**
     * Builds every helper from the same Context. This is the only constructor that prepares the
     * instance for getConsentPromptData.
     */
    public ThemeDataProvider(Context context) {
        this.themeParser = new OTThemeParser(context);
        this.configDataReader = new ConfigDataReader(context);
        this.themeMerger = new ThemeMerger();
        this.purposeParser = new PurposeParser();
        this.promptTextParser = new PromptTextParser(context);
        this.contextHolder = new AppContextHolder(context);
    }

    /**
     * Passes i to ConfigDataReader, which holds the themeMode that the details getters read.
     * promptTextParser and contextHolder stay null here, so instances built this way must not call
     * getConsentPromptData.
     */
    public ThemeDataProvider(Context context, int i) {
        this.themeParser = new OTThemeParser(context);
        this.configDataReader = new ConfigDataReader(context, i);
        this.themeMerger = new ThemeMerger();
        this.purposeParser = new PurposeParser();
    }

    /**
     * Two layers are built here. The override comes from UIConfig.permissionConsentTheme inside
     * the UX params JSON stored in shared preferences. The pre-prompt layer comes from
     * prompts.ageGate.prePrompt in the app config. The result is never null: without an override
     * the pre-prompt theme is returned on its own. Otherwise the override keeps its own styles and
     * the helper methods combine them with the pre-prompt text and logo.
     */
    public final ConsentPromptTheme getConsentPromptData() throws JSONException {
        AppContextHolder contextHolder = this.contextHolder;
        Context context = contextHolder.context;
        JSONObject uxParams = new JSONObject();
        // Mode 0 is Context.MODE_PRIVATE. A missing key yields "", which the isEmpty check turns
        // into an empty JSONObject, so the parse runs only on non-empty text. A non-empty value
        // that is not valid JSON throws JSONException out of this method.
        String uxParamsJson = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OTT_UX_PARAMS_JSON", "");
        if (!StringUtils.isEmpty(uxParamsJson)) {
            uxParams = new JSONObject(uxParamsJson);
        }
        // If either UIConfig or permissionConsentTheme is missing, themeObject is null and
        // promptTheme stays null. The method then falls through to return the pre-prompt theme
        // alone.
        JSONObject uiConfig = uxParams.has("UIConfig") ? uxParams.getJSONObject("UIConfig") : null;
        JSONObject themeObject = (uiConfig != null && uiConfig.has("permissionConsentTheme")) ? uiConfig.getJSONObject("permissionConsentTheme") : null;
        ConsentPromptTheme promptTheme = null;
        if (themeObject != null) {
            promptTheme = new ConsentPromptTheme();
            // Each key is copied only when present, so an absent key leaves the value set by
            // ConsentPromptTheme's own construction.
            if (themeObject.has("backgroundColor")) {
                promptTheme.backgroundColor = themeObject.getString("backgroundColor");
            }
            Context themeContext = contextHolder.context;
            if (themeObject.has("consentSummaryTheme")) {
                JSONObject summaryObject = themeObject.getJSONObject("consentSummaryTheme");
                if (summaryObject.has("title")) {
                    JSONObject titleObject = summaryObject.getJSONObject("title");
                    // Re-reads the stored UX params; the parsed result is not used.
                    new JSONObject();
                    // The stored value is parsed again only for validation, but a non-empty value
                    // that is not valid JSON still throws JSONException here and aborts the whole
                    // method.
                    String storedParams = themeContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OTT_UX_PARAMS_JSON", "");
                    if (!StringUtils.isEmpty(storedParams)) {
                        new JSONObject(storedParams);
                    }
                    TextStyle titleStyle = new TextStyle();
                    // The font comes from the title JSON through the static
                    // OTThemeParser.parseFontStyle. Alignment and color are copied as raw strings,
                    // with no check on their format.
                    titleStyle.fontStyle = OTThemeParser.parseFontStyle(titleObject);
                    if (titleObject.has("textAlignment")) {
                        titleStyle.textAlignment = titleObject.getString("textAlignment");
                    }
                    if (titleObject.has("textColor")) {
                        titleStyle.textColor = titleObject.getString("textColor");
                    }
                    promptTheme.title = titleStyle;
                }
                // The description uses the same steps as the title: font from the object, then
                // optional alignment and text color.
                if (summaryObject.has("description")) {
                    JSONObject descriptionObject = summaryObject.getJSONObject("description");
                    new JSONObject();
                    String storedParams = themeContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OTT_UX_PARAMS_JSON", "");
                    if (!StringUtils.isEmpty(storedParams)) {
                        new JSONObject(storedParams);
                    }
                    TextStyle descriptionStyle = new TextStyle();
                    descriptionStyle.fontStyle = OTThemeParser.parseFontStyle(descriptionObject);
                    if (descriptionObject.has("textAlignment")) {
                        descriptionStyle.textAlignment = descriptionObject.getString("textAlignment");
                    }
                    if (descriptionObject.has("textColor")) {
                        descriptionStyle.textColor = descriptionObject.getString("textColor");
                    }
                    promptTheme.description = descriptionStyle;
                }
            }
            // Both buttons read the same six properties: font, background, text color, border
            // color, width and radius. All are stored as strings; getString coerces numbers, so a
            // JSON borderWidth of 2 becomes "2".
            if (themeObject.has("buttons")) {
                JSONObject buttonsObject = themeObject.getJSONObject("buttons");
                if (buttonsObject.has("giveConsent")) {
                    JSONObject giveConsentObject = buttonsObject.getJSONObject("giveConsent");
                    new JSONObject();
                    String storedParams = themeContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OTT_UX_PARAMS_JSON", "");
                    if (!StringUtils.isEmpty(storedParams)) {
                        new JSONObject(storedParams);
                    }
                    ButtonStyle giveConsentButton = new ButtonStyle();
                    giveConsentButton.fontStyle = OTThemeParser.parseFontStyle(giveConsentObject);
                    if (giveConsentObject.has("backgroundColor")) {
                        giveConsentButton.backgroundColor = giveConsentObject.getString("backgroundColor");
                    }
                    if (giveConsentObject.has("textColor")) {
                        giveConsentButton.textColor = giveConsentObject.getString("textColor");
                    }
                    if (giveConsentObject.has("borderColor")) {
                        giveConsentButton.borderColor = giveConsentObject.getString("borderColor");
                    }
                    if (giveConsentObject.has("borderWidth")) {
                        giveConsentButton.borderWidth = giveConsentObject.getString("borderWidth");
                    }
                    if (giveConsentObject.has("borderRadius")) {
                        giveConsentButton.borderRadius = giveConsentObject.getString("borderRadius");
                    }
                    promptTheme.giveConsentButton = giveConsentButton;
                }
                // Mirrors the giveConsent block above for the second button, with the same keys
                // and coercion.
                if (buttonsObject.has("cancelConsent")) {
                    JSONObject cancelConsentObject = buttonsObject.getJSONObject("cancelConsent");
                    new JSONObject();
                    String storedParams = themeContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OTT_UX_PARAMS_JSON", "");
                    if (!StringUtils.isEmpty(storedParams)) {
                        new JSONObject(storedParams);
                    }
                    ButtonStyle cancelConsentButton = new ButtonStyle();
                    cancelConsentButton.fontStyle = OTThemeParser.parseFontStyle(cancelConsentObject);
                    if (cancelConsentObject.has("backgroundColor")) {
                        cancelConsentButton.backgroundColor = cancelConsentObject.getString("backgroundColor");
                    }
                    if (cancelConsentObject.has("textColor")) {
                        cancelConsentButton.textColor = cancelConsentObject.getString("textColor");
                    }
                    if (cancelConsentObject.has("borderColor")) {
                        cancelConsentButton.borderColor = cancelConsentObject.getString("borderColor");
                    }
                    if (cancelConsentObject.has("borderWidth")) {
                        cancelConsentButton.borderWidth = cancelConsentObject.getString("borderWidth");
                    }
                    if (cancelConsentObject.has("borderRadius")) {
                        cancelConsentButton.borderRadius = cancelConsentObject.getString("borderRadius");
                    }
                    promptTheme.cancelConsentButton = cancelConsentButton;
                }
            }
        }
        // The app config here comes from a new reader built from the prompt parser's context with
        // the one-argument constructor, not from this.configDataReader. The int passed to the
        // two-argument constructor therefore plays no part in this step.
        JSONObject appConfig = (JSONObject) new ConfigDataReader(this.promptTextParser.context).config;
        JSONObject promptsObject;
        JSONObject ageGateObject;
        // promptsObject is assigned inside the condition, only after prompts is found.
        // optJSONObject returns null when ageGate is not a JSON object, and the null check below
        // handles that case.
        if (appConfig.has("prompts") && (promptsObject = appConfig.getJSONObject("prompts")).has("ageGate")) {
            ageGateObject = promptsObject.optJSONObject("ageGate");
        } else {
            ageGateObject = null;
        }
        // Created unconditionally so that the return below always has an object. When ageGate or
        // prePrompt is missing, every field keeps its constructor default.
        ConsentPromptTheme prePromptTheme = new ConsentPromptTheme();
        if (ageGateObject != null && ageGateObject.has("prePrompt")) {
            JSONObject prePromptObject = ageGateObject.optJSONObject("prePrompt");
            if (prePromptObject != null) {
                // optString coerces non-string values to text. optBoolean yields false when
                // showLogo is missing or not a boolean, and accepts the string "true" as true.
                if (prePromptObject.has("show")) {
                    prePromptTheme.show = prePromptObject.optString("show");
                }
                if (prePromptObject.has("showLogo")) {
                    prePromptTheme.showLogo = prePromptObject.optBoolean("showLogo");
                }
                if (prePromptObject.has("logoUrl")) {
                    prePromptTheme.logoUrl = prePromptObject.optString("logoUrl");
                }
                // Pre-prompt titles and descriptions carry only their text and no font, color or
                // alignment. The inner has checks repeat the outer ones and are always true at
                // this point.
                if (prePromptObject.has("titleText")) {
                    TextStyle titleText = new TextStyle();
                    if (prePromptObject.has("titleText")) {
                        titleText.text = prePromptObject.getString("titleText");
                    }
                    prePromptTheme.title = titleText;
                }
                if (prePromptObject.has("descriptionText")) {
                    TextStyle descriptionText = new TextStyle();
                    if (prePromptObject.has("descriptionText")) {
                        descriptionText.text = prePromptObject.getString("descriptionText");
                    }
                    prePromptTheme.description = descriptionText;
                }
                // The primary button text maps to giveConsentButton and the secondary to
                // cancelConsentButton, matching the slots used by the override theme.
                if (prePromptObject.has("primaryButtonText")) {
                    prePromptTheme.giveConsentButton = PromptTextParser.parseButtonText("primaryButtonText", prePromptObject);
                }
                if (prePromptObject.has("secondaryButtonText")) {
                    prePromptTheme.cancelConsentButton = PromptTextParser.parseButtonText("secondaryButtonText", prePromptObject);
                }
            }
        }
        // No permissionConsentTheme was stored, so the age-gate pre-prompt data is the whole
        // result.
        if (promptTheme == null) {
            return prePromptTheme;
        }
        // The override branch never reads logo keys, so logoUrl and showLogo always come from the
        // pre-prompt layer and replace whatever the override object held.
        promptTheme.logoUrl = prePromptTheme.logoUrl;
        promptTheme.showLogo = prePromptTheme.showLogo;
        String backgroundColor = promptTheme.backgroundColor;
        if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
            promptTheme.backgroundColor = backgroundColor;
        }
        // Each merge call returns nothing and the field is reassigned to the same reference. Any
        // combining of override and pre-prompt values happens inside ThemeMerger, which acts on
        // the objects passed in.
        TextStyle title = promptTheme.title;
        ThemeMerger.mergePromptText(title, prePromptTheme.title);
        promptTheme.title = title;
        TextStyle description = promptTheme.description;
        ThemeMerger.mergePromptText(description, prePromptTheme.description);
        promptTheme.description = description;
        ButtonStyle giveConsentButton = promptTheme.giveConsentButton;
        ThemeMerger.mergePromptButton(giveConsentButton, prePromptTheme.giveConsentButton);
        promptTheme.giveConsentButton = giveConsentButton;
        ButtonStyle cancelConsentButton = promptTheme.cancelConsentButton;
        ThemeMerger.mergePromptButton(cancelConsentButton, prePromptTheme.cancelConsentButton);
        promptTheme.cancelConsentButton = cancelConsentButton;
        return promptTheme;
    }

    /**
     * i is handed only to readPreferenceCenter, which builds the default layer. The override layer
     * comes from UIConfig.preferenceCenterTheme. With neither layer the result is null; with one
     * layer that layer is returned as is; with both, the override is filled from the defaults
     * field by field.
     */
    public PreferenceCenterTheme getPreferenceCenterData(int i) throws JSONException {
        OTThemeParser themeParser = this.themeParser;
        JSONObject uiConfig = themeParser.getUiConfig();
        JSONObject themeObject = (uiConfig == null || !uiConfig.has("preferenceCenterTheme")) ? null : uiConfig.getJSONObject("preferenceCenterTheme");
        PreferenceCenterTheme preferenceCenterTheme = null;
        if (themeObject != null) {
            preferenceCenterTheme = new PreferenceCenterTheme();
            if (themeObject.has("backgroundColor")) {
                preferenceCenterTheme.backgroundColor = themeObject.getString("backgroundColor");
            }
            if (themeObject.has("lineBreakColor")) {
                preferenceCenterTheme.lineBreakColor = themeObject.getString("lineBreakColor");
            }
            if (themeObject.has("toggleThumbColorOn")) {
                preferenceCenterTheme.toggleThumbColorOn = themeObject.getString("toggleThumbColorOn");
            }
            if (themeObject.has("toggleThumbColorOff")) {
                preferenceCenterTheme.toggleThumbColorOff = themeObject.getString("toggleThumbColorOff");
            }
            if (themeObject.has("toggleTrackColor")) {
                preferenceCenterTheme.toggleTrackColor = themeObject.getString("toggleTrackColor");
            }
            if (themeObject.has("rightChevronColor")) {
                preferenceCenterTheme.rightChevronColor = themeObject.getString("rightChevronColor");
            }
            if (themeObject.has("showLogoOnPC")) {
                // showLogoOnPC is read as a boolean and stored as text, so true becomes "true".
                // getBoolean also accepts the string "true" and throws JSONException for any other
                // non-boolean value.
                LogoStyle logoStyle = new LogoStyle(0);
                logoStyle.showLogo = String.valueOf(themeObject.getBoolean("showLogoOnPC"));
                preferenceCenterTheme.logo = logoStyle;
            }
            if (themeObject.has("summary")) {
                JSONObject summaryObject = themeObject.getJSONObject("summary");
                // A single summary.title JSON feeds four fields: summary, dialog, list and page
                // title. Each gets its own parseTextStyle result, so each can be merged with its
                // own default later.
                if (summaryObject.has("title")) {
                    JSONObject titleObject = summaryObject.getJSONObject("title");
                    preferenceCenterTheme.summaryTitle = OTThemeParser.parseTextStyle(titleObject);
                    preferenceCenterTheme.dialogTitle = OTThemeParser.parseTextStyle(titleObject);
                    preferenceCenterTheme.listTitle = OTThemeParser.parseTextStyle(titleObject);
                    preferenceCenterTheme.pageTitle = OTThemeParser.parseTextStyle(titleObject);
                }
                // The summary description likewise feeds both the summary and the detail
                // description styles.
                if (summaryObject.has("description")) {
                    JSONObject descriptionObject = summaryObject.getJSONObject("description");
                    preferenceCenterTheme.summaryDescription = OTThemeParser.parseTextStyle(descriptionObject);
                    preferenceCenterTheme.detailDescription = OTThemeParser.parseTextStyle(descriptionObject);
                }
            }
            // purposesTitle supplies both the section heading and each purpose item title.
            if (themeObject.has("purposesTitle")) {
                JSONObject purposesTitleObject = themeObject.getJSONObject("purposesTitle");
                preferenceCenterTheme.purposesTitle = OTThemeParser.parseTextStyle(purposesTitleObject);
                preferenceCenterTheme.purposeItemTitle = OTThemeParser.parseTextStyle(purposesTitleObject);
            }
            if (themeObject.has("purposesAlwaysActiveStatus")) {
                preferenceCenterTheme.alwaysActiveStatus = OTThemeParser.parseTextStyle(themeObject.getJSONObject("purposesAlwaysActiveStatus"));
            }
            if (themeObject.has("buttons")) {
                JSONObject buttonsObject = themeObject.getJSONObject("buttons");
                // closeButtonColor is handled first because it creates the CloseButtonStyle that
                // the closeButton block below attaches its button style to.
                if (buttonsObject.has("closeButtonColor")) {
                    String closeButtonColor = buttonsObject.getString("closeButtonColor");
                    CloseButtonStyle closeButton = new CloseButtonStyle();
                    closeButton.color = closeButtonColor;
                    preferenceCenterTheme.closeButton = closeButton;
                }
                // The parsed button style is kept only when its backgroundColor is non-empty, and
                // is then marked show "true". Otherwise the close button keeps only the plain
                // color set above.
                if (buttonsObject.has("closeButton")) {
                    JSONObject closeButtonObject = buttonsObject.getJSONObject("closeButton");
                    CloseButtonStyle closeButton = preferenceCenterTheme.closeButton;
                    ButtonStyle parseButtonStyle = OTThemeParser.parseButtonStyle(closeButtonObject);
                    if (!StringUtils.isEmpty(parseButtonStyle.backgroundColor)) {
                        parseButtonStyle.show = "true";
                        closeButton.buttonStyle = parseButtonStyle;
                        preferenceCenterTheme.closeButton = closeButton;
                    }
                }
                if (buttonsObject.has("backButtonColor")) {
                    preferenceCenterTheme.backButtonColor = buttonsObject.getString("backButtonColor");
                }
                if (buttonsObject.has("acceptAll")) {
                    preferenceCenterTheme.acceptAllButton = OTThemeParser.parseButtonStyle(buttonsObject.getJSONObject("acceptAll"));
                }
                if (buttonsObject.has("rejectAll")) {
                    preferenceCenterTheme.rejectAllButton = OTThemeParser.parseButtonStyle(buttonsObject.getJSONObject("rejectAll"));
                }
                if (buttonsObject.has("confirmMyChoice")) {
                    preferenceCenterTheme.confirmChoiceButton = OTThemeParser.parseButtonStyle(buttonsObject.getJSONObject("confirmMyChoice"));
                }
            }
            // Only policyLink and vendorList are parsed here. The SDK list link used later is
            // never read from the override JSON.
            if (themeObject.has("links")) {
                JSONObject linksObject = themeObject.getJSONObject("links");
                if (linksObject.has("policyLink")) {
                    preferenceCenterTheme.policyLink = OTThemeParser.parseLinkStyle(linksObject.getJSONObject("policyLink"));
                }
                if (linksObject.has("vendorList")) {
                    preferenceCenterTheme.vendorListLink = OTThemeParser.parseLinkStyle(linksObject.getJSONObject("vendorList"));
                }
            }
        }
        // The default layer can be null, so both null cases are handled before any merge.
        PreferenceCenterTheme readPreferenceCenter = this.configDataReader.readPreferenceCenter(i);
        DefaultColors defaultThemeColor = themeParser.getDefaultColors();
        // No override: the default link color, when non-empty, recolors the default policy link
        // text. If the defaults are also null the method returns null in either branch.
        if (preferenceCenterTheme == null) {
            if (defaultThemeColor != null && !StringUtils.isEmpty(defaultThemeColor.linkColor)) {
                String linkColor = defaultThemeColor.linkColor;
                if (readPreferenceCenter == null) {
                    return null;
                }
                LinkStyle linkStyle = readPreferenceCenter.policyLink;
                TextStyle textStyle = linkStyle.textStyle;
                textStyle.textColor = linkColor;
                linkStyle.textStyle = textStyle;
                readPreferenceCenter.policyLink = linkStyle;
            }
            return readPreferenceCenter;
        } else if (readPreferenceCenter == null) {
            return preferenceCenterTheme;
        }
        // Guarded merge pattern: the merged value replaces the override field only when it is
        // non-null and non-empty. For example, a merged "" leaves the parsed backgroundColor
        // untouched.
        String mergeString = ThemeMerger.mergeString(preferenceCenterTheme.backgroundColor, readPreferenceCenter.backgroundColor);
        if (mergeString != null && !StringUtils.isEmpty(mergeString)) {
            preferenceCenterTheme.backgroundColor = mergeString;
        }
        String mergeString2 = ThemeMerger.mergeString(preferenceCenterTheme.linkColor, readPreferenceCenter.linkColor);
        if (mergeString2 != null && !StringUtils.isEmpty(mergeString2)) {
            preferenceCenterTheme.linkColor = mergeString2;
        }
        String mergeString3 = ThemeMerger.mergeString(preferenceCenterTheme.rightChevronColor, readPreferenceCenter.rightChevronColor);
        if (mergeString3 != null && !StringUtils.isEmpty(mergeString3)) {
            preferenceCenterTheme.rightChevronColor = mergeString3;
        }
        // The override JSON never sets showPurposes, so the default layer always decides it, as it
        // does showVendors below.
        preferenceCenterTheme.showPurposes = readPreferenceCenter.showPurposes;
        TextStyle summaryTitle = preferenceCenterTheme.summaryTitle;
        ThemeMerger.mergeTextStyles(summaryTitle, readPreferenceCenter.summaryTitle);
        preferenceCenterTheme.summaryTitle = summaryTitle;
        TextStyle pageTitle = preferenceCenterTheme.pageTitle;
        ThemeMerger.mergeTextStyles(pageTitle, readPreferenceCenter.pageTitle);
        preferenceCenterTheme.pageTitle = pageTitle;
        TextStyle headerText = preferenceCenterTheme.headerText;
        ThemeMerger.mergeTextStyles(headerText, readPreferenceCenter.headerText);
        preferenceCenterTheme.headerText = headerText;
        TextStyle consentText = preferenceCenterTheme.consentText;
        ThemeMerger.mergeTextStyles(consentText, readPreferenceCenter.consentText);
        preferenceCenterTheme.consentText = consentText;
        TextStyle legitInterestText = preferenceCenterTheme.legitInterestText;
        ThemeMerger.mergeTextStyles(legitInterestText, readPreferenceCenter.legitInterestText);
        preferenceCenterTheme.legitInterestText = legitInterestText;
        // Unlike the guarded colors, accentColor, primaryColor and secondaryColor take the merge
        // result directly, even if it is null or empty.
        preferenceCenterTheme.accentColor = ThemeMerger.mergeString(preferenceCenterTheme.accentColor, readPreferenceCenter.accentColor);
        TextStyle summaryDescription = preferenceCenterTheme.summaryDescription;
        ThemeMerger.mergeTextStyles(summaryDescription, readPreferenceCenter.summaryDescription);
        preferenceCenterTheme.summaryDescription = summaryDescription;
        TextStyle detailDescription = preferenceCenterTheme.detailDescription;
        ThemeMerger.mergeTextStyles(detailDescription, readPreferenceCenter.detailDescription);
        preferenceCenterTheme.detailDescription = detailDescription;
        TextStyle dialogTitle = preferenceCenterTheme.dialogTitle;
        ThemeMerger.mergeTextStyles(dialogTitle, readPreferenceCenter.dialogTitle);
        preferenceCenterTheme.dialogTitle = dialogTitle;
        TextStyle listTitle = preferenceCenterTheme.listTitle;
        ThemeMerger.mergeTextStyles(listTitle, readPreferenceCenter.listTitle);
        preferenceCenterTheme.listTitle = listTitle;
        TextStyle purposeItemTitle = preferenceCenterTheme.purposeItemTitle;
        ThemeMerger.mergeTextStyles(purposeItemTitle, readPreferenceCenter.purposeItemTitle);
        preferenceCenterTheme.purposeItemTitle = purposeItemTitle;
        preferenceCenterTheme.primaryColor = ThemeMerger.mergeString(preferenceCenterTheme.primaryColor, readPreferenceCenter.primaryColor);
        preferenceCenterTheme.secondaryColor = ThemeMerger.mergeString(preferenceCenterTheme.secondaryColor, readPreferenceCenter.secondaryColor);
        // The policy link is merged with the default colors as a third input. Its showLink flag is
        // then always taken from the defaults, whatever the override said.
        LinkStyle policyLink = ThemeMerger.mergeLinkStyle(preferenceCenterTheme.policyLink, readPreferenceCenter.policyLink, defaultThemeColor);
        policyLink.showLink = readPreferenceCenter.policyLink.showLink;
        preferenceCenterTheme.policyLink = policyLink;
        LinkStyle vendorListLink = preferenceCenterTheme.vendorListLink;
        ThemeMerger.mergeLinkColors(vendorListLink, readPreferenceCenter.vendorListLink);
        preferenceCenterTheme.vendorListLink = vendorListLink;
        // The SDK list link merges only colors. Its text comes from the defaults when that text is
        // non-null, and its visibility always comes from the defaults.
        LinkStyle sdkListLink = preferenceCenterTheme.sdkListLink;
        ThemeMerger.mergeLinkColors(sdkListLink, readPreferenceCenter.sdkListLink);
        TextStyle defaultSdkListText = readPreferenceCenter.sdkListLink.textStyle;
        String sdkListText = defaultSdkListText.text;
        if (sdkListText != null) {
            sdkListLink.textStyle.text = sdkListText;
        }
        sdkListLink.textStyle.visibility = defaultSdkListText.visibility;
        preferenceCenterTheme.sdkListLink = sdkListLink;
        preferenceCenterTheme.showVendors = readPreferenceCenter.showVendors;
        ButtonStyle acceptAllButton = preferenceCenterTheme.acceptAllButton;
        ThemeMerger.mergeButtonStyles(acceptAllButton, readPreferenceCenter.acceptAllButton);
        preferenceCenterTheme.acceptAllButton = acceptAllButton;
        ButtonStyle rejectAllButton = preferenceCenterTheme.rejectAllButton;
        ThemeMerger.mergeButtonStyles(rejectAllButton, readPreferenceCenter.rejectAllButton);
        preferenceCenterTheme.rejectAllButton = rejectAllButton;
        ButtonStyle confirmChoiceButton = preferenceCenterTheme.confirmChoiceButton;
        ThemeMerger.mergeButtonStyles(confirmChoiceButton, readPreferenceCenter.confirmChoiceButton);
        preferenceCenterTheme.confirmChoiceButton = confirmChoiceButton;
        CloseButtonStyle closeButton = preferenceCenterTheme.closeButton;
        ThemeMerger.mergeCloseButtonStyle(closeButton, readPreferenceCenter.closeButton);
        preferenceCenterTheme.closeButton = closeButton;
        // After the style merge, a non-empty default text replaces the override's always-active
        // label. With empty default text the override label stays.
        TextStyle alwaysActiveStatus = preferenceCenterTheme.alwaysActiveStatus;
        ThemeMerger.mergeTextStyleSimple(alwaysActiveStatus, readPreferenceCenter.alwaysActiveStatus);
        if (!StringUtils.isEmpty(readPreferenceCenter.alwaysActiveStatus.text)) {
            alwaysActiveStatus.text = readPreferenceCenter.alwaysActiveStatus.text;
        }
        preferenceCenterTheme.alwaysActiveStatus = alwaysActiveStatus;
        TextStyle purposesTitle = preferenceCenterTheme.purposesTitle;
        ThemeMerger.mergeTextStyleSimple(purposesTitle, readPreferenceCenter.purposesTitle);
        preferenceCenterTheme.purposesTitle = purposesTitle;
        // Fields not merged here, such as toggleTrackColor, backButtonColor and the override-only
        // styles, keep their parsed override values.
        LogoStyle logo = preferenceCenterTheme.logo;
        ThemeMerger.mergeLogoStyle(logo, readPreferenceCenter.logo);
        preferenceCenterTheme.logo = logo;
        // The two toggle thumb colors and the line break color use the same guarded pattern: the
        // merged value is written back only when it is non-null and non-empty.
        String mergeString4 = ThemeMerger.mergeString(preferenceCenterTheme.toggleThumbColorOn, readPreferenceCenter.toggleThumbColorOn);
        if (mergeString4 != null && !StringUtils.isEmpty(mergeString4)) {
            preferenceCenterTheme.toggleThumbColorOn = mergeString4;
        }
        String mergeString5 = ThemeMerger.mergeString(preferenceCenterTheme.toggleThumbColorOff, readPreferenceCenter.toggleThumbColorOff);
        if (mergeString5 != null && !StringUtils.isEmpty(mergeString5)) {
            preferenceCenterTheme.toggleThumbColorOff = mergeString5;
        }
        String mergeString6 = ThemeMerger.mergeString(preferenceCenterTheme.lineBreakColor, readPreferenceCenter.lineBreakColor);
        if (mergeString6 != null && !StringUtils.isEmpty(mergeString6)) {
            preferenceCenterTheme.lineBreakColor = mergeString6;
        }
        return preferenceCenterTheme;
    }

    /**
     * Takes no mode parameter; dark or light defaults follow configDataReader.themeMode. Unlike
     * the preference center getter, this one builds its default layer inline from readUiConfig
     * instead of calling a dedicated reader method.
     */
    public final PurposeDetailsTheme getPurposeDetailsData() throws JSONException {
        OTThemeParser themeParser = this.themeParser;
        JSONObject uiConfig = themeParser.getUiConfig();
        JSONObject themeObject = (uiConfig == null || !uiConfig.has("purposeDetailsTheme")) ? null : uiConfig.getJSONObject("purposeDetailsTheme");
        PurposeDetailsTheme purposeDetailsTheme = null;
        if (themeObject != null) {
            purposeDetailsTheme = new PurposeDetailsTheme();
            if (themeObject.has("backgroundColor")) {
                purposeDetailsTheme.backgroundColor = themeObject.getString("backgroundColor");
            }
            if (themeObject.has("lineBreakColor")) {
                purposeDetailsTheme.lineBreakColor = themeObject.getString("lineBreakColor");
            }
            if (themeObject.has("toggleThumbColorOn")) {
                purposeDetailsTheme.toggleThumbColorOn = themeObject.getString("toggleThumbColorOn");
            }
            if (themeObject.has("toggleThumbColorOff")) {
                purposeDetailsTheme.toggleThumbColorOff = themeObject.getString("toggleThumbColorOff");
            }
            if (themeObject.has("toggleTrackColor")) {
                purposeDetailsTheme.toggleTrackColor = themeObject.getString("toggleTrackColor");
            }
            if (themeObject.has("backButtonColor")) {
                purposeDetailsTheme.backButtonColor = themeObject.getString("backButtonColor");
            }
            if (themeObject.has("groupSummary")) {
                JSONObject groupSummaryObject = themeObject.getJSONObject("groupSummary");
                if (groupSummaryObject.has("title")) {
                    JSONObject titleObject = groupSummaryObject.getJSONObject("title");
                    purposeDetailsTheme.groupTitle = OTThemeParser.parseTextStyle(titleObject);
                    purposeDetailsTheme.purposeItemTitle = OTThemeParser.parseTextStyle(titleObject);
                }
                if (groupSummaryObject.has("description")) {
                    purposeDetailsTheme.groupDescription = OTThemeParser.parseTextStyle(groupSummaryObject.getJSONObject("description"));
                }
            }
            if (themeObject.has("consentTitle")) {
                purposeDetailsTheme.consentTitle = OTThemeParser.parseTextStyle(themeObject.getJSONObject("consentTitle"));
            }
            if (themeObject.has("legitInterestTitle")) {
                purposeDetailsTheme.legitInterestTitle = OTThemeParser.parseTextStyle(themeObject.getJSONObject("legitInterestTitle"));
            }
            if (themeObject.has("purposesAlwaysActiveStatus")) {
                purposeDetailsTheme.alwaysActiveStatus = OTThemeParser.parseTextStyle(themeObject.getJSONObject("purposesAlwaysActiveStatus"));
            }
            if (themeObject.has("links")) {
                JSONObject linksObject = themeObject.getJSONObject("links");
                if (linksObject.has("vendorList")) {
                    purposeDetailsTheme.vendorListLink = OTThemeParser.parseLinkStyle(linksObject.getJSONObject("vendorList"));
                }
                if (linksObject.has("sdkList")) {
                    purposeDetailsTheme.sdkListLink = OTThemeParser.parseLinkStyle(linksObject.getJSONObject("sdkList"));
                }
                if (linksObject.has("fullLegalText")) {
                    purposeDetailsTheme.fullLegalTextLink = OTThemeParser.parseLinkStyle(linksObject.getJSONObject("fullLegalText"));
                }
            }
        }
        ConfigDataReader configDataReader = this.configDataReader;
        // Default layer, filled only from the sections present in readUiConfig. Fields from a
        // missing section keep the PurposeDetailsTheme constructor values.
        PurposeDetailsTheme defaultTheme = new PurposeDetailsTheme();
        JSONObject readUiConfig = configDataReader.readUiConfig();
        int themeMode = configDataReader.themeMode;
        if (readUiConfig.has("general")) {
            JSONObject generalObject = readUiConfig.getJSONObject("general");
            String backgroundColor = generalObject.optString("backgroundColor");
            String backgroundColorDark = generalObject.optString("backgroundColorDark");
            // Holds "" until a non-empty inactive color is chosen below, so every path ends with a
            // non-null string.
            String toggleInactive = "";
            // Theme mode 11 selects the dark colors.
            if (themeMode == 11) {
                if (!StringUtils.isEmpty(backgroundColorDark)) {
                    backgroundColor = backgroundColorDark;
                } else {
                    backgroundColor = "";
                }
            } else if (StringUtils.isEmpty(backgroundColor)) {
                backgroundColor = "";
            }
            defaultTheme.backgroundColor = backgroundColor;
            String toggleActiveColor = generalObject.optString("toggleActiveColor");
            String toggleActiveColorDark = generalObject.optString("toggleActiveColorDark");
            if (themeMode == 11) {
                if (!StringUtils.isEmpty(toggleActiveColorDark)) {
                    toggleActiveColor = toggleActiveColorDark;
                } else {
                    toggleActiveColor = "";
                }
            } else if (StringUtils.isEmpty(toggleActiveColor)) {
                toggleActiveColor = "";
            }
            defaultTheme.toggleThumbColorOn = toggleActiveColor;
            String toggleInactiveColor = generalObject.optString("toggleInactiveColor");
            String toggleInactiveColorDark = generalObject.optString("toggleInactiveColorDark");
            // Same choice for the inactive thumb: in dark mode only toggleInactiveColorDark is
            // used, otherwise only toggleInactiveColor. If the chosen value is empty,
            // toggleInactive stays "".
            if (themeMode == 11) {
                if (!StringUtils.isEmpty(toggleInactiveColorDark)) {
                    toggleInactive = toggleInactiveColorDark;
                }
            } else if (!StringUtils.isEmpty(toggleInactiveColor)) {
                toggleInactive = toggleInactiveColor;
            }
            defaultTheme.toggleThumbColorOff = toggleInactive;
        }
        // The group title starts from purposeListItem's title color and size, in light or dark
        // form. A non-empty summary.title.fontSize then overrides the size; for example
        // titleFontSize "16" with summary fontSize "20" ends with "20".
        if (readUiConfig.has("purposeListItem")) {
            TextStyle parseColoredTextStyle = ConfigDataReader.parseColoredTextStyle(readUiConfig.getJSONObject("purposeListItem"), configDataReader.themeMode, "titleTextColor", "titleTextColorDark", "titleFontSize");
            if (readUiConfig.has("summary")) {
                JSONObject summaryObject = readUiConfig.getJSONObject("summary");
                if (summaryObject.has("title")) {
                    JSONObject titleObject = summaryObject.getJSONObject("title");
                    if (titleObject.has("fontSize")) {
                        String fontSize = titleObject.getString("fontSize");
                        if (!StringUtils.isEmpty(fontSize)) {
                            FontStyle fontStyle = parseColoredTextStyle.fontStyle;
                            fontStyle.fontSize = fontSize;
                            parseColoredTextStyle.fontStyle = fontStyle;
                        }
                    }
                }
            }
            defaultTheme.groupTitle = parseColoredTextStyle;
        }
        // Parses purposeListItem again, so purposeItemTitle is a separate object that keeps
        // purposeListItem's own font size without the summary override applied above.
        if (readUiConfig.has("purposeListItem")) {
            JSONObject purposeListItem = readUiConfig.getJSONObject("purposeListItem");
            defaultTheme.purposeItemTitle = ConfigDataReader.parseColoredTextStyle(purposeListItem, configDataReader.themeMode, "titleTextColor", "titleTextColorDark", "titleFontSize");
            defaultTheme.alwaysActiveStatus = ConfigDataReader.parseSimpleTextStyle(purposeListItem, configDataReader.themeMode);
        }
        // The description JSON is parsed three times, giving distinct objects for
        // groupDescription, consentTitle and legitInterestTitle. The back button reuses the
        // description's chosen text color.
        if (readUiConfig.has("summary")) {
            JSONObject summaryObject = readUiConfig.getJSONObject("summary");
            if (summaryObject.has("description")) {
                JSONObject descriptionObject = summaryObject.getJSONObject("description");
                TextStyle parseColoredTextStyle2 = ConfigDataReader.parseColoredTextStyle(descriptionObject, configDataReader.themeMode, "textColor", "textColorDark", "fontSize");
                TextStyle parseColoredTextStyle3 = ConfigDataReader.parseColoredTextStyle(descriptionObject, configDataReader.themeMode, "textColor", "textColorDark", "fontSize");
                TextStyle parseColoredTextStyle4 = ConfigDataReader.parseColoredTextStyle(descriptionObject, configDataReader.themeMode, "textColor", "textColorDark", "fontSize");
                defaultTheme.groupDescription = parseColoredTextStyle2;
                defaultTheme.consentTitle = parseColoredTextStyle3;
                defaultTheme.legitInterestTitle = parseColoredTextStyle4;
                defaultTheme.backButtonColor = parseColoredTextStyle2.textColor;
            }
        }
        // One policyLink JSON supplies three separate link styles, all parsed with false as the
        // last argument.
        if (readUiConfig.has("links")) {
            JSONObject linksObject = readUiConfig.getJSONObject("links");
            if (linksObject.has("policyLink")) {
                JSONObject policyLinkObject = linksObject.getJSONObject("policyLink");
                LinkStyle parseLinkStyle = ConfigDataReader.parseLinkStyle(policyLinkObject, configDataReader.themeMode, false);
                LinkStyle parseLinkStyle2 = ConfigDataReader.parseLinkStyle(policyLinkObject, configDataReader.themeMode, false);
                LinkStyle parseLinkStyle3 = ConfigDataReader.parseLinkStyle(policyLinkObject, configDataReader.themeMode, false);
                defaultTheme.sdkListLink = parseLinkStyle;
                defaultTheme.vendorListLink = parseLinkStyle2;
                defaultTheme.fullLegalTextLink = parseLinkStyle3;
            }
        }
        // Default link color from the theme parser. Without an override it recolors the defaults;
        // with an override it is passed into the link merges.
        DefaultColors defaultThemeColor = themeParser.getDefaultColors();
        // No override: when the default link color is non-empty, the vendor list, SDK list and
        // full legal text links all end with text in that color. The default layer is then
        // returned.
        if (purposeDetailsTheme == null) {
            if (defaultThemeColor != null && !StringUtils.isEmpty(defaultThemeColor.linkColor)) {
                String linkColor = defaultThemeColor.linkColor;
                LinkStyle vendorListLink = defaultTheme.vendorListLink;
                TextStyle vendorListText = vendorListLink.textStyle;
                vendorListText.textColor = linkColor;
                vendorListLink.textStyle = vendorListText;
                defaultTheme.vendorListLink = vendorListLink;
                LinkStyle sdkListLink = defaultTheme.sdkListLink;
                TextStyle sdkListText = sdkListLink.textStyle;
                sdkListLink.textStyle = sdkListText;
                defaultTheme.sdkListLink = sdkListLink;
                LinkStyle fullLegalTextLink = defaultTheme.fullLegalTextLink;
                sdkListText.textColor = linkColor;
                fullLegalTextLink.textStyle = sdkListText;
                defaultTheme.fullLegalTextLink = fullLegalTextLink;
            }
            return defaultTheme;
        }
        // Guarded merges for background, back button and both thumb colors. lineBreakColor,
        // toggleTrackColor, legitInterestTitle and alwaysActiveStatus are not merged and keep the
        // override values.
        String mergeString4 = ThemeMerger.mergeString(purposeDetailsTheme.backgroundColor, defaultTheme.backgroundColor);
        if (mergeString4 != null && !StringUtils.isEmpty(mergeString4)) {
            purposeDetailsTheme.backgroundColor = mergeString4;
        }
        String mergeString5 = ThemeMerger.mergeString(purposeDetailsTheme.backButtonColor, defaultTheme.backButtonColor);
        if (mergeString5 != null && !StringUtils.isEmpty(mergeString5)) {
            purposeDetailsTheme.backButtonColor = mergeString5;
        }
        String mergeString6 = ThemeMerger.mergeString(purposeDetailsTheme.toggleThumbColorOn, defaultTheme.toggleThumbColorOn);
        if (mergeString6 != null && !StringUtils.isEmpty(mergeString6)) {
            purposeDetailsTheme.toggleThumbColorOn = mergeString6;
        }
        String mergeString7 = ThemeMerger.mergeString(purposeDetailsTheme.toggleThumbColorOff, defaultTheme.toggleThumbColorOff);
        if (mergeString7 != null && !StringUtils.isEmpty(mergeString7)) {
            purposeDetailsTheme.toggleThumbColorOff = mergeString7;
        }
        TextStyle groupTitle = purposeDetailsTheme.groupTitle;
        ThemeMerger.mergeTextStyles(groupTitle, defaultTheme.groupTitle);
        purposeDetailsTheme.groupTitle = groupTitle;
        TextStyle purposeItemTitle = purposeDetailsTheme.purposeItemTitle;
        ThemeMerger.mergeTextStyles(purposeItemTitle, defaultTheme.purposeItemTitle);
        purposeDetailsTheme.purposeItemTitle = purposeItemTitle;
        TextStyle groupDescription = purposeDetailsTheme.groupDescription;
        ThemeMerger.mergeTextStyles(groupDescription, defaultTheme.groupDescription);
        purposeDetailsTheme.groupDescription = groupDescription;
        TextStyle consentTitle = purposeDetailsTheme.consentTitle;
        ThemeMerger.mergeTextStyles(consentTitle, defaultTheme.consentTitle);
        purposeDetailsTheme.consentTitle = consentTitle;
        // The link merges return a new value that is assigned to each field, unlike the text
        // merges above, which reuse the reference passed in.
        purposeDetailsTheme.vendorListLink = ThemeMerger.mergeLinkStyle(purposeDetailsTheme.vendorListLink, defaultTheme.vendorListLink, defaultThemeColor);
        purposeDetailsTheme.sdkListLink = ThemeMerger.mergeLinkStyle(purposeDetailsTheme.sdkListLink, defaultTheme.sdkListLink, defaultThemeColor);
        purposeDetailsTheme.fullLegalTextLink = ThemeMerger.mergeLinkStyle(purposeDetailsTheme.fullLegalTextLink, defaultTheme.fullLegalTextLink, defaultThemeColor);
        return purposeDetailsTheme;
    }

    /**
     * i is the mode passed to the SurveysManager helpers, which parse defaults and buttons. Data
     * comes from two strings that the handler's preference store holds: UI server data and purpose
     * server data. The purposes list from the server is rebuilt into the UI JSON before parsing. A
     * failure there is logged and leaves whatever UI JSON was parsed so far.
     */
    public final PurposesData getPurposesData(UcPurposesHandler ucPurposesHandler, int i) throws JSONException {
        JSONObject readUiConfig = this.configDataReader.readUiConfig();
        // Both keys default to "", which fails JSON parsing in the try block below instead of
        // yielding empty data.
        String uiServerData = ucPurposesHandler.preferenceStore.getPreferences().getString("OT_UC_PURPOSES_UI_SERVER_DATA", "");
        String purposeServerData = ucPurposesHandler.preferenceStore.getPreferences().getString("OT_UC_PURPOSES_PURPOSE_SERVER_DATA", "");
        JSONArray purposeArray = new JSONArray();
        JSONObject buttonPurposesUIDefault = null;
        JSONObject purposesUi = new JSONObject();
        // With empty UI data the first constructor throws, purposesUi stays an empty object, and
        // every later has check fails, so only defaults are filled. If the purpose data fails
        // instead, purposesUi keeps the parsed UI without a purposes array.
        try {
            purposesUi = new JSONObject(uiServerData);
            // topicsLabel is "topics" when general has no such key.
            String topicsLabel = purposesUi.optJSONObject("general").optString("topicsLabel", "topics");
            JSONObject purposeObjects = new JSONObject(purposeServerData);
            JSONArray previousPurposes = null;
            // addPurpose appends to purposeArray and returns a value that is fed back in as
            // previousPurposes on the next index. The iterations therefore depend on running in
            // ascending order from index 0.
            for (int index = 0; index < purposeObjects.length(); index++) {
                previousPurposes = ucPurposesHandler.addPurpose(purposeArray, topicsLabel, purposeObjects, previousPurposes, index);
                OTLogger.a(3, "UCPurposesDataHandler", "UCP purpose array :" + purposeArray);
            }
            // The rebuilt array replaces any purposes entry already present in the UI data.
            purposesUi.put("purposes", purposeArray);
            OTLogger.a(3, "UCPurposesDataHandler", "UCP Object :" + purposesUi);
        } catch (JSONException e) {
            LogHelper.logException(e, new StringBuilder("Error in constructing Purposes data :"), 6, "UCPurposesDataHandler");
        }

        // Fields start as empty, non-null objects, so callers get empty styles and an empty list
        // when the server data lacks them.
        PurposesData purposesData = new PurposesData();
        purposesData.title = new TextStyle();
        purposesData.description = new TextStyle();
        purposesData.saveChoiceButton = new ButtonStyle();
        purposesData.purposes = new ArrayList<>();
        if (purposesUi.has("general")) {
            JSONObject generalObject = purposesUi.getJSONObject("general");
            if (generalObject.has("show")) {
                purposesData.show = generalObject.getString("show");
            }
            String options = generalObject.optString("options", "");
            // The label falls back to "Options" when the key is missing or empty. pageHeader falls
            // back to "Consent Purposes" only when the key exists but is empty; a missing key
            // leaves the default.
            purposesData.optionsLabel = StringUtils.isEmpty(options) ? "Options" : options;
            if (generalObject.has("pageHeader")) {
                purposesData.pageHeader = StringUtils.isEmpty(generalObject.getString("pageHeader")) ? "Consent Purposes"
                        : generalObject.getString("pageHeader");
            }
        }

        if (readUiConfig.has("general")) {
            JSONObject generalObject = readUiConfig.getJSONObject("general");
            if (generalObject.has("showOTLogo")) {
                purposesData.showOTLogo = generalObject.getBoolean("showOTLogo");
            }
        }

        // getJSONObject throws JSONException when the default config has no summary section, and
        // that exception leaves this method, since it is outside the try block.
        JSONObject summaryObject = readUiConfig.getJSONObject("summary");
        // Each text style is first parsed from the default summary for mode i, then
        // applySurveysManager.applyTextStyle applies the matching entry from the server UI JSON.
        TextStyle textStyle = SurveysManager.parseSummaryTextStyle(i, "title", summaryObject);
        SurveysManager.applyTextStyle(purposesUi, textStyle, "title");
        purposesData.title = textStyle;
        TextStyle textStyle2 = SurveysManager.parseSummaryTextStyle(i, "description", summaryObject);
        SurveysManager.applyTextStyle(purposesUi, textStyle2, "description");
        purposesData.description = textStyle2;

        // The default savePreferencesButton is looked up only when the server UI has a buttons
        // section.
        if (purposesUi.has("buttons")) {
            JSONObject buttonPurposesUI = purposesUi.getJSONObject("buttons");
            if (readUiConfig.has("buttons")) {
                JSONObject buttons = readUiConfig.getJSONObject("buttons");
                if (buttons.has("savePreferencesButton")) {
                    buttonPurposesUIDefault = buttons.getJSONObject("savePreferencesButton");
                }
            }
            // When the default save button exists it supplies the whole style. Otherwise only the
            // server's radius, text and font are read. In both cases a server text, when present,
            // sets the label last.
            if (buttonPurposesUI.has("saveChoiceButton")) {
                JSONObject saveChoiceButtonJObject = buttonPurposesUI.getJSONObject("saveChoiceButton");
                ButtonStyle buttonStyle;
                if (buttonPurposesUIDefault != null) {
                    buttonStyle = SurveysManager.parseButtonStyle(buttonPurposesUIDefault, i);
                } else {
                    buttonStyle = new ButtonStyle();
                    try {
                        if (saveChoiceButtonJObject.has("borderRadius")) {
                            buttonStyle.borderRadius = saveChoiceButtonJObject.getString("borderRadius");
                        }
                        if (saveChoiceButtonJObject.has("text")) {
                            buttonStyle.text = saveChoiceButtonJObject.getString("text");
                        }
                        buttonStyle.fontStyle = SurveysManager.parseFontStyle(saveChoiceButtonJObject);
                    } catch (JSONException e) {
                        LogHelper.logException(e, new StringBuilder("Error in parsing button property :"), 6, "OneTrust");
                    }
                }
                if (saveChoiceButtonJObject.has("text")) {
                    buttonStyle.text = saveChoiceButtonJObject.getString("text");
                }
                purposesData.saveChoiceButton = buttonStyle;
            }
        }

        // A purpose that fails to parse is logged and skipped while the rest are kept. For
        // example, three entries with a malformed second one give a list of two.
        if (purposesUi.has("purposes")) {
            JSONArray purposesArray = purposesUi.getJSONArray("purposes");
            ArrayList<PurposeItem> arrayList = new ArrayList<>();
            for (int index = 0; index < purposesArray.length(); index++) {
                PurposeItem purposeItem = new PurposeItem();
                try {
                    JSONObject purposeObject = purposesArray.getJSONObject(index);
                    PurposeParser.parsePurposeInfo(purposeItem, purposeObject);
                    PurposeParser.parsePurposeStatus(purposeItem, purposeObject);
                    PurposeParser.parsePurposeTopics(purposeItem, purposeObject);
                    arrayList.add(purposeItem);
                } catch (JSONException e) {
                    LogHelper.logException(e, new StringBuilder("parsePurposeData error :"), 6, "OneTrust");
                }
            }
            purposesData.purposes = arrayList;
            OTLogger.a(3, "OneTrust", "MOBILE_DATA_TITLE" + purposesData.purposes);
        }
        return purposesData;
    }

    /**
     * Lombok's SneakyThrows lets the JSONException from the getters leave the method without a
     * throws clause. i selects dark values: the existing comment covers 11, and any other value
     * gives the light branches.
     */
    @SneakyThrows
    public final SdkListTheme getSdkListData(int i) {
        OTThemeParser themeParser = this.themeParser;
        JSONObject uiConfig = themeParser.getUiConfig();
        JSONObject vendorListObject = null;
        // The UI config is fetched twice: once for sdkListTheme and once for vendorListTheme,
        // which is used only for the allow-all toggle text.
        JSONObject themeObject = (uiConfig != null && uiConfig.has("sdkListTheme")) ? uiConfig.getJSONObject("sdkListTheme") : null;
        JSONObject uiConfig2 = themeParser.getUiConfig();
        JSONObject vendorListTheme = (uiConfig2 != null && uiConfig2.has("vendorListTheme")) ? uiConfig2.getJSONObject("vendorListTheme") : null;
        SdkListTheme sdkListTheme = null;
        if (themeObject != null) {
            sdkListTheme = new SdkListTheme();
            if (themeObject.has("backgroundColor")) {
                sdkListTheme.backgroundColor = themeObject.getString("backgroundColor");
            }
            if (themeObject.has("lineBreakColor")) {
                sdkListTheme.lineBreakColor = themeObject.getString("lineBreakColor");
            }
            if (themeObject.has("filterOnColor")) {
                sdkListTheme.filterOnColor = themeObject.getString("filterOnColor");
            }
            if (themeObject.has("filterOffColor")) {
                sdkListTheme.filterOffColor = themeObject.getString("filterOffColor");
            }
            if (themeObject.has("searchBar")) {
                sdkListTheme.searchBar = OTThemeParser.parseSearchBarStyle(themeObject.getJSONObject("searchBar"));
            }
            if (themeObject.has("summary")) {
                JSONObject summaryObject = themeObject.getJSONObject("summary");
                if (summaryObject.has("title")) {
                    sdkListTheme.summaryTitle = OTThemeParser.parseTextStyle(summaryObject.getJSONObject("title"));
                }
                if (summaryObject.has("description")) {
                    sdkListTheme.summaryDescription = OTThemeParser.parseTextStyle(summaryObject.getJSONObject("description"));
                }
            }
            // The allow-all text comes from the vendor list theme, and only when an SDK list theme
            // exists.
            if (vendorListTheme != null && vendorListTheme.has("allowAllToggleText")) {
                sdkListTheme.allowAllToggleText = OTThemeParser.parseTextStyle(vendorListTheme.getJSONObject("allowAllToggleText"));
            }
            if (themeObject.has("filterList")) {
                JSONObject filterListObject = themeObject.getJSONObject("filterList");
                if (filterListObject.has("selectionColor")) {
                    sdkListTheme.selectionColor = filterListObject.getString("selectionColor");
                }
                if (filterListObject.has("navItem")) {
                    sdkListTheme.navItem = OTThemeParser.parseTextStyle(filterListObject.getJSONObject("navItem"));
                }
                if (filterListObject.has("sdkItem")) {
                    sdkListTheme.sdkItem = OTThemeParser.parseTextStyle(filterListObject.getJSONObject("sdkItem"));
                }
                if (filterListObject.has("buttons")) {
                    JSONObject buttonsObject = filterListObject.getJSONObject("buttons");
                    if (buttonsObject.has("backButtonColor")) {
                        sdkListTheme.backButtonColor = buttonsObject.getString("backButtonColor");
                    }
                    if (buttonsObject.has("applyFilter")) {
                        sdkListTheme.applyFilterButton = OTThemeParser.parseButtonStyle(buttonsObject.getJSONObject("applyFilter"));
                    }
                }
            }
        }
        ConfigDataReader configDataReader = this.configDataReader;
        SdkListTheme defaultTheme = new SdkListTheme();
        JSONObject readUiConfig = configDataReader.readUiConfig();
        // Kept for the filter and search bar defaults read further down.
        if (readUiConfig.has("vendorList")) {
            vendorListObject = readUiConfig.getJSONObject("vendorList");
        }
        if (readUiConfig.has("general")) {
            JSONObject generalObject = readUiConfig.getJSONObject("general");
            String backgroundColor = generalObject.optString("backgroundColor");
            String backgroundColorDark = generalObject.optString("backgroundColorDark");
            // Theme mode 11 selects the dark colors.
            if (i == 11) {
                if (!StringUtils.isEmpty(backgroundColorDark)) {
                    backgroundColor = backgroundColorDark;
                } else {
                    backgroundColor = "";
                }
            } else if (StringUtils.isEmpty(backgroundColor)) {
                backgroundColor = "";
            }
            defaultTheme.backgroundColor = backgroundColor;
            String lineBreakColor = generalObject.optString("lineBreakColor");
            String lineBreakColorDark = generalObject.optString("lineBreakColorDark");
            if (i == 11) {
                if (!StringUtils.isEmpty(lineBreakColorDark)) {
                    lineBreakColor = lineBreakColorDark;
                } else {
                    lineBreakColor = "";
                }
            } else if (StringUtils.isEmpty(lineBreakColor)) {
                lineBreakColor = "";
            }
            defaultTheme.lineBreakColor = lineBreakColor;
        }
        if (readUiConfig.has("summary")) {
            JSONObject summaryObject = readUiConfig.getJSONObject("summary");
            if (summaryObject.has("description")) {
                defaultTheme.summaryDescription = ConfigDataReader.parseColoredTextStyle(summaryObject.getJSONObject("description"), i, "textColor", "textColorDark", "fontSize");
            }
        }
        // One parsed object is shared by summaryTitle, navItem and sdkItem in the defaults. The
        // chosen title color, with "" when empty in the selected mode, becomes both the back
        // button and the selection color.
        if (readUiConfig.has("purposeListItem")) {
            JSONObject purposeListItem = readUiConfig.getJSONObject("purposeListItem");
            TextStyle parseColoredTextStyle = ConfigDataReader.parseColoredTextStyle(purposeListItem, i, "titleTextColor", "titleTextColorDark", "titleFontSize");
            defaultTheme.summaryTitle = parseColoredTextStyle;
            String titleTextColor = purposeListItem.optString("titleTextColor");
            String titleTextColorDark = purposeListItem.optString("titleTextColorDark");
            if (i == 11) {
                if (!StringUtils.isEmpty(titleTextColorDark)) {
                    titleTextColor = titleTextColorDark;
                } else {
                    titleTextColor = "";
                }
            } else if (StringUtils.isEmpty(titleTextColor)) {
                titleTextColor = "";
            }
            defaultTheme.backButtonColor = titleTextColor;
            defaultTheme.navItem = parseColoredTextStyle;
            defaultTheme.selectionColor = titleTextColor;
            defaultTheme.sdkItem = parseColoredTextStyle;
        }
        // The apply filter button defaults to the save preferences button style for mode i.
        if (readUiConfig.has("buttons")) {
            JSONObject buttonsObject = readUiConfig.getJSONObject("buttons");
            if (buttonsObject.has("savePreferencesButton")) {
                defaultTheme.applyFilterButton = SurveysManager.parseButtonStyle(buttonsObject.getJSONObject("savePreferencesButton"), i);
            }
        }
        if (vendorListObject != null && vendorListObject.has("general")) {
            JSONObject generalObject = vendorListObject.getJSONObject("general");
            // optString yields "" for a missing color key, so an absent filter color becomes ""
            // and is not left null.
            if (generalObject != null && generalObject.has("filter")) {
                JSONObject filterObject = generalObject.getJSONObject("filter");
                String filterColor = filterObject.optString("color");
                String filterColorDark = filterObject.optString("colorDark");
                if (i == 11) {
                    if (!StringUtils.isEmpty(filterColorDark)) {
                        filterColor = filterColorDark;
                    } else {
                        filterColor = "";
                    }
                } else if (StringUtils.isEmpty(filterColor)) {
                    filterColor = "";
                }
                defaultTheme.filterOffColor = filterColor;
                String onColor = filterObject.optString("onColor");
                String onColorDark = filterObject.optString("onColorDark");
                // onColorDark ends as the chosen value. In mode 11 it is the dark color or "";
                // otherwise it is the light color or "". For example, mode 1 with onColor
                // "#00FF00" gives "#00FF00".
                if (i == 11) {
                    if (StringUtils.isEmpty(onColorDark)) {
                        onColorDark = "";
                    }
                } else if (!StringUtils.isEmpty(onColor)) {
                    onColorDark = onColor;
                } else {
                    onColorDark = "";
                }
                defaultTheme.filterOnColor = onColorDark;
            }
            if (generalObject != null && generalObject.has("searchBar")) {
                defaultTheme.searchBar = ConfigDataReader.parseSearchBarStyle(generalObject.getJSONObject("searchBar"), i);
            }
            // The allow-all default is read from purposeListItem, but only when vendorList.general
            // exists.
            if (readUiConfig.has("purposeListItem")) {
                defaultTheme.allowAllToggleText = ConfigDataReader.parseListItemStyle(readUiConfig.getJSONObject("purposeListItem"), i);
            }
        }
        // No override: the default layer is returned, never null.
        if (sdkListTheme == null) {
            return defaultTheme;
        }
        String backgroundColor2 = ThemeMerger.mergeString(sdkListTheme.backgroundColor, defaultTheme.backgroundColor);
        if (backgroundColor2 != null && !StringUtils.isEmpty(backgroundColor2)) {
            sdkListTheme.backgroundColor = backgroundColor2;
        }
        String backButtonColor = ThemeMerger.mergeString(sdkListTheme.backButtonColor, defaultTheme.backButtonColor);
        if (backButtonColor != null && !StringUtils.isEmpty(backButtonColor)) {
            sdkListTheme.backButtonColor = backButtonColor;
        }
        TextStyle summaryTitle = sdkListTheme.summaryTitle;
        ThemeMerger.mergeTextStyles(summaryTitle, defaultTheme.summaryTitle);
        sdkListTheme.summaryTitle = summaryTitle;
        TextStyle summaryDescription = sdkListTheme.summaryDescription;
        ThemeMerger.mergeTextStyles(summaryDescription, defaultTheme.summaryDescription);
        sdkListTheme.summaryDescription = summaryDescription;
        TextStyle navItem = sdkListTheme.navItem;
        ThemeMerger.mergeTextStyles(navItem, defaultTheme.navItem);
        sdkListTheme.navItem = navItem;
        ButtonStyle applyFilterButton = sdkListTheme.applyFilterButton;
        ThemeMerger.mergeButtonStyles(applyFilterButton, defaultTheme.applyFilterButton);
        sdkListTheme.applyFilterButton = applyFilterButton;
        TextStyle sdkItem = sdkListTheme.sdkItem;
        ThemeMerger.mergeTextStyleSimple(sdkItem, defaultTheme.sdkItem);
        sdkListTheme.sdkItem = sdkItem;
        // The selection color is merged here but written after the filter colors, using the same
        // guard as the other colors.
        String selectionColor = ThemeMerger.mergeString(sdkListTheme.selectionColor, defaultTheme.selectionColor);
        String filterOnColor = ThemeMerger.mergeString(sdkListTheme.filterOnColor, defaultTheme.filterOnColor);
        // requireNonNull throws NullPointerException if the merge yields null, before the field is
        // written.
        Objects.requireNonNull(filterOnColor);
        sdkListTheme.filterOnColor = filterOnColor;
        String filterOffColor = ThemeMerger.mergeString(sdkListTheme.filterOffColor, defaultTheme.filterOffColor);
        Objects.requireNonNull(filterOffColor);
        sdkListTheme.filterOffColor = filterOffColor;
        if (selectionColor != null && !StringUtils.isEmpty(selectionColor)) {
            sdkListTheme.selectionColor = selectionColor;
        }
        SearchBarStyle searchBar = sdkListTheme.searchBar;
        ThemeMerger.mergeSearchBarStyle(searchBar, defaultTheme.searchBar);
        sdkListTheme.searchBar = searchBar;
        // Other override fields, such as lineBreakColor, keep their parsed values because they are
        // not merged.
        TextStyle allowAllToggleText = sdkListTheme.allowAllToggleText;
        ThemeMerger.mergeTextStyles(allowAllToggleText, defaultTheme.allowAllToggleText);
        sdkListTheme.allowAllToggleText = allowAllToggleText;
        return sdkListTheme;
    }

    /**
     * The mode comes from configDataReader.themeMode. The override is UIConfig.vendorDetailsTheme;
     * the default layer is built inline from readUiConfig, as in getPurposeDetailsData.
     */
    public final VendorDetailsTheme getVendorDetailsData() throws JSONException {
        OTThemeParser themeParser = this.themeParser;
        JSONObject uiConfig = themeParser.getUiConfig();
        JSONObject summaryTitleObject = null;
        JSONObject themeObject = (uiConfig == null || !uiConfig.has("vendorDetailsTheme")) ? null : uiConfig.getJSONObject("vendorDetailsTheme");
        VendorDetailsTheme vendorDetailsTheme = null;
        if (themeObject != null) {
            vendorDetailsTheme = new VendorDetailsTheme();
            if (themeObject.has("backgroundColor")) {
                vendorDetailsTheme.backgroundColor = themeObject.getString("backgroundColor");
            }
            if (themeObject.has("toggleThumbColorOn")) {
                vendorDetailsTheme.toggleThumbColorOn = themeObject.getString("toggleThumbColorOn");
            }
            if (themeObject.has("toggleThumbColorOff")) {
                vendorDetailsTheme.toggleThumbColorOff = themeObject.getString("toggleThumbColorOff");
            }
            if (themeObject.has("toggleTrackColor")) {
                vendorDetailsTheme.toggleTrackColor = themeObject.getString("toggleTrackColor");
            }
            if (themeObject.has("backButtonColor")) {
                vendorDetailsTheme.backButtonColor = themeObject.getString("backButtonColor");
            }
            if (themeObject.has("title")) {
                vendorDetailsTheme.title = OTThemeParser.parseTextStyle(themeObject.getJSONObject("title"));
            }
            if (themeObject.has("detailsSummary")) {
                JSONObject detailsSummaryObject = themeObject.getJSONObject("detailsSummary");
                if (detailsSummaryObject.has("title")) {
                    vendorDetailsTheme.summaryTitle = OTThemeParser.parseTextStyle(detailsSummaryObject.getJSONObject("title"));
                }
                if (detailsSummaryObject.has("description")) {
                    vendorDetailsTheme.summaryDescription = OTThemeParser.parseTextStyle(detailsSummaryObject.getJSONObject("description"));
                }
            }
            if (themeObject.has("consentTitle")) {
                vendorDetailsTheme.consentTitle = OTThemeParser.parseTextStyle(themeObject.getJSONObject("consentTitle"));
            }
            if (themeObject.has("legitInterestTitle")) {
                vendorDetailsTheme.legitInterestTitle = OTThemeParser.parseTextStyle(themeObject.getJSONObject("legitInterestTitle"));
            }
            if (themeObject.has("links")) {
                JSONObject linksObject = themeObject.getJSONObject("links");
                if (linksObject.has("privacyNotice")) {
                    vendorDetailsTheme.privacyNoticeLink = OTThemeParser.parseLinkStyle(linksObject.getJSONObject("privacyNotice"));
                }
            }
        }
        ConfigDataReader configDataReader = this.configDataReader;
        VendorDetailsTheme defaultTheme = new VendorDetailsTheme();
        JSONObject readUiConfig = configDataReader.readUiConfig();
        if (readUiConfig.has("general")) {
            JSONObject generalObject = readUiConfig.getJSONObject("general");
            // PurposeParser.resolveColor picks between the light and dark value for the reader's
            // mode. The same call gives both toggle thumb colors.
            defaultTheme.backgroundColor = PurposeParser.resolveColor(configDataReader.themeMode, generalObject.optString("backgroundColor"), generalObject.optString("backgroundColorDark"));
            String resolveColor2 = PurposeParser.resolveColor(configDataReader.themeMode, generalObject.optString("toggleActiveColor"), generalObject.optString("toggleActiveColorDark"));
            String resolveColor3 = PurposeParser.resolveColor(configDataReader.themeMode, generalObject.optString("toggleInactiveColor"), generalObject.optString("toggleInactiveColorDark"));
            defaultTheme.toggleThumbColorOn = resolveColor2;
            defaultTheme.toggleThumbColorOff = resolveColor3;
        }
        if (readUiConfig.has("summary")) {
            JSONObject summaryObject = readUiConfig.getJSONObject("summary");
            if (summaryObject.has("description")) {
                JSONObject descriptionObject = summaryObject.getJSONObject("description");
                // A single parsed object is referenced by four default fields. A change to any one
                // of them inside the default layer shows in all four.
                TextStyle parseColoredTextStyle = ConfigDataReader.parseColoredTextStyle(descriptionObject, configDataReader.themeMode, "textColor", "textColorDark", "fontSize");
                defaultTheme.summaryDescription = parseColoredTextStyle;
                defaultTheme.summaryTitle = parseColoredTextStyle;
                defaultTheme.consentTitle = parseColoredTextStyle;
                defaultTheme.legitInterestTitle = parseColoredTextStyle;
                defaultTheme.backButtonColor = PurposeParser.resolveColor(configDataReader.themeMode, descriptionObject.optString("textColor"), descriptionObject.optString("textColorDark"));
            }
        }
        JSONObject linksObject;
        JSONObject policyLinkObject;
        // linksObject is assigned only inside the condition; without links.policyLink the default
        // privacy notice link keeps its constructor value.
        if (readUiConfig.has("links") && (linksObject = readUiConfig.getJSONObject("links")).has("policyLink")) {
            policyLinkObject = linksObject.getJSONObject("policyLink");
        } else {
            policyLinkObject = null;
        }
        if (policyLinkObject != null) {
            defaultTheme.privacyNoticeLink = ConfigDataReader.parseLinkStyle(policyLinkObject, configDataReader.themeMode, false);
        }
        if (readUiConfig.has("summary")) {
            JSONObject summaryObject = readUiConfig.getJSONObject("summary");
            if (summaryObject.has("title")) {
                summaryTitleObject = summaryObject.getJSONObject("title");
            }
        }
        // The default title is always a new TextStyle. Its font size comes from summary.title and
        // its color from purposeListItem, and each part is set only when that section exists.
        TextStyle titleStyle = new TextStyle();
        if (summaryTitleObject != null) {
            FontStyle fontStyle = new FontStyle();
            if (summaryTitleObject.has("fontSize")) {
                fontStyle.fontSize = summaryTitleObject.getString("fontSize");
            }
            titleStyle.fontStyle = fontStyle;
        }
        if (readUiConfig.has("purposeListItem")) {
            JSONObject purposeListItem = readUiConfig.getJSONObject("purposeListItem");
            titleStyle.textColor = PurposeParser.resolveColor(configDataReader.themeMode, purposeListItem.optString("titleTextColor"), purposeListItem.optString("titleTextColorDark"));
        }
        defaultTheme.title = titleStyle;
        DefaultColors defaultThemeColor = themeParser.getDefaultColors();
        // No override: a non-empty default link color recolors the privacy notice text, and the
        // default layer is returned.
        if (vendorDetailsTheme == null) {
            if (defaultThemeColor != null && !StringUtils.isEmpty(defaultThemeColor.linkColor)) {
                String linkColor = defaultThemeColor.linkColor;
                LinkStyle privacyNoticeLink = defaultTheme.privacyNoticeLink;
                TextStyle textStyle = privacyNoticeLink.textStyle;
                textStyle.textColor = linkColor;
                privacyNoticeLink.textStyle = textStyle;
                defaultTheme.privacyNoticeLink = privacyNoticeLink;
            }
            return defaultTheme;
        }
        // Guarded merges for background, back button and both thumb colors; toggleTrackColor keeps
        // the override value.
        String mergeString8 = ThemeMerger.mergeString(vendorDetailsTheme.backgroundColor, defaultTheme.backgroundColor);
        if (mergeString8 != null && !StringUtils.isEmpty(mergeString8)) {
            vendorDetailsTheme.backgroundColor = mergeString8;
        }
        String mergeString9 = ThemeMerger.mergeString(vendorDetailsTheme.backButtonColor, defaultTheme.backButtonColor);
        if (mergeString9 != null && !StringUtils.isEmpty(mergeString9)) {
            vendorDetailsTheme.backButtonColor = mergeString9;
        }
        String mergeString10 = ThemeMerger.mergeString(vendorDetailsTheme.toggleThumbColorOn, defaultTheme.toggleThumbColorOn);
        if (mergeString10 != null && !StringUtils.isEmpty(mergeString10)) {
            vendorDetailsTheme.toggleThumbColorOn = mergeString10;
        }
        String mergeString11 = ThemeMerger.mergeString(vendorDetailsTheme.toggleThumbColorOff, defaultTheme.toggleThumbColorOff);
        if (mergeString11 != null && !StringUtils.isEmpty(mergeString11)) {
            vendorDetailsTheme.toggleThumbColorOff = mergeString11;
        }
        TextStyle title = vendorDetailsTheme.title;
        ThemeMerger.mergeTextStyles(title, defaultTheme.title);
        vendorDetailsTheme.title = title;
        TextStyle summaryTitle = vendorDetailsTheme.summaryTitle;
        // The summary title is merged against the default summaryDescription, which the default
        // layer also holds as summaryTitle.
        ThemeMerger.mergeTextStyles(summaryTitle, defaultTheme.summaryDescription);
        vendorDetailsTheme.summaryTitle = summaryTitle;
        TextStyle summaryDescription = vendorDetailsTheme.summaryDescription;
        ThemeMerger.mergeTextStyles(summaryDescription, defaultTheme.summaryDescription);
        vendorDetailsTheme.summaryDescription = summaryDescription;
        // The privacy notice link receives a new merged value that also takes the default colors
        // into account.
        vendorDetailsTheme.privacyNoticeLink = ThemeMerger.mergeLinkStyle(vendorDetailsTheme.privacyNoticeLink, defaultTheme.privacyNoticeLink, defaultThemeColor);
        TextStyle consentTitle = vendorDetailsTheme.consentTitle;
        ThemeMerger.mergeTextStyles(consentTitle, defaultTheme.consentTitle);
        vendorDetailsTheme.consentTitle = consentTitle;
        TextStyle legitInterestTitle = vendorDetailsTheme.legitInterestTitle;
        ThemeMerger.mergeTextStyles(legitInterestTitle, defaultTheme.legitInterestTitle);
        vendorDetailsTheme.legitInterestTitle = legitInterestTitle;
        return vendorDetailsTheme;
    }

    /**
     * i is passed only to readThemeData for the default layer. The override is
     * UIConfig.vendorListTheme, plus an optional pageHeader section at the root of UIConfig.
     */
    @SneakyThrows
    public final ThemeData getVendorListData(int i) {
        OTThemeParser themeParser = this.themeParser;
        JSONObject uiConfig = themeParser.getUiConfig();
        PageHeaderStyle pageHeader = null;
        JSONObject themeObject = (uiConfig != null && uiConfig.has("vendorListTheme")) ? uiConfig.getJSONObject("vendorListTheme") : null;
        ThemeData themeData = null;
        if (themeObject != null) {
            themeData = new ThemeData();
            if (themeObject.has("backgroundColor")) {
                themeData.backgroundColor = themeObject.getString("backgroundColor");
            }
            if (themeObject.has("lineBreakColor")) {
                themeData.lineBreakColor = themeObject.getString("lineBreakColor");
            }
            if (themeObject.has("filterOnColor")) {
                themeData.filterOnColor = themeObject.getString("filterOnColor");
            }
            if (themeObject.has("filterOffColor")) {
                themeData.filterOffColor = themeObject.getString("filterOffColor");
            }
            if (themeObject.has("filterSelectionColor")) {
                themeData.filterSelectionColor = themeObject.getString("filterSelectionColor");
            }
            if (themeObject.has("toggleThumbColorOn")) {
                themeData.toggleThumbColorOn = themeObject.getString("toggleThumbColorOn");
            }
            if (themeObject.has("toggleThumbColorOff")) {
                themeData.toggleThumbColorOff = themeObject.getString("toggleThumbColorOff");
            }
            if (themeObject.has("toggleTrackColor")) {
                themeData.toggleTrackColor = themeObject.getString("toggleTrackColor");
            }
            if (themeObject.has("rightChevronColor")) {
                themeData.rightChevronColor = themeObject.getString("rightChevronColor");
            }
            if (themeObject.has("searchBar")) {
                themeData.searchBar = OTThemeParser.parseSearchBarStyle(themeObject.getJSONObject("searchBar"));
            }
            if (themeObject.has("filterNavText")) {
                themeData.filterNavText = OTThemeParser.parseTextStyle(themeObject.getJSONObject("filterNavText"));
            }
            if (themeObject.has("title")) {
                themeData.title = OTThemeParser.parseTextStyle(themeObject.getJSONObject("title"));
            }
            if (themeObject.has("allowAllToggleText")) {
                themeData.allowAllToggleText = OTThemeParser.parseTextStyle(themeObject.getJSONObject("allowAllToggleText"));
            }
            if (themeObject.has("filterItemTitle")) {
                themeData.filterItemTitle = OTThemeParser.parseTextStyle(themeObject.getJSONObject("filterItemTitle"));
            }
            if (themeObject.has("buttons")) {
                JSONObject buttonsObject = themeObject.getJSONObject("buttons");
                if (buttonsObject.has("backButtonColor")) {
                    themeData.backButtonColor = buttonsObject.getString("backButtonColor");
                }
                if (buttonsObject.has("confirmMyChoices")) {
                    themeData.confirmChoicesButton = OTThemeParser.parseButtonStyle(buttonsObject.getJSONObject("confirmMyChoices"));
                }
                if (buttonsObject.has("applyFilter")) {
                    themeData.applyFilterButton = OTThemeParser.parseButtonStyle(buttonsObject.getJSONObject("applyFilter"));
                }
            }
        }
        // The page header reads font and text color directly from the pageHeader object and has no
        // nested title key.
        JSONObject uiConfig2 = themeParser.getUiConfig();
        JSONObject pageHeaderObject = (uiConfig2 != null && uiConfig2.has("pageHeader")) ? uiConfig2.getJSONObject("pageHeader") : null;
        if (pageHeaderObject != null) {
            pageHeader = new PageHeaderStyle();
            TextStyle textStyle = new TextStyle();
            textStyle.fontStyle = OTThemeParser.parseFontStyle(pageHeaderObject);
            if (pageHeaderObject.has("textColor")) {
                textStyle.textColor = pageHeaderObject.getString("textColor");
            }
            pageHeader.textStyle = textStyle;
        }
        if (pageHeader != null) {
            // Without a vendor list theme the header is set on an instance that is not kept.
            (themeData == null ? new ThemeData() : themeData).pageHeader = pageHeader;
        }
        // The default layer can be null; both null cases are returned before merging.
        ThemeData readThemeData = this.configDataReader.readThemeData(i);
        if (themeData == null) {
            return readThemeData;
        }
        if (readThemeData == null) {
            return themeData;
        }
        // The back button, background and chevron colors are written only when the merge is
        // non-empty; the toggle colors at the end follow the same rule.
        String mergeString = ThemeMerger.mergeString(themeData.backButtonColor, readThemeData.backButtonColor);
        if (mergeString != null && !StringUtils.isEmpty(mergeString)) {
            themeData.backButtonColor = mergeString;
        }
        String backgroundColor = ThemeMerger.mergeString(themeData.backgroundColor, readThemeData.backgroundColor);
        if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
            themeData.backgroundColor = backgroundColor;
        }
        String rightChevronColor = ThemeMerger.mergeString(themeData.rightChevronColor, readThemeData.rightChevronColor);
        if (rightChevronColor != null && !StringUtils.isEmpty(rightChevronColor)) {
            themeData.rightChevronColor = rightChevronColor;
        }
        TextStyle title = themeData.title;
        ThemeMerger.mergeTextStyles(title, readThemeData.title);
        themeData.title = title;
        TextStyle filterNavText = themeData.filterNavText;
        ThemeMerger.mergeTextStyles(filterNavText, readThemeData.filterNavText);
        themeData.filterNavText = filterNavText;
        TextStyle filterItemTitle = themeData.filterItemTitle;
        // The filter item title uses the simple text merge, while title, filterNavText and
        // allowAllToggleText use the full one.
        ThemeMerger.mergeTextStyleSimple(filterItemTitle, readThemeData.filterItemTitle);
        themeData.filterItemTitle = filterItemTitle;
        // This field and the two filter colors below are written unguarded: requireNonNull throws
        // NullPointerException on a null merge, and an empty result is stored as is.
        String filterSelectionColor = ThemeMerger.mergeString(themeData.filterSelectionColor, readThemeData.filterSelectionColor);
        Objects.requireNonNull(filterSelectionColor);
        themeData.filterSelectionColor = filterSelectionColor;
        // The search bar and both buttons are merged onto the override objects, with the reference
        // assigned back unchanged.
        SearchBarStyle searchBar = themeData.searchBar;
        ThemeMerger.mergeSearchBarStyle(searchBar, readThemeData.searchBar);
        themeData.searchBar = searchBar;
        ButtonStyle confirmChoicesButton = themeData.confirmChoicesButton;
        ThemeMerger.mergeButtonStyles(confirmChoicesButton, readThemeData.confirmChoicesButton);
        themeData.confirmChoicesButton = confirmChoicesButton;
        ButtonStyle applyFilterButton = themeData.applyFilterButton;
        ThemeMerger.mergeButtonStyles(applyFilterButton, readThemeData.applyFilterButton);
        themeData.applyFilterButton = applyFilterButton;
        String filterOnColor = ThemeMerger.mergeString(themeData.filterOnColor, readThemeData.filterOnColor);
        Objects.requireNonNull(filterOnColor);
        themeData.filterOnColor = filterOnColor;
        String filterOffColor = ThemeMerger.mergeString(themeData.filterOffColor, readThemeData.filterOffColor);
        Objects.requireNonNull(filterOffColor);
        themeData.filterOffColor = filterOffColor;
        TextStyle allowAllToggleText = themeData.allowAllToggleText;
        ThemeMerger.mergeTextStyles(allowAllToggleText, readThemeData.allowAllToggleText);
        themeData.allowAllToggleText = allowAllToggleText;
        String toggleThumbColorOn = ThemeMerger.mergeString(themeData.toggleThumbColorOn, readThemeData.toggleThumbColorOn);
        if (toggleThumbColorOn != null && !StringUtils.isEmpty(toggleThumbColorOn)) {
            themeData.toggleThumbColorOn = toggleThumbColorOn;
        }
        String toggleThumbColorOff = ThemeMerger.mergeString(themeData.toggleThumbColorOff, readThemeData.toggleThumbColorOff);
        if (toggleThumbColorOff != null && !StringUtils.isEmpty(toggleThumbColorOff)) {
            themeData.toggleThumbColorOff = toggleThumbColorOff;
        }
        return themeData;
    }
}
