/*
 * Decides what happens when the Instabug SDK is invoked, with or without a screenshot. It looks at
 * the available plugin prompt options and picks a mode. Several options open the invocation
 * dialog, and a single option is run directly. When there is no screenshot and initial screenshots
 * are allowed, it first captures one through InitialScreenshotHelper and lets a listener go on
 * from there. Every path except the direct identifier ones runs the user's on-invoke callback
 * first.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.core.InitialScreenshotHelper;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;

public final class InstabugInvocationHandler implements InvocationListener {
    @Override
    public final void onInvoke2(Uri screenShotUri) {
        handleInvocation(screenShotUri);
    }

    @Override
    public final void onInvokeWithoutScreenshot() {
        handleInvocation(null);
    }

    public final void handleInvocation(Uri screenShotUri) {
        // Nothing happens at all while the SDK reports a busy foreground; the request is only
        // logged.
        if (InstabugCore.isForegroundBusy()) {
            InstabugSDKLogger.d("", "handleInvocationRequested() called with: screenShotUri = [" + screenShotUri + "] but SDK is Busy");
            return;
        }
        ArrayList<PluginPromptOption> availablePlugins = com.instabug.library.core.plugin.a_2.f();
        // 0 means several options are available, -1 none; otherwise the single option decides the mode
        int i = -1;
        if (availablePlugins.size() > 1) {
            i = 0;
        } else if (!availablePlugins.isEmpty()) {
            // A single option's identifier maps to a mode: 0 to 1, 1 to 2, 2 to 4, 3 to 3 and 5 to
            // 5. Any other identifier leaves -1, and then no branch below acts.
            switch (availablePlugins.get(0).getPromptOptionIdentifier()) {
                case 0:
                    i = 1;
                    break;
                case 1:
                    i = 2;
                    break;
                case 2:
                    i = 4;
                    break;
                case 3:
                    i = 3;
                    break;
                case 5:
                    i = 5;
                    break;
            }
        }
        // Modes 5 and 4 go straight to the plugin looked up by identifier 5 or 2, without a
        // screenshot and without the on-invoke callback.
        if (i == 5) {
            invokeByIdentifier(5);
        } else if (i == 4) {
            invokeByIdentifier(2);
        } else if (screenShotUri != null || !SettingsManager.isInitialScreenShotAllowed()) {
            if (i == 0) {
                invokeOnInvokeCallback();
                showInvocationDialog(screenShotUri);
            } else if (i == 1 || i == 2 || i == 3) {
                invokeOnInvokeCallback();
                invokeOption(screenShotUri, (PluginPromptOption) com.instabug.library.core.plugin.a_2.f().get(0));
            }
        } else if (i == 0) {
            invokeOnInvokeCallback();
            InitialScreenshotHelper.captureScreenshot(new DefaultScreenshotCaptureListener(this));
        } else if (i == 1 || i == 2 || i == 3) {
            invokeOnInvokeCallback();
            PluginPromptOption option = (PluginPromptOption) com.instabug.library.core.plugin.a_2.f().get(0);
            InitialScreenshotHelper.captureScreenshot(new ScreenshotCaptureListener(this, option));
        }
    }

    public static void invokeOnInvokeCallback() {
        // Does nothing when no callback is registered in SettingsManager.
        if (SettingsManager.getInstance().getOnInvokeCallback() != null) {
            SettingsManager.getInstance().getOnInvokeCallback().onInvoke();
        }
    }

    public static void showInvocationDialog(Uri screenshot) {
        Activity currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        // Without a current activity no dialog is started.
        if (currentActivity != null) {
            InvocationDialogItems.getInstance();
            String localeStringResource = LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(currentActivity), R.string.instabug_str_invocation_dialog_title, currentActivity);
            // The header text is the localized invocation dialog title, passed through
            // PlaceHolderUtils under the INVOCATION_HEADER key.
            String placeHolder = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, localeStringResource);
            ArrayList<PluginPromptOption> availablePromptOptions = InvocationManager.getInstance().getAvailablePromptOptions();
            ArrayList<InstabugDialogItem> arrayList = new ArrayList<>();
            // A null option list is treated as empty, so the dialog then opens with no items.
            for (int i = 0; i < (availablePromptOptions != null ? availablePromptOptions.size() : 0); i++) {
                arrayList.add(InvocationDialogItems.toDialogItem(availablePromptOptions.get(i), null));
            }
            currentActivity.startActivity(InstabugDialogActivity.getIntent(currentActivity, placeHolder, screenshot, arrayList, false));
        }
    }

    public static void invokeByIdentifier(@PluginPromptOption.PromptOptionIdentifier int promptOptionIdentifier) {
        PluginPromptOption plugin = com.instabug.library.core.plugin.b.a(promptOptionIdentifier, false);
        // If no plugin is found for the identifier, the call has no effect.
        if (plugin != null) {
            invokeOption((Uri) null, plugin);
        }
    }

    public static void invokeOption(Uri screenShot, PluginPromptOption promptOptions) {
        Activity currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            InvocationDialogItems.getInstance();
            InstabugDialogItem dialogItem = InvocationDialogItems.toDialogItem(promptOptions, null);
            // An option with no sub-items is invoked directly with the screenshot URI.
            if (dialogItem.getSubItems() == null || dialogItem.getSubItems().isEmpty()) {
                promptOptions.invoke(screenShot);
                return;
            }
            InvocationDialogItems.getInstance();
            String title = promptOptions.getTitle();
            ArrayList<InstabugDialogItem> subItems = dialogItem.getSubItems();
            // Otherwise its sub-items are shown by a task posted to the main thread, along with
            // the option's title and the screenshot.
            PoolProvider.postMainThreadTask(new ShowSubItemsTask(currentActivity, title, screenShot, subItems));
        }
    }
}
