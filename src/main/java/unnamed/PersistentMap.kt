/*
 * Defines an immutable map from composition locals to value readers that also acts as a
 * composition-local map and a value provider. Every change operation returns a map and does not
 * return Unit, so callers keep the result and do not expect the receiver to change. Bulk edits can
 * go through a builder whose build() yields this same type.
 */
package unnamed

public interface PersistentMap : ImmutableMap2<CompositionLocal<Any>, ValueReader<Any>>, CompositionLocalMap2, ValueProvider2 {
public override val entries: ReadOnlyCollection<Map.Entry<CompositionLocal<Any>, ValueReader<Any>>>

public override val keys: ReadOnlyCollection<CompositionLocal<Any>>

public override val values: ElementCollection<ValueReader<Any>>

public override fun get(key: CompositionLocal<Any>): ValueReader<Any>?

public override fun put(
    key: CompositionLocal<Any>,
    value: ValueReader<Any>,
): ImmutableMap2<CompositionLocal<Any>, ValueReader<Any>>

public override fun remove(key: CompositionLocal<Any>): ImmutableMap2<CompositionLocal<Any>, ValueReader<Any>>

public override fun remove(
    key: CompositionLocal<Any>,
    value: ValueReader<Any>,
): ImmutableMap2<CompositionLocal<Any>, ValueReader<Any>>

public override fun putAll(m: Map<out CompositionLocal<Any>, ValueReader<Any>>): ImmutableMap2<CompositionLocal<Any>,
        ValueReader<Any>>

public override fun clear(): ImmutableMap2<CompositionLocal<Any>, ValueReader<Any>>

/**
 * Unlike put, this narrows the return type to PersistentMap, so chained updates keep the full
 * interface.
 */
public fun putValue(key: CompositionLocal<Any>, value: ValueReader<Any>): PersistentMap

/**
 * Reads the current value for a typed key by delegating to read.
 */
public override fun <T> getCurrentValue(key: CompositionLocal<T>): T = read(key)

public interface Builder : ImmutableMap2.Builder<CompositionLocal<Any>, ValueReader<Any>> {
public override fun build(): PersistentMap
}

/**
 * Narrowed to return PersistentMap.Builder, so a builder's build() gives back a PersistentMap.
 */
public override fun builder(): PersistentMap.Builder
}
