/*
 * Pairs a new, empty SparseIntArray for each instance with the shared default config instance,
 * which is fixed at construction.
 */
package unnamed;

import android.util.SparseIntArray;

public final class IntArrayHolder {
  public final SparseIntArray sparseValues = new SparseIntArray();
  public final HolderConfig config;

  public IntArrayHolder() {
    this.config = DefaultHolderConfig.INSTANCE;
  }
}
