/*
 * Accepts every File source, rejects any other source through a failing cast, and wraps the file
 * in a LoadedFileResource; width, height and options are ignored.
 */
package unnamed;

import java.io.File;

public final class FileResourceDecoder implements SourceDecoder {

  @Override
  public final boolean handles(Object source, LoadOptions options) {
    File file = (File) source;
    return true;
  }

  @Override
  public final ReusableResource decode(Object source, int width, int height,
      LoadOptions options) {
    File file = (File) source;
    return new LoadedFileResource(file);
  }
}
