/*
 * Shows consent screens for a TV inside a bottom-sheet dialog stretched to the full screen height.
 * onCreate loads banner, preference-center, vendor-list and SDK-list data, picks a theme, then
 * places either the banner or the preference center in the child container tv_main_lyt.
 * currentScreen tracks what is shown (0 banner, 1 preference center, 3 to 5 vendor lists, and
 * onCloseClicked also handles 6); onUserAction and onCloseClicked read and change it. Consent
 * actions save on a background thread and dismiss at once, while closes step back through the
 * child back stack.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;
import java.util.HashMap;

public class OtTvConsentFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public FrameLayout bottomSheetLayout;
    public BottomSheetDialog bottomSheetDialog;
    public FragmentActivity activity;
    /**
     * Created in onCreate from the activity only when not already assigned.
     */
    public OTPublishersHeadlessSDK otPublishersHeadlessSDK;
    /**
     * Receives every UiEvent this fragment dispatches and is passed to the preference-center and
     * vendor-list screens.
     */
    public UiEventListener eventListener;
    /**
     * 0 starts on the banner; any other value starts on the preference center.
     */
    public int initialScreen;
    public DialogHelper dialogHelper;
    public int currentScreen;
    /**
     * Kept so the focused-button index can be written into its arguments.
     */
    public BannerFragment bannerFragment;
    public OTConfiguration otConfiguration;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Codes are tested one by one rather than with else; since they are distinct, a call runs at
     * most one branch. Most codes save consent with a label and action number; 15, 17 and 18 open
     * vendor lists and 23 acts as a close.
     */
    public final void onUserAction(int i) {
        if (i == 14) {
            saveConsentAndDismiss("Preference Center - Confirm", 10);
        }
        if (i == 11) {
            saveConsentAndDismiss("Banner - Allow All", 3);
        }
        if (i == 12) {
            saveConsentAndDismiss("Banner - Reject All", 4);
        }
        if (i == 21) {
            saveConsentAndDismiss("Preference Center - Allow All", 8);
        }
        if (i == 22) {
            saveConsentAndDismiss("Preference Center - Reject All", 9);
        }
        if (i == 13) {
            saveConsentAndDismiss("Banner - Close", 2);
        }
        if (i == 16) {
            // Close and continue-without-accepting share action number 2.
            saveConsentAndDismiss("Banner - Continue Without Accepting", 2);
        }
        if (i == 15) {
            this.currentScreen = 3;
            // Stores 2 as the banner's focused button before leaving it.
            saveFocusedButton(2);
            showVendorList(null, false, false);
        }
        if (i == 17) {
            this.currentScreen = 5;
            showVendorList(null, false, false);
        }
        if (i == 18) {
            this.currentScreen = 4;
            // Code 18 is the only path here that opens the google vendor list; 15 and 17 open the
            // iab list.
            showVendorList(null, false, true);
        }
        if (i == 32) {
            saveConsentAndDismiss("VendorList - Reject All", 20);
        }
        if (i == 31) {
            saveConsentAndDismiss("VendorList - Allow All", 19);
        }
        if (i == 33) {
            saveConsentAndDismiss("VendorList - Confirm", 14);
        }
        if (i == 23) {
            onCloseClicked();
        }
        if (i == 42) {
            saveConsentAndDismiss("SDKList - Reject All", 22);
        }
        if (i == 41) {
            saveConsentAndDismiss("SDKList - Allow All", 21);
        }
        if (i == 43) {
            saveConsentAndDismiss("SDKList - Confirm", 23);
        }
    }

    public final void saveFocusedButton(int i) {
        // Writes only when the banner exists and has an arguments bundle; otherwise the index is
        // dropped.
        Fragment fragment = this.bannerFragment;
        if (fragment != null && fragment.getArguments() != null) {
            this.bannerFragment.getArguments().putInt("OT_TV_FOCUSED_BTN", i);
        }
    }

    public final int getScreenHeight() {
        // Without an activity the metrics stay unfilled, so the height returned is 0.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        } else {
            OTLogger.a(6, "OneTrust", "TV: getActivity() returned null");
        }
        return displayMetrics.heightPixels;
    }

    public final void showPreferenceCenter() {
        this.currentScreen = 1;
        UiEventListener uiEventListener = this.eventListener;
        OTPublishersHeadlessSDK oTPublishersHeadlessSDK = this.otPublishersHeadlessSDK;
        OTConfiguration oTConfiguration = this.otConfiguration;
        ScreenFragment screenFragment = new ScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TV_PC_CONTENT", "OT_PC");
        screenFragment.setArguments(bundle);
        screenFragment.eventListener = uiEventListener;
        screenFragment.callback = this;
        screenFragment.otPublishersHeadlessSDK = oTPublishersHeadlessSDK;
        screenFragment.otConfiguration = oTConfiguration;
        // Uses the child fragment manager, so the screen goes into this dialog's tv_main_lyt
        // container, with the name OT_PC.
        FragmentManager childFragmentManager = getChildFragmentManager();
        BackStackRecord transaction = new BackStackRecord(childFragmentManager);
        transaction.i(R.id.tv_main_lyt, screenFragment, null);
        transaction.d("OT_PC");
        transaction.m(false);
    }

    public final void setupFullHeight(BottomSheetDialog dialog) {
        // A replacement dialog is created only when the activity exists and none was passed in,
        // and it is used for this lookup.
        if (getActivity() != null && dialog == null) {
            OTLogger.a(3, "OTTV", "setupFullHeight: null instance found, recreating bottomSheetDialog");
            dialog = new BottomSheetDialog(getActivity());
        }
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(com.instabug.all.R.id.design_bottom_sheet);
        this.bottomSheetLayout = frameLayout;
        if (frameLayout != null) {
            this.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
            ViewGroup.LayoutParams layoutParams = this.bottomSheetLayout.getLayoutParams();
            int screenHeight = getScreenHeight();
            if (layoutParams != null) {
                // Sets the sheet's height to the screen height in pixels, so on a display 1080
                // pixels tall the sheet is 1080 pixels tall.
                layoutParams.height = screenHeight;
            }
            this.bottomSheetLayout.setLayoutParams(layoutParams);
            this.bottomSheetBehavior.m(3);
        }
    }

    public final void showVendorList(HashMap filterMap, boolean filterApplied, boolean showGoogleVendors) {
        DialogHelper.dispatch(new UiEvent(12), this.eventListener);
        UiEventListener uiEventListener = this.eventListener;
        OTPublishersHeadlessSDK oTPublishersHeadlessSDK = this.otPublishersHeadlessSDK;
        OTConfiguration oTConfiguration = this.otConfiguration;
        VendorListFragment vendorListFragment = new VendorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TV_PC_CONTENT", "OT_VENDOR_LIST");
        vendorListFragment.setArguments(bundle);
        vendorListFragment.eventListener = uiEventListener;
        vendorListFragment.callback = this;
        vendorListFragment.otPublishersHeadlessSDK = oTPublishersHeadlessSDK;
        // Reads vendor utilities from the SDK, so the SDK must already exist, as onCreate arranges
        // when an activity is present.
        vendorListFragment.otVendorUtils = oTPublishersHeadlessSDK.getOtVendorUtils();
        vendorListFragment.filterApplied = filterApplied;
        vendorListFragment.filterMap = filterMap;
        // Defaults to the iab list; showGoogleVendors switches it to google.
        vendorListFragment.vendorListMode = "iab";
        vendorListFragment.otConfiguration = oTConfiguration;
        if (showGoogleVendors) {
            vendorListFragment.vendorListMode = "google";
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        BackStackRecord transaction = new BackStackRecord(childFragmentManager);
        transaction.i(R.id.tv_main_lyt, vendorListFragment, null);
        transaction.d("OT_VENDOR_LIST");
        transaction.m(false);
    }

    public final void saveConsentAndDismiss(String str, int i) {
        // The consent save runs on a new thread while dismiss happens right away, so the dialog
        // can close before the save finishes.
        ConsentActionTask task = new ConsentActionTask(this, str, i);
        new Thread(task).start();
        dismiss();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reapplies the full-height sizing because the screen height can change with the
        // configuration.
        setupFullHeight(this.bottomSheetDialog);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        this.activity = activity;
        // Keeps an SDK instance assigned before onCreate; one is made only when missing and an
        // activity exists.
        if (activity != null && this.otPublishersHeadlessSDK == null) {
            this.otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(activity);
        }
        // Data loading errors are logged and swallowed, so the fragment still goes on to show a
        // screen.
        try {
            if (this.activity != null) {
                TvSessionManager.getInstance().initialize(this.activity);
                TvPreferenceCenterData preferenceCenterData = TvPreferenceCenterData.getInstance();
                preferenceCenterData.load(this.activity);
                TvBannerData.getInstance().load(this.activity);
                this.dialogHelper = new DialogHelper();
                // Vendor-list and SDK-list data take the preference center's display config, so
                // the preference center data must load first.
                TvVendorListData.getInstance().displayConfig = preferenceCenterData.getDisplayConfig(this.activity);
                TvVendorListData.getInstance().load(this.activity);
                TvSdkListData.getInstance().displayConfig = preferenceCenterData.getDisplayConfig(this.activity);
            }
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("error while initializing data on TV, err = "), 6, "OneTrust");
        }
        Context context = getActivity();
        if (OtContextUtils.isContextAvailable(context, "OT_TV_CONTAINER")) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0);
            String defaultTheme = "NO_SDK_THEME_OVERRIDE";
            String string = sharedPreferences.getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
            // A null or empty stored value counts as NO_SDK_THEME_OVERRIDE. OT_SDK_UI_THEME or the
            // landscape full-screen theme both apply OTSDKTheme; any other value leaves the
            // default style.
            if (!(StringUtils3.isNullOrEmpty(string) ? "NO_SDK_THEME_OVERRIDE" : string).equals("OT_SDK_UI_THEME")) {
                String savedTheme = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
                if ((!StringUtils3.isNullOrEmpty(savedTheme) ? savedTheme : defaultTheme).equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                    OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                    setStyle(0, R.style.OTSDKTheme);
                }
            } else {
                OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                setStyle(0, R.style.OTSDKTheme);
            }
        }
        // With initialScreen 0 the banner is shown; focus index 0 is saved only after
        // bannerFragment is assigned, because saveFocusedButton writes into that fragment's
        // arguments.
        if (this.initialScreen == 0) {
            this.currentScreen = 0;
            OTConfiguration oTConfiguration = this.otConfiguration;
            BannerFragment banner = new BannerFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("FRAGMENT_TAG", "OT_BANNER");
            banner.setArguments(bundle2);
            banner.callback = this;
            banner.otConfiguration = oTConfiguration;
            this.bannerFragment = banner;
            FragmentManager childFragmentManager = getChildFragmentManager();
            BackStackRecord transaction = new BackStackRecord(childFragmentManager);
            saveFocusedButton(0);
            transaction.i(R.id.tv_main_lyt, this.bannerFragment, null);
            transaction.d("OT_BANNER");
            transaction.m(false);
        } else {
            showPreferenceCenter();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setOnShowListener(new DialogShowListener(this, 0));
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LayoutInflater layoutInflater2;
        FragmentActivity fragmentActivity = this.activity;
        // Uses the activity captured in onCreate; when the check passes, the inflater is cloned
        // into an AppCompat light theme without an action bar.
        if (StringUtils3.shouldApplyAppCompatTheme(fragmentActivity)) {
            layoutInflater2 = layoutInflater.cloneInContext(new ThemedContextWrapper(fragmentActivity, com.instabug.all.R.style.Theme_AppCompat_Light_NoActionBar));
        } else {
            layoutInflater2 = layoutInflater;
        }
        // The view is not attached here; the fragment framework attaches it to the container.
        return layoutInflater2.inflate(R.layout.ot_pc_main_tvfragment, viewGroup, false);
    }

    // Reports the close for the current screen, steps back one screen and dismisses once the back stack is exhausted.
    public final void onCloseClicked() {
        // Example: on the banner (0) this dispatches UiEvent 2 and sets closeEvent to Banner -
        // Close, so nothing is popped or dismissed here.
        int screen = this.currentScreen;
        String closeEvent = "Preference Center - Close";
        String fallbackEvent;
        if (screen == 0) {
            DialogHelper.dispatch(new UiEvent(2), this.eventListener);
            fallbackEvent = "Banner - Close";
        } else {
            fallbackEvent = "Preference Center - Close";
        }
        // Each if compares the already-updated currentScreen, so one call moves one step: 1 and 3
        // return to 0, while 4, 5 and 6 return to 1.
        if (this.currentScreen == 1) {
            DialogHelper.dispatch(new UiEvent(6), this.eventListener);
            this.currentScreen = 0;
        } else {
            closeEvent = fallbackEvent;
        }
        if (this.currentScreen == 3) {
            DialogHelper.dispatch(new UiEvent(13), this.eventListener);
            this.currentScreen = 0;
        }
        int i2 = this.currentScreen;
        if (i2 == 4 || 5 == i2) {
            DialogHelper.dispatch(new UiEvent(13), this.eventListener);
            this.currentScreen = 1;
        }
        if (this.currentScreen == 6) {
            DialogHelper.dispatch(new UiEvent(26), this.eventListener);
            this.currentScreen = 1;
        }
        if (!closeEvent.equals("Banner - Close")) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            // Requests a pop of the top child back-stack entry for every screen except the banner.
            childFragmentManager.v(childFragmentManager.new PopBackStackState(null, -1, 0), false);
        }
        ArrayList<BackStackRecord> arrayList = getChildFragmentManager().d;
        // With one or no records left in the child manager's list, UiEvent 17 carrying closeEvent
        // is sent and the dialog is dismissed; the banner never dismisses here.
        if ((arrayList == null || arrayList.size() <= 1) && !closeEvent.equals("Banner - Close")) {
            UiEvent uiEvent = new UiEvent(17);
            uiEvent.actionName = closeEvent;
            DialogHelper.dispatch(uiEvent, this.eventListener);
            dismiss();
        }
    }
}
