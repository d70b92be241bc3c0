/*
 * Gives each Instabug invocation dialog item a spoken accessibility label chosen by the item's
 * identifier. The label is computed while the view's accessibility node info is built, after the
 * base delegate has run, and is written through the AccessibilityHost passed in.
 */
package unnamed;

import android.view.View;

import com.instabug.library.Instabug;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

public final class AccessibilityDialogItemDelegate extends AccessibilityDelegateBase {
    public final InstabugDialogHost host;
    public final InstabugDialogItem item;

    public AccessibilityDialogItemDelegate(InstabugDialogHost instabugDialogHost, InstabugDialogItem instabugDialogItem) {
        this.host = instabugDialogHost;
        this.item = instabugDialogItem;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityHost accessibilityHost) {
        String str;
        super.onInitializeAccessibilityNodeInfo(view, accessibilityHost);
        // getClass here only dereferences host, so a null host throws NullPointerException before
        // any label is set.
        this.host.getClass();
        switch (this.item.getIdentifier()) {
            case 0:
                // Without an application context the app name becomes empty, so item 0 reads
                // "Something in  is broken…" with a doubled space.
                if (Instabug.getApplicationContext() != null) {
                    str = Instabug.getApplicationContext().getApplicationInfo().name;
                } else {
                    str = "";
                }
                // If ApplicationInfo.name is null, %s formats it as the text null.
                str = String.format("Something in %s is broken or doesn’t work as expected", new Object[]{str});
                break;
            case 1:
                if (Instabug.getApplicationContext() != null) {
                    str = Instabug.getApplicationContext().getApplicationInfo().name;
                } else {
                    str = "";
                }
                str = String.format("New ideas or enhancements for %s", new Object[]{str});
                break;
            case 3:
                str = "Help, support and other inquiries";
                break;
            case 5:
                if (Instabug.getApplicationContext() != null) {
                    str = Instabug.getApplicationContext().getApplicationInfo().name;
                } else {
                    str = "";
                }
                str = String.format("Request a new feature for %s", new Object[]{str});
                break;
            // Identifiers 2, 4 and any other value get an empty label.
            default:
                str = "";
                break;
        }
        accessibilityHost.setLabel(str);
    }
}
