/*
 * Turns indexes from Kotlin metadata protobuf tables into names. Plain strings come straight from
 * the string table. Qualified names are rebuilt by following each record's z link up the
 * qualified-name table until it reaches -1. Every call to a or b parses that chain again. The
 * parse collects package and class segments in outermost-first order and notes whether any LOCAL
 * entry was seen.
 */
package unnamed

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class QualifiedNameResolver(
    private val strings: ProtoBuf.StringTable,
    private val qualifiedNames: ProtoBuf.QualifiedNameTable
) : co7 {

    private fun parseQualifiedName(index: Int): Triple<List<String>, MutableList<String>, Boolean> {
        val classesInPackage = mutableListOf<String>()
        val packages = LinkedList<String>()
        var cursor = index
        var isLocal = false

        // The walk starts at the innermost entry, so inserting at position 0 leaves both lists in
        // outermost-first order.
        while (cursor != -1) {
            val record = qualifiedNames.v(cursor)
            val name = strings.getString(record.A())
            when (record.x()) {
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS -> classesInPackage.add(0, name)
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE -> packages.add(0, name)
                // A LOCAL entry still counts as a class segment for the joined name.
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL -> {
                    classesInPackage.add(0, name)
                    isLocal = true
                }
            }
            cursor = record.z()
        }
        return Triple(packages, classesInPackage, isLocal)
    }

    override fun a(index: Int): Boolean {
        return parseQualifiedName(index).third
    }

    override fun b(index: Int): String {
        val (packages, classesInPackage, _) = parseQualifiedName(index)
        val joinedPackageName = classesInPackage.joinToString(".")
        // For example, packages [kotlin, collections] and classes [Map, Entry] give
        // "kotlin/collections/Map.Entry", while no packages give just "Map.Entry".
        if (packages.isEmpty()) {
            return joinedPackageName
        }
        return "${packages.joinToString("/")}/$joinedPackageName"
    }

    override fun getString(index: Int): String {
        return strings.getString(index)
    }
}
