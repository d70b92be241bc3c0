/*
 * Reads a package header from a stream and, when the header marks a package fragment, parses that
 * fragment too. Both results come back as a pair, and `use` closes the stream afterwards.
 */
package unnamed

import java.io.InputStream

import kotlin.Pair
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

internal fun InputStream.readPackageFragment(): Pair<ProtoBuf.PackageFragment?, PackageHeader> = use { input ->
    val header = PackageHeader.reader.read(input)

    // The fragment stays null for any other header kind. When it is parsed, every metadata
    // extension is first registered on a fresh registry so extension fields can be read.
    val packageFragment: ProtoBuf.PackageFragment? =
        if (!header.isPackageFragment()) null
        else ProtoBuf.PackageFragment.W(
            input,
            ExtensionRegistryLite.newInstance().apply { MetadataExtensions.registerAllExtensions(this) },
        )

    packageFragment to header
}
