/*
 * Abstract cache entry that exposes its file, its lookup key and its attached metadata.
 */
package unnamed;

import java.io.File;

public abstract class FileCacheEntry {
   public abstract AttributeModel getMetadata();

   public abstract File getFile();

   public abstract String getKey();
}
