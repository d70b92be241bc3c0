/*
 * Immutable value holding three required camera surface sizes: analysis, preview and record. The
 * constructor rejects a null size with a NullPointerException that names the field. equals
 * compares all three sizes against any SurfaceSizeSpec through its accessors.
 */
package unnamed;

import android.util.Size;

public final class SurfaceSizeDefinition extends SurfaceSizeSpec {

  public final Size analysisSize;

  public final Size previewSize;

  public final Size recordSize;

  public SurfaceSizeDefinition(
      Size analysisSize,
      Size previewSize,
      Size recordSize) {
    // Checked one at a time, so when several are null only analysisSize is reported.
    if (analysisSize == null) {
      throw new NullPointerException("Null analysisSize");
    }
    this.analysisSize = analysisSize;
    if (previewSize == null) {
      throw new NullPointerException("Null previewSize");
    }
    this.previewSize = previewSize;
    if (recordSize == null) {
      throw new NullPointerException("Null recordSize");
    }
    this.recordSize = recordSize;
  }

  @Override
  public Size analysisSize() {
    return analysisSize;
  }

  @Override
  public Size previewSize() {
    return previewSize;
  }

  @Override
  public Size recordSize() {
    return recordSize;
  }

  @Override
  public String toString() {
    return "SurfaceSizeDefinition{"
        + "analysisSize=" + analysisSize + ", "
        + "previewSize=" + previewSize + ", "
        + "recordSize=" + recordSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SurfaceSizeSpec, so another implementation with equal sizes compares equal.
    if (o instanceof SurfaceSizeSpec) {
      SurfaceSizeSpec that = (SurfaceSizeSpec) o;
      return (this.analysisSize.equals(that.analysisSize()))
           && (this.previewSize.equals(that.previewSize()))
           && (this.recordSize.equals(that.recordSize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each field hash, so field order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.analysisSize.hashCode();
    h$ *= 1000003;
    h$ ^= this.previewSize.hashCode();
    h$ *= 1000003;
    h$ ^= this.recordSize.hashCode();
    return h$;
  }

}
