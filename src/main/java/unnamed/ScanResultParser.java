package unnamed;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.Arrays;

/**
 * Reads the access code a car advertises: the first 6 bytes of its manufacturer-specific data under
 * the first of the given manufacturer codes that the advertisement carries.
 */
public final class ScanResultParser {
    private ScanResultParser() {
    }

    /** An empty array when the advertisement carries no such data. */
    public static byte[] extractAccessCode(ScanResult result, int[] manufacturerCodes) {
        ScanRecord record = result.getScanRecord();
        if (record != null) {
            for (int code : manufacturerCodes) {
                byte[] data = record.getManufacturerSpecificData(code);
                if (data != null && data.length >= 6) {
                    return Arrays.copyOf(data, 6);
                }
            }
        }
        return new byte[0];
    }
}
