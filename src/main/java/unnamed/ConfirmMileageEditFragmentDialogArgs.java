/*
 * Holds the mileage passed to the confirm dialog, read once from its navigation Bundle. fromBundle
 * uses Bundle.getLong, so a missing or non-long "mileage_value" gives 0 instead of failing.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The argument of ConfirmMileageEditFragmentDialog: the mileage that EditMileageDialogFragment
 * sends through ConfirmMileageEditArgs ("mileage_value").
 */
public final class ConfirmMileageEditFragmentDialogArgs implements NavArgs {
    private final long mileage;

    private ConfirmMileageEditFragmentDialogArgs(long mileage) {
        this.mileage = mileage;
    }

    public static ConfirmMileageEditFragmentDialogArgs fromBundle(Bundle bundle) {
        return new ConfirmMileageEditFragmentDialogArgs(bundle.getLong("mileage_value"));
    }

    public long getMileage() {
        return mileage;
    }
}
