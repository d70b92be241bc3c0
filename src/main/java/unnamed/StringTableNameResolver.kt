/*
 * Builds a string table from JVM proto string-table types: local names become a set, the empty set
 * when there are none, and records pass through RecordMapper.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

internal class StringTableNameResolver(types: JvmProtoBuf.StringTableTypes, strings: Array<String>) : AbstractStringTable(strings, if (types.localNameList.isEmpty()) EmptySets.emptySet() else types.localNameList.toSet(), RecordMapper.map(types.recordList)) {
    private val stringTableTypes: JvmProtoBuf.StringTableTypes = types
}
