/*
 * Checks whether the bytes from position up to length, exclusive, form well-formed UTF-8: after
 * skipping leading ASCII, each lead byte picks a two-, three- or four-byte path that checks its
 * continuation bytes, and the first bad byte returns false.
 */
package unnamed;

public abstract class Utf8Validator {

    /**
     * Bytes are signed: continuation bytes lie in -128 to -65, and length is an end index, not a
     * count.
     */
    public static boolean isValidUtf8(int position, int length, byte[] data) {
        // skip the leading run of ASCII bytes
        for (; position < length && data[position] >= 0; position++) {
        }
        if (position < length) {
            while (position < length) {
                int next = position + 1;
                int lead = data[position];
                if (lead < 0) {
                    if (lead < -32) {
                        // two-byte sequence
                        if (next < length) {
                            // Leads from -128 to -63, which are continuation bytes or the two
                            // overlong leads, are rejected.
                            if (lead >= -62) {
                                position += 2;
                                if (data[next] > -65) {
                                    return false;
                                }
                                continue;
                            }
                            return false;
                        }
                    } else if (lead < -16) {
                        // three-byte sequence
                        if (next < length - 1) {
                            int thirdIndex = position + 2;
                            byte second = data[next];
                            // The second byte must be a continuation byte: at least -96 after lead
                            // -32 to block overlong forms, and below -96 after lead -19 to block
                            // surrogates.
                            if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                position += 3;
                                if (data[thirdIndex] > -65) {
                                    return false;
                                }
                                continue;
                            }
                            return false;
                        }
                        lead = com.google.android.gms.internal.measurement.b1.a(next, length, data);
                    } else {
                        // four-byte sequence
                        if (next < length - 2) {
                            int thirdIndex = position + 2;
                            int second = data[next];
                            if (second <= -65) {
                                // Adding 112 and then the lead shifted by 28 leaves zero in the
                                // top two bits only for valid pairs: lead -16 with second -128
                                // gives -16 plus 0, which shifts to -1 and fails.
                                second += 112;
                                if (second + (lead << 28) >> 30 == 0) {
                                    int fourthIndex = position + 3;
                                    if (data[thirdIndex] <= -65) {
                                        position += 4;
                                        if (data[fourthIndex] > -65) {
                                            return false;
                                        }
                                        continue;
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                        lead = com.google.android.gms.internal.measurement.b1.a(next, length, data);
                    }
                    // Truncated sequences end here: a two-byte lead stays negative and fails, and
                    // longer ones pass only if the helper call yields zero.
                    return lead == 0;
                }
                position = next;
            }
            return true;
        }
        return true;
    }
}
