/*
 * Top-level accessors that forward system-property and processor-count lookups to
 * SystemPropertiesJvm or SystemPropertiesCommon, adding no logic of their own.
 */
package unnamed

public val AVAILABLE_PROCESSORS: Int
    get() = SystemPropertiesJvm.AVAILABLE_PROCESSORS

/**
 * The numeric overloads pass the default and the min/max bounds through unchanged, so range
 * handling lives in SystemPropertiesCommon.
 */
public fun systemProp(name: String, defaultValue: Int, minValue: Int, maxValue: Int): Int {
    return SystemPropertiesCommon.systemProp(name, defaultValue, minValue, maxValue)
}

public fun systemProp(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
    return SystemPropertiesCommon.systemProp(name, defaultValue, minValue, maxValue)
}

/**
 * This is the only overload without a default, so its result is nullable.
 */
public fun systemProp(name: String): String? {
    return SystemPropertiesJvm.systemProp(name)
}

public fun systemProp(name: String, defaultValue: String): String {
    return SystemPropertiesCommon.systemProp(name, defaultValue)
}

public fun systemProp(name: String, defaultValue: Boolean): Boolean {
    return SystemPropertiesCommon.systemProp(name, defaultValue)
}
