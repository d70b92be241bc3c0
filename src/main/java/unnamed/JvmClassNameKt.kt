package unnamed

/**
 * Returns the relative class name with '$' between nested names, prefixed by the
 * package name and a dot unless the package is the root one.
 */
public fun zy0.toJvmName(): String =
    buildJvmName()

private fun zy0.buildJvmName(): String {
    // Nested names are joined with '$', as in JVM binary names, so Outer.Inner becomes
    // Outer$Inner.
    val name = i().b().replace('.', '$')
    return if (h().d()) name else "${h()}.$name"
}
