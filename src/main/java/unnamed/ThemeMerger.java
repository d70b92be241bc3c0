/*
 * Merges theme style objects field by field, changing the existing object in place and mostly
 * filling its blank values from a fallback. chooseNonBlank is the shared rule: keep the first
 * string unless StringUtils3.isNullOrEmpty flags it. Link, text and button merges hand font names
 * to mergeFontStyles. Some methods instead let a non-blank fallback override existing values, and
 * applyDefaults copies defaults into a whole ThemeConfig. The class also implements several
 * unrelated callback interfaces: a service supplier, a survey-condition filter, a resource
 * transformer, a fragment injector and a location result handler.
 */
package unnamed;

import com.google.android.gms.location.LastLocationRequest;
import com.instabug.library.util.filters.Filter;
import com.pelderio.maintenance.feature.customercomchannel.CustomerComChannelDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class ThemeMerger implements ServiceSupplier, ScopedSupplier, ResourceTransformer, ApiResultCallback, Converter, dagger.android.a_2, Filter {

    /**
     * Three shared instances of a class with no instance fields, so they all behave the same.
     */
    public static final ThemeMerger THIRD_INSTANCE = new ThemeMerger();
    public static final ThemeMerger INSTANCE = new ThemeMerger();
    public static final ThemeMerger SECOND_INSTANCE = new ThemeMerger();

    /**
     * Returns str1 unless StringUtils3.isNullOrEmpty flags it, otherwise str2, which may itself be
     * blank; for example ("", "#fff") gives "#fff". Because of this, callers test the result again
     * before assigning it.
     */
    public static String chooseNonBlank(String str1, String str2) {
        return !StringUtils3.isNullOrEmpty(str1) ? str1 : str2;
    }

    /**
     * Without defaultColors this is just mergeLinkProperties. With them, the link text color
     * prefers the existing color, then defaultColors.textColor, and only then the fallback's
     * color, while the font family and font name still come from existing and then fallback. The
     * method changes existing and returns it. Both linkTextProperty objects must be non-null.
     */
    public static LinkProperty mergeLinks(LinkProperty existing, LinkProperty fallback, DefaultColors defaultColors) {
        if (defaultColors == null) {
            mergeLinkProperties(existing, fallback);
            return existing;
        }

        TextStyle2 existingText = existing.linkTextProperty;
        TextStyle2 fallbackText = fallback.linkTextProperty;

        // Assigning the chosen value back changes nothing when existing already had one; only a
        // blank existing field is actually filled.
        String fontFamily = chooseNonBlank(existingText.fontFamily, fallbackText.fontFamily);
        if (fontFamily != null && !StringUtils3.isNullOrEmpty(fontFamily)) {
            existingText.fontFamily = fontFamily;
        }

        // Example: existing "", defaults "#000", fallback "#fff" gives "#000"; if existing and
        // defaults are both blank, the result is "#fff".
        String color = chooseNonBlank(existingText.textColor, defaultColors.textColor);
        if (color != null && !StringUtils3.isNullOrEmpty(color)) {
            existingText.textColor = color;
        } else {
            String fallbackColor = fallbackText.textColor;
            if (fallbackColor != null && !StringUtils3.isNullOrEmpty(fallbackColor)) {
                existingText.textColor = fallbackColor;
            }
        }

        // The font is merged in place, so the assignments that follow store the same references
        // again.
        FontStyle font = existingText.font;
        FontStyle fallbackFont = fallbackText.font;
        mergeFontStyles(font, fallbackFont);
        existingText.font = font;

        existing.linkTextProperty = existingText;
        return existing;
    }

    /**
     * Fills each blank color of existing (text, border, hint, background and icon) from fallback.
     * A field that is blank on both sides keeps its current value, because the blank fallback
     * fails the check before assignment.
     */
    public static void mergeSearchBarStyles(SearchBarStyle existing, SearchBarStyle fallback) {
        String text;

        text = chooseNonBlank(existing.textColor, fallback.textColor);
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.textColor = text;
        }

        text = chooseNonBlank(existing.borderColor, fallback.borderColor);
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.borderColor = text;
        }

        text = chooseNonBlank(existing.hintColor, fallback.hintColor);
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.hintColor = text;
        }

        text = chooseNonBlank(existing.backgroundColor, fallback.backgroundColor);
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.backgroundColor = text;
        }

        text = chooseNonBlank(existing.iconColor, fallback.iconColor);
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.iconColor = text;
        }
    }

    /**
     * Only the text field can change here. It takes fallback's text whenever that text is
     * non-blank, even if existing already has text. The other steps assign existing values back to
     * themselves.
     */
    public static void mergeTextStyles(TextStyle2 existing, TextStyle2 fallback) {
        String text;

        text = fallback.text;
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.text = text;
        }

        text = existing.fontFamily;
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.fontFamily = text;
        }

        text = existing.textColor;
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.textColor = text;
        }

        existing.font = existing.font;
    }

    /**
     * Only iconColor can change here. It is overwritten by fallback.getIconColor() whenever that
     * value is non-blank; the other steps assign existing values back to themselves.
     */
    public static void mergeButtonStyles(ButtonColors existing, ButtonColors fallback) {
        String text;

        text = existing.textColor;
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.textColor = text;
        }

        text = existing.backgroundColor;
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.backgroundColor = text;
        }

        text = fallback.getIconColor();
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.iconColor = text;
        }

        existing.font = existing.font;
    }

    /**
     * First merges the nested close-button style through mergeButtonStyle, fills a blank icon, and
     * fills a blank closeButtonColor. After that, showText, text, textColor, showCloseButton and
     * the style's icon color are taken from fallback whenever fallback's value is non-blank,
     * replacing whatever existing held. Both closeButtonStyle objects must be non-null.
     */
    public static void mergeCloseButtons(CloseButtonProperty existing, CloseButtonProperty fallback) {
        ButtonColors existingStyle = existing.closeButtonStyle;
        ButtonColors fallbackStyle = fallback.closeButtonStyle;
        mergeButtonStyle(existingStyle, fallbackStyle);

        // The existing icon is tested with TextChecks.hasText, while the fallback icon is tested
        // with StringUtils3.
        if (!TextChecks.hasText(existingStyle.icon) && !StringUtils3.isNullOrEmpty(fallbackStyle.icon)) {
            existingStyle.icon = fallbackStyle.icon;
        }

        String bgColor = chooseNonBlank(existingStyle.backgroundColor, fallbackStyle.backgroundColor);
        if (bgColor != null && !StringUtils3.isNullOrEmpty(bgColor)) {
            existingStyle.backgroundColor = bgColor;
        }
        existing.closeButtonStyle = existingStyle;

        String closeBtnColor = chooseNonBlank(existing.closeButtonColor, fallback.closeButtonColor);
        if (closeBtnColor != null && !StringUtils3.isNullOrEmpty(closeBtnColor)) {
            existing.closeButtonColor = closeBtnColor;
        }

        if (!StringUtils3.isNullOrEmpty(fallback.showText)) {
            existing.showText = fallback.showText;
        }

        if (!StringUtils3.isNullOrEmpty(fallback.text)) {
            existing.text = fallback.text;
        }

        if (!StringUtils3.isNullOrEmpty(fallback.textColor)) {
            existing.textColor = fallback.textColor;
        }

        if (!StringUtils3.isNullOrEmpty(fallback.showCloseButton)) {
            existing.showCloseButton = fallback.showCloseButton;
        }

        // fallback's style was only read above and never changed, so this is fallback's own icon
        // color.
        if (!StringUtils3.isNullOrEmpty(fallback.closeButtonStyle.getIconColor())) {
            existing.closeButtonStyle.iconColor = fallback.closeButtonStyle.getIconColor();
        }
    }

    /**
     * Merges only the font name: existing keeps its name unless it is blank, otherwise it takes
     * fallback's. Both fonts must be non-null, or reading name throws NullPointerException.
     */
    public static void mergeFontStyles(FontStyle existing, FontStyle fallback) {
        String text = chooseNonBlank(existing.name, fallback.name);
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.name = text;
        }
    }

    /**
     * Fills a blank font family and a blank text color on the link text from fallback's link text,
     * then merges the font names. Both linkTextProperty objects and their fonts must be non-null.
     */
    public static void mergeLinkProperties(LinkProperty existing, LinkProperty fallback) {
        TextStyle2 existingText = existing.linkTextProperty;
        TextStyle2 fallbackText = fallback.linkTextProperty;

        String fontFamily = chooseNonBlank(existingText.fontFamily, fallbackText.fontFamily);
        if (fontFamily != null && !StringUtils3.isNullOrEmpty(fontFamily)) {
            existingText.fontFamily = fontFamily;
        }

        String color = chooseNonBlank(existingText.textColor, fallbackText.textColor);
        if (color != null && !StringUtils3.isNullOrEmpty(color)) {
            existingText.textColor = color;
        }

        FontStyle font = existingText.font;
        FontStyle fallbackFont = fallbackText.font;
        mergeFontStyles(font, fallbackFont);
        existingText.font = font;

        existing.linkTextProperty = existingText;
    }

    /**
     * Fills blank tint and background colors from fallback. The tint is read through getters, and
     * backgroundColor is cast to String, so a non-String value there throws ClassCastException.
     */
    public static void mergeLogoStyles(LogoStyle existing, LogoStyle fallback) {
        String textColor = chooseNonBlank(existing.getTintColor(), fallback.getTintColor());
        if (textColor != null && !StringUtils3.isNullOrEmpty(textColor)) {
            existing.tintColor = textColor;
        }

        String bgColor = chooseNonBlank((String) existing.backgroundColor, (String) fallback.backgroundColor);
        if (bgColor != null && !StringUtils3.isNullOrEmpty(bgColor)) {
            existing.backgroundColor = bgColor;
        }
    }

    /**
     * Copies default text into the title, subtitle and body styles only where the style's text is
     * blank and the default is not. Each style filled this way gets usesDefaultText set to the
     * string "true". The logo tint is filled under the same blank-only rule. The background image
     * works differently: any non-blank default replaces config's image, even when one is already
     * set.
     */
    public static void applyDefaults(ThemeDefaults defaults, ThemeConfig config) {
        TextStyle2 titleStyle = config.titleStyle;
        if (StringUtils3.isNullOrEmpty(titleStyle.text) && !StringUtils3.isNullOrEmpty(defaults.titleText)) {
            titleStyle.text = defaults.titleText;
            titleStyle.usesDefaultText = String.valueOf(true);
            config.titleStyle = titleStyle;
        }

        TextStyle2 subtitleStyle = config.subtitleStyle;
        if (StringUtils3.isNullOrEmpty(subtitleStyle.text) && !StringUtils3.isNullOrEmpty(defaults.subtitleText)) {
            subtitleStyle.text = defaults.subtitleText;
            subtitleStyle.usesDefaultText = String.valueOf(true);
            config.subtitleStyle = subtitleStyle;
        }

        TextStyle2 bodyStyle = config.bodyStyle;
        if (StringUtils3.isNullOrEmpty(bodyStyle.text) && !StringUtils3.isNullOrEmpty(defaults.bodyText)) {
            bodyStyle.text = defaults.bodyText;
            bodyStyle.usesDefaultText = String.valueOf(true);
            config.bodyStyle = bodyStyle;
        }

        LogoStyle logoStyle = config.logoStyle;
        if (StringUtils3.isNullOrEmpty(logoStyle.getTintColor()) && !StringUtils3.isNullOrEmpty(defaults.logoTint)) {
            logoStyle.tintColor = defaults.logoTint;
            config.logoStyle = logoStyle;
        }

        String bgImage = defaults.backgroundImage;
        if (!StringUtils3.isNullOrEmpty(bgImage)) {
            config.backgroundImage = bgImage;
        }
    }

    /**
     * A narrower form of mergeDetailedTextStyles that fills only the text color and the font name.
     */
    public static void mergeTextStyle(TextStyle2 existing, TextStyle2 fallback) {
        String color = chooseNonBlank(existing.textColor, fallback.textColor);
        if (color != null && !StringUtils3.isNullOrEmpty(color)) {
            existing.textColor = color;
        }

        FontStyle font = existing.font;
        FontStyle fallbackFont = fallback.font;
        mergeFontStyles(font, fallbackFont);
        existing.font = font;
    }

    /**
     * Fills blank text, background and border colors, then the font name, from fallback. The
     * border color is read through getBorderColor instead of the field.
     */
    public static void mergeButtonStyle(ButtonColors existing, ButtonColors fallback) {
        String textColor = chooseNonBlank(existing.textColor, fallback.textColor);
        if (textColor != null && !StringUtils3.isNullOrEmpty(textColor)) {
            existing.textColor = textColor;
        }

        String bgColor = chooseNonBlank(existing.backgroundColor, fallback.backgroundColor);
        if (bgColor != null && !StringUtils3.isNullOrEmpty(bgColor)) {
            existing.backgroundColor = bgColor;
        }

        String borderColor = chooseNonBlank(existing.getBorderColor(), fallback.getBorderColor());
        if (borderColor != null && !StringUtils3.isNullOrEmpty(borderColor)) {
            existing.borderColor = borderColor;
        }

        FontStyle font = existing.font;
        FontStyle fallbackFont = fallback.font;
        mergeFontStyles(font, fallbackFont);
        existing.font = font;
    }

    /**
     * Fills each blank field from fallback: text, font family, usesDefaultText, text color and
     * font name. Any field that already has a value keeps it.
     */
    public static void mergeDetailedTextStyles(TextStyle2 existing, TextStyle2 fallback) {
        String text = chooseNonBlank(existing.text, fallback.text);
        if (text != null && !StringUtils3.isNullOrEmpty(text)) {
            existing.text = text;
        }

        String fontFamily = chooseNonBlank(existing.fontFamily, fallback.fontFamily);
        if (fontFamily != null && !StringUtils3.isNullOrEmpty(fontFamily)) {
            existing.fontFamily = fontFamily;
        }

        String textSize = chooseNonBlank(existing.usesDefaultText, fallback.usesDefaultText);
        if (textSize != null && !StringUtils3.isNullOrEmpty(textSize)) {
            existing.usesDefaultText = textSize;
        }

        String textColor = chooseNonBlank(existing.textColor, fallback.textColor);
        if (textColor != null && !StringUtils3.isNullOrEmpty(textColor)) {
            existing.textColor = textColor;
        }

        FontStyle font = existing.font;
        FontStyle fallbackFont = fallback.font;
        mergeFontStyles(font, fallbackFont);
        existing.font = font;
    }

    /**
     * Returns a new NamedService on each call, so callers never share an instance.
     */
    @Override
    public Object createService() {
        return new NamedService("IntegrityService");
    }

    /**
     * Keeps only the items whose a() value is one of the ten listed keys, in their original order,
     * and returns them in a new list. Items with a null id or any other id are dropped. The
     * argument must be an ArrayList, or the cast throws. Example: ids ["email", "foo", null,
     * "country"] give a list with the "email" and "country" items.
     */
    @Override
    public Object apply_2(Object obj) {
        ArrayList<com.instabug.survey.common.models.c> originalList = (ArrayList<com.instabug.survey.common.models.c>) obj;
        ArrayList<com.instabug.survey.common.models.c> filteredList = new ArrayList<>();

        for (com.instabug.survey.common.models.c item : originalList) {
            String id = item.a();
            if (id == null) {
                continue;
            }

            // The string switch matches exact case, so "Email" would be dropped.
            switch (id) {
                case "last_seen":
                    filteredList.add(item);
                    break;
                case "sessions_count":
                    filteredList.add(item);
                    break;
                case "date":
                    filteredList.add(item);
                    break;
                case "app_version":
                    filteredList.add(item);
                    break;
                case "app_version_v2":
                    filteredList.add(item);
                    break;
                case "android_version":
                    filteredList.add(item);
                    break;
                case "country":
                    filteredList.add(item);
                    break;
                case "email":
                    filteredList.add(item);
                    break;
                case "days_since_signup":
                    filteredList.add(item);
                    break;
                case "days_since_dismiss":
                    filteredList.add(item);
                    break;
            }
        }

        return filteredList;
    }

    /**
     * Identity transform: returns the same resource and does not look at loadOptions.
     */
    @Override
    public ReusableResource transform(ReusableResource reusableResource, LoadOptions loadOptions) {
        return reusableResource;
    }

    /**
     * Gives the fragment a new UriHelper in its uriUtils field. The argument must be a
     * CustomerComChannelDetailsFragment, or the cast throws.
     */
    @Override
    public void c(Object communicationChannelDetail) {
        CustomerComChannelDetailsFragment detailFragment = (CustomerComChannelDetailsFragment) communicationChannelDetail;
        detailFragment.uriUtils = new UriHelper();
    }

    /**
     * Gets the last location from the SettingsService returned by v(). When
     * apiClient.E(LocationApis.API) is true, it sends requestLastLocation, and the outcome reaches
     * errorCallback through a LocationStatusCallbackStub. Otherwise it calls getLastLocation and
     * passes the result straight to errorCallback.setResult.
     */
    @Override
    public void onResult(com.google.android.gms.common.api.a_2.e googleClient, Object callback) {
        obe apiClient = (obe) googleClient;
        ErrorCallback errorCallback = (ErrorCallback) callback;

        LastLocationRequest request = new LastLocationRequest(
                Long.MAX_VALUE, 0, false, null, null
        );

        // A null client fails here with NullPointerException before any service call.
        apiClient.getClass();
        if (apiClient.E(LocationApis.API)) {
            ((SettingsService) apiClient.v()).requestLastLocation(request, new LocationStatusCallbackStub(errorCallback));
        } else {
            errorCallback.setResult(((SettingsService) apiClient.v()).getLastLocation());
        }
    }

    @Override
    public Object supply() {
        // Touches ConnectionConstants so that its static state is initialized first.
        List supportedList = ConnectionConstants.values;
        // Returns the current value of the FlagValueSource held by FlagRegistry.supplier; any
        // other supplied type fails the cast.
        return ((FlagValueSource) FlagRegistry.supplier.get()).getValue();
    }
}
