/*
 * Builds a themed bottom sheet of consent-group filters and reports the user's choice. onCreate
 * checks the SDK and picks the style. onCreateView builds theme data, falling back from stored
 * values to preference-center values to fixed per-platform defaults, and then fills the list with
 * either stored culture groups that carry general vendors or preference-center groups. Apply, or a
 * selection at position 1, passes the adapter's selected filters to the listener's host and
 * dismisses the sheet; cancel puts the saved map back.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet showing the filter options for the vendor list.
 */
public class VendorListFilterFragment extends com.google.android.material.bottomsheet.c
        implements View.OnClickListener, IndexListener, FilterAdapter.Listener {

    /**
     * current context
     */
    public Context context;

    /**
     * {@link UiHelper} to help with the current context.
     */
    public UiHelper uiHelper;

    /**
     * type of the list, e.g. general.
     */
    public String listType;

    /**
     * OneTrust filter listener.
     */
    public CallbackAdapter3 filterListener;

    /**
     * saved filters.
     */
    public Map<String, String> savedFilters;

    /**
     * currently selected filters
     */
    public Map<String, String> selectedFilters;
    /**
     * current otConfiguration
     */
    public OTConfiguration otConfiguration;
    /**
     * OneTrust current sdk instance
     */
    public OTPublishersHeadlessSDK sdk;
    /**
     * the themeData.
     */
    public ThemeData themeData;
    /**
     * button which applies the selected filters.
     */
    public Button applyFilterButton;

    /**
     * button which cancels the filter action.
     */
    public TextView cancelFilterButton;

    /**
     * the recycler view which where filter option are listed.
     */
    public RecyclerView filterList;

    /**
     * adapter containing the list of filters.
     */
    public FilterAdapter filterAdapter;

    /**
     * layout containing the list of filters.
     */
    public RelativeLayout filterLayout;

    /**
     * relative layout at the footer of this fragment
     */
    public RelativeLayout footerLayout;

    /**
     * Dialog of the bottom sheet.
     */
    public com.google.android.material.bottomsheet.b bottomSheetDialog;

    /**
     * divider next to the cancel button.
     */
    public View cancelDivider;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onFilterSelected(final int selectedFilterPos) {
        if (selectedFilterPos == 1) {
            Map<String, String> filters = filterAdapter.getSelectedFilters();
            a.a.a.a.b.h.m.a((a.a.a.a.b.h.m) filterListener.host, filters);
            this.dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        // Opens a bracket that the finally block closes, so the closing call runs even when
        // handling the click throws.
        com.dynatrace.android.callback.a_2.f(v);
        try {
            int id = v.getId();
            if (id == R.id.btn_apply_filter) {
                // hands the selected filters to the listener
                Map<String, String> filters = filterAdapter.getSelectedFilters();
                a.a.a.a.b.h.m.a((a.a.a.a.b.h.m) filterListener.host, filters);
                this.dismiss();

            } else if (id == R.id.ot_cancel_filter) {
                // restores the saved filters.
                selectedFilters = savedFilters;
                // The reassigned map is the one onCreateView passes to the next FilterAdapter it
                // builds.
                this.dismiss();
            }
        } finally {
            com.dynatrace.android.callback.a_2.g();
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // getClass only throws if uiHelper is still null, meaning onCreateView has not run;
        // otherwise the bottom sheet is refitted to the new configuration.
        uiHelper.getClass();
        UiHelper.adjustBottomSheet(context, bottomSheetDialog);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields set directly on this object, such as sdk, listType
        // and the filter maps, across configuration changes.
        setRetainInstance(true);
        // Without an SDK the sheet is dismissed, but execution still continues into the theme
        // check below.
        if (sdk == null) {
            this.dismiss();
        }

        Context currentContext = getActivity();
        // The OT style is applied only when the stored SDK theme is OT_SDK_UI_THEME or the
        // landscape full-screen value. An empty stored value counts as the no-override default,
        // and any other value returns without changing the style.
        if (UiHelper.shouldOverrideTheme(currentContext, "OT_VENDOR_FILTER")) {
            String savedSdkTheme = currentContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
            if (StringUtils3.isEmpty(savedSdkTheme)) {
                savedSdkTheme = "NO_SDK_THEME_OVERRIDE";
            }
            if (!savedSdkTheme.equals("OT_SDK_UI_THEME")) {
                savedSdkTheme = currentContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
                if(StringUtils3.isEmpty(savedSdkTheme)) {
                    savedSdkTheme = "NO_SDK_THEME_OVERRIDE";
                }
                if (!savedSdkTheme.equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                    return;
                }
            }

            OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
            setStyle(STYLE_NORMAL, R.style.OTSDKTheme);
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {

        // context and uiHelper are first set here, and onConfigurationChanged relies on both.
        context = getContext();
        this.uiHelper = new UiHelper();

        // When the helper reports true, the inflater is cloned onto a light no-action-bar
        // AppCompat theme so the layout's widgets resolve AppCompat attributes.
        LayoutInflater inflater = StringUtils3.needsAppCompatTheme(context)
                ? layoutInflater.cloneInContext(new ContextThemeWrapper(context, com.instabug.all.R.style.Theme_AppCompat_Light_NoActionBar))
                : layoutInflater;

        View root = inflater.inflate(R.layout.fragment_ot_purpose_list, viewGroup, false);

        // Platform code 11 selects the dark fallback colours used below.
        int platformCode = DialogHelper.getPlatformCode(context, otConfiguration);

        final Context applicationContext = this.context;

        JSONArray standardFilter = null;

        JSONObject preferenceCenterData = null;
        // Reset to null so that a failure before the provider returns leaves it null and the
        // styling block at the end is skipped; a failure after that leaves it partly filled.
        themeData = null;
        try {
            preferenceCenterData = sdk.getPreferenceCenterData();
            themeData = new ThemeDataProvider(applicationContext)
                    .getVendorListData(platformCode);

            // sets the themeData
            String bgColor = themeData.backgroundColor;
            String headerColor = preferenceCenterData.optString("PcBackgroundColor");
            // Background precedence is the stored value, then PcBackgroundColor, then #2F2F2F on
            // platform 11 or #FFFFFF otherwise. For example, an empty stored value and an empty
            // PcBackgroundColor on platform 11 give #2F2F2F.
            bgColor = StringUtils3.isEmpty(bgColor)
                    ? (!StringUtils3.isEmpty(headerColor) ? headerColor : ((platformCode == 11) ? "#2F2F2F" : "#FFFFFF"))
                    : bgColor;

            themeData.backgroundColor = bgColor;
            String buttonColor = themeData.buttonColor;
            String pcButtonColor = preferenceCenterData.optString("PcButtonColor");
            // The button colour uses the same precedence, with #80BE5A on platform 11 and #6CC04A
            // otherwise.
            buttonColor = StringUtils3.isEmpty(buttonColor) ?
                    (!StringUtils3.isEmpty(pcButtonColor)) ? pcButtonColor : ((platformCode == 11) ? "#80BE5A" : "#6CC04A") : buttonColor;
            themeData.buttonColor = buttonColor;
            String itemTextColor = themeData.filterItemStyle.textColor;
            String pcTextColor = preferenceCenterData.optString("PcTextColor");

            // The filter item text colour falls back to PcTextColor, then to #FFFFFF on platform
            // 11 or #696969 elsewhere.
            itemTextColor = !StringUtils3.isEmpty(itemTextColor) ? itemTextColor : (!StringUtils3.isEmpty(pcTextColor) ? pcTextColor : (platformCode == 11) ? "#FFFFFF" : "#696969");
            themeData.filterItemStyle.textColor = itemTextColor;

            // The apply text always comes from preference-center data, unlike the cancel text,
            // which keeps a stored value when one is present.
            themeData.applyButtonStyle.text = preferenceCenterData.optString("PCenterApplyFiltersText");
            if (StringUtils3.isEmpty(themeData.applyButtonStyle.getTextColor())) {
                themeData.applyButtonStyle.textColor = preferenceCenterData.optString("PcButtonTextColor");
            }
            if (StringUtils3.isEmpty(themeData.applyButtonStyle.backgroundColor)) {
                themeData.applyButtonStyle.backgroundColor = preferenceCenterData.optString("PcButtonColor");
            }

            themeData.cancelButtonStyle.text = StringUtils3.isEmpty(themeData.cancelButtonStyle.text) ? preferenceCenterData.optString("PCenterCancelFiltersText") : themeData.cancelButtonStyle.text;
            themeData.cancelButtonStyle.textColor = StringUtils3.isEmpty(themeData.cancelButtonStyle.textColor) ? preferenceCenterData.optString("PcTextColor") : themeData.cancelButtonStyle.textColor;
            themeData.filterItemStyle.text = StringUtils3.isEmpty(themeData.filterItemStyle.textColor) ? preferenceCenterData.optString("PcTextColor") : themeData.filterItemStyle.text;

        } catch (JSONException e) {
            // Only JSON failures are caught. The view is still built with whatever themeData holds
            // at that point.
            ErrorLogger.log("failed to initialize SDK list filter data, e: ", e, 6, "VendorListFilter");
        }

        // initialize the layout and its resources
        applyFilterButton = root.findViewById(R.id.btn_apply_filter);

        filterList = root.findViewById(R.id.filter_list);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        filterList.setHasFixedSize(true);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        filterList.setLayoutManager(layoutManager);

        cancelFilterButton = root.findViewById(R.id.ot_cancel_filter);
        cancelDivider = root.findViewById(R.id.cancel_divider);

        footerLayout = root.findViewById(R.id.footer_layout);
        filterLayout = root.findViewById(R.id.filter_layout);
        cancelDivider = root.findViewById(R.id.cancel_divider);

        // Both buttons route to onClick, which tells them apart by view id.
        applyFilterButton.setOnClickListener(this);
        cancelFilterButton.setOnClickListener(this);

        // filtration for vendor filter options
        if ("general".equalsIgnoreCase(listType)) {
            // For the general list the filters come from stored culture-domain data rather than
            // from preference-center data.
            Context appContext = this.context;
            standardFilter = new JSONArray();
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences defaultUserPreferences = appContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences sdkPreferences = SdkPreferences.get(appContext, 0);
            SharedPreferences cultureSource = defaultUserPreferences;
            // with multiple profiles the culture data is read from the active profile
            if (TextHelpers.getBooleanPreference(Boolean.FALSE, sdkPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                String profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                cultureSource = new ProfileSharedPreferences(appContext, defaultUserPreferences, profileId);
            }
            // Missing, empty or malformed culture data all end as an empty JSONObject, which adds
            // no groups and leaves standardFilter an empty array.
            String cultureData = cultureSource.getString("OTT_CULTURE_DOMAIN_DATA", "");

            JSONObject cultureDomainData = null;
            if (!StringUtils3.isEmpty(cultureData)) {
                try {
                    cultureDomainData = new JSONObject(cultureData);
                } catch (JSONException e) {
                    LogBuilder.logError(e, new StringBuilder("error while returning culture domain data, err: "), 6, "OneTrust");
                }
            }
            if (cultureDomainData == null) {
                cultureDomainData = new JSONObject();
            }

            // keeps only the groups linked to general vendors
            if (!JsonChecks.isEmptyObject(cultureDomainData) && cultureDomainData.has("Groups")) {
                try {
                    JSONArray groups = cultureDomainData.getJSONArray("Groups");
                    for (int index = 0; index < groups.length(); index++) {
                        JSONObject group = groups.getJSONObject(index);
                        // A group without GeneralVendorsIds makes getJSONArray throw
                        // JSONException, which ends the loop at that group while keeping the
                        // groups already added.
                        if (!JsonChecks.isEmptyArray(group.getJSONArray("GeneralVendorsIds"))) {
                            standardFilter.put(group);
                        }
                    }
                } catch (JSONException e) {
                    ErrorLogger.log("error while filtering groups: ", e, 6, "GeneralVendors");
                }
            }
            OTLogger.a(4, "GeneralVendors", "General Vendor Linked Groups on Filter: " + standardFilter);
        } else {
            // Other list types build the filter array from the groups in the preference-center
            // data.
            standardFilter = DialogHelper.toFilterArray(VendorFilterHelper.extractGroups(preferenceCenterData));
        }
        // The adapter receives the current selectedFilters map, the theme data and this fragment
        // as its listener. onClick later reads the selection back from the adapter, not from
        // selectedFilters.
        filterAdapter = new FilterAdapter(standardFilter, selectedFilters, this.themeData, otConfiguration, this);
        filterList.setAdapter(filterAdapter);

        // Styling runs only when theme data was built. Colours go through Color.parseColor, which
        // throws IllegalArgumentException on a malformed string.
        if (themeData != null) {
            filterLayout.setBackgroundColor(Color.parseColor(themeData.backgroundColor));
            footerLayout.setBackgroundColor(Color.parseColor(themeData.backgroundColor));

            TextStyle2 textStyle = themeData.cancelButtonStyle;
            cancelFilterButton.setText(textStyle.text);
            FontProperties cancelFont = textStyle.font;
            OTConfiguration configuration = otConfiguration;
            String cancelFontName = cancelFont.fontName;
            Typeface cancelTypeface;
            // A named typeface registered in the configuration wins. Otherwise the font family, or
            // the button's current typeface, is used with the stored style, where -1 means keep
            // the current style.
            if (!StringUtils3.isEmpty(cancelFontName) && configuration != null
                    && (cancelTypeface = configuration.getOtTypeFaceMap(cancelFontName)) != null) {
                cancelFilterButton.setTypeface(cancelTypeface);
            } else {
                int fontStyle = cancelFont.fontStyle;
                // Example: a fontStyle of -1 with a bold current typeface gives Typeface.BOLD;
                // with no current typeface, -1 is passed on unchanged.
                if (fontStyle == -1) {
                    Typeface currentTypeface = cancelFilterButton.getTypeface();
                    if (currentTypeface != null) {
                        fontStyle = currentTypeface.getStyle();
                    }
                }
                cancelFilterButton.setTypeface(!StringUtils3.isEmpty(cancelFont.fontFamily)
                        ? Typeface.create(cancelFont.fontFamily, fontStyle)
                        : Typeface.create(cancelFilterButton.getTypeface(), fontStyle));
            }
            if (!StringUtils3.isEmpty(cancelFont.fontSize)) {
                // The size is parsed as a float and applied in scaled pixels, the TextView default
                // unit; a non-numeric string throws NumberFormatException.
                cancelFilterButton.setTextSize(Float.parseFloat(cancelFont.fontSize));
            }
            if (!StringUtils3.isEmpty(textStyle.textColor)) {
                cancelFilterButton.setTextColor(Color.parseColor(textStyle.textColor));
            }
            if (!StringUtils3.isEmpty(textStyle.textAlignment)) {
                // Alignment is stored as a numeric string and parsed to an int before it is
                // applied.
                DialogHelper.applyTextAlignment(cancelFilterButton, Integer.parseInt(textStyle.textAlignment));
            }

            // The apply button follows the same font rules as cancel, then takes its colours and
            // border from the apply style.
            ButtonColors buttonColor = themeData.applyButtonStyle;
            if (!StringUtils3.isEmpty(themeData.dividerColor)) {
                cancelDivider.setBackgroundColor(Color.parseColor(themeData.dividerColor));
            }
            applyFilterButton.setText(buttonColor.getText());
            FontProperties applyFont = buttonColor.font;
            OTConfiguration applyConfiguration = otConfiguration;
            String applyFontName = applyFont.fontName;
            Typeface applyTypeface;
            if (!StringUtils3.isEmpty(applyFontName) && applyConfiguration != null
                    && (applyTypeface = applyConfiguration.getOtTypeFaceMap(applyFontName)) != null) {
                applyFilterButton.setTypeface(applyTypeface);
            } else {
                int fontStyle = applyFont.fontStyle;
                if (fontStyle == -1) {
                    Typeface currentTypeface = applyFilterButton.getTypeface();
                    if (currentTypeface != null) {
                        fontStyle = currentTypeface.getStyle();
                    }
                }
                applyFilterButton.setTypeface(!StringUtils3.isEmpty(applyFont.fontFamily)
                        ? Typeface.create(applyFont.fontFamily, fontStyle)
                        : Typeface.create(applyFilterButton.getTypeface(), fontStyle));
            }
            if (!StringUtils3.isEmpty(applyFont.fontSize)) {
                applyFilterButton.setTextSize(Float.parseFloat(applyFont.fontSize));
            }
            if (!StringUtils3.isEmpty(buttonColor.getTextColor())) {
                applyFilterButton.setTextColor(Color.parseColor(buttonColor.getTextColor()));
            }
            // Background and border come from the apply style, whose background fell back to
            // PcButtonColor above when it was empty.
            DialogHelper.styleButton(context, applyFilterButton, buttonColor, buttonColor.backgroundColor, buttonColor.borderColor);

        }

        // The root is returned even when styling was skipped, so the list still shows with the
        // layout's defaults.
        return root;

    }
}
