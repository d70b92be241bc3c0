/*
 * Final class with a public no-argument constructor that overrides equals and hashCode.
 */
package unnamed;

public final class UnimplementedValue {

  public UnimplementedValue() {}

  @Override
  public boolean equals(final Object o) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
