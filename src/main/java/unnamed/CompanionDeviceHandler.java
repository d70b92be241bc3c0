/*
 * Wraps the system CompanionDeviceManager for one Context. It reads the current associations and
 * removes the one for a given MAC address, logging and returning true only when that address was
 * in the list.
 */
package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.Context;

import java.util.List;

public final class CompanionDeviceHandler {
    public final Context context;

    static {
        new EmptyHolder3(null);
    }

    public CompanionDeviceHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final List getAssociations2() {
        // getAssociations returns the associated devices' MAC addresses as strings, and the
        // contains check in clearAssociation compares against that list.
        List associations = context.getSystemService(CompanionDeviceManager.class).getAssociations();
        Intrinsics.checkNotNullExpressionValue(associations, "getAssociations(...)");
        return associations;
    }

    public final boolean clearAssociation(String macAddress) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        // An address that is not in the list returns false without calling disassociate. The
        // lookup and the removal each fetch the system service again.
        if (getAssociations2().contains(macAddress)) {
            LoggerKt2.info("CompanionDeviceManagerHandler", "Clearing CompanionDeviceManager association with device ".concat(macAddress + "."));
            context.getSystemService(CompanionDeviceManager.class).disassociate(macAddress);
            return true;
        }
        return false;
    }
}
