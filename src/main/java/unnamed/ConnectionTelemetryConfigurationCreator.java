/*
 * Rebuilds a ConnectionTelemetryConfiguration from a Parcel. createFromParcel loops while the
 * parcel's read position is below the bound it reads first. Each pass reads an int header and
 * switches on the header's low 16 bits as a field id, and each case stores one value in a local.
 * When the loop ends, the six locals go to the constructor. Fields absent from the parcel keep
 * their null, false or zero defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.p(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] pooledMemoryPerProcessGroupById = null;
        boolean telemetryEnabled = false;
        boolean maxInstallApkSize = false;
        int maxInBatch = 0;
        int[] cpu = null;
        while(parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits, so a header of 0x00080004 selects case
            // 4, while the full header is still passed to the helper calls.
            switch((char)header)
            {
                case 1:
                    rootTelemetryConfiguration = SafeParcelReader.b(parcel, header, RootTelemetryConfiguration.CREATOR);
                break;
                case 2:
                    telemetryEnabled = SafeParcelReader.g(parcel, header);
                break;
                case 3:
                    maxInstallApkSize = SafeParcelReader.g(parcel, header);
                break;
                case 4:
                    int onTrimMemoryRunning = SafeParcelReader.n(parcel, header);
                    // The position is taken after the length read, so that after createIntArray
                    // the reader jumps to exactly that many bytes past the array's start and lands
                    // on the next header.
                    int position = parcel.dataPosition();
                    // A zero length skips createIntArray, so an empty entry yields null rather
                    // than an empty array.
                    if(onTrimMemoryRunning == 0)
                    {
                        pooledMemoryPerProcessGroupById = null;
                    }
                    else
                    {
                        pooledMemoryPerProcessGroupById = parcel.createIntArray();
                        parcel.setDataPosition(position+onTrimMemoryRunning);
                    }
                break;
                case 5:
                    maxInBatch = SafeParcelReader.l(parcel, header);
                break;
                case 6:
                    int size = SafeParcelReader.n(parcel, header);
                    // Same length-then-jump handling as field 4, for the second int array.
                    int startPosition = parcel.dataPosition();
                    if(size == 0)
                    {
                        cpu = null;
                    }
                    else
                    {
                        cpu = parcel.createIntArray();
                        parcel.setDataPosition(startPosition+size);
                    }
                break;
                default:
                    SafeParcelReader.o(parcel, header);
            }
        }
        SafeParcelReader.f(parcel, end);
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, telemetryEnabled, maxInstallApkSize, pooledMemoryPerProcessGroupById, maxInBatch, cpu);
        return connectionTelemetryConfiguration;
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array for the Parcelable framework; its length comes straight from the caller.
        return new ConnectionTelemetryConfiguration[i];
    }
}
