package unnamed;

import com.google.android.gms.internal.connectionservice.zzqf;

// Accepts only the numbers that map to a known key type.
public final class KeySizeSupport implements IntFilter {

  public static final KeySizeSupport INSTANCE = new KeySizeSupport();

  @Override
  public final boolean accept(int i) {
    // Accepts only 1, 2 and 3. Every other number maps to null and is rejected.
    return (i != 1 ? i != 2 ? i != 3 ? null : zzqf.DH2048_MODP : zzqf.RSA2048 : zzqf.EC_P256) != null;
  }
}
