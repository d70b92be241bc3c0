/*
 * Contract that opens an InputStream for a given FqName.
 */
package unnamed

import java.io.InputStream

interface StreamOpener2 {
    fun openStream(fqName: FqName): InputStream

}
