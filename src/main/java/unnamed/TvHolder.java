/*
 * Immutable wrapper that holds a single CurveBase reference.
 */
package unnamed;

public final class TvHolder {
  
  public final CurveBase source;
  
  public TvHolder(CurveBase source) {
    this.source = source;
  }
  
}
