/*
 * Converts by taking a shared builder from a holder's supplier and returning its value cast to
 * int.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier implements Converter {

  public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

  @Override
  public Object convert() {
    List parts = ConnectionConstants.entries;
    // A supplier result of any other type throws ClassCastException.
    GeneratedBuilder sharedNumbers = (GeneratedBuilder) FlagSupplierHolder.supplier.get();
    return (int) sharedNumbers.getValue();
  }
}
