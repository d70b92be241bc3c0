/*
 * Typed Android lookups: a ServiceOption from a Bundle under the "ServiceOption" key, package-info
 * flags with no bits set, and a ContactChannel from a Parcel. These class-taking overloads exist
 * only from Android API level 33.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;

import com.bradeza.bookservice.ui.features.servicechoice.ServiceOption;
import com.pelderio.personrepo.sharedmodels.ContactChannel;

import java.io.Serializable;

public final class CompatUtils {
    public static Serializable getServiceOption(Bundle bundle) {
        return bundle.getSerializable("ServiceOption", ServiceOption.class);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object readContactChannel(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, ContactChannel.class);
    }
}
