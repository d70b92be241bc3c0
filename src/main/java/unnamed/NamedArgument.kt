/*
 * Pairs a name with an Argument and allows destructuring as (name, argument).
 */
package unnamed

class NamedArgument(val name: String, val argument: Argument) {
    operator fun component1(): String = name

    operator fun component2(): Argument = argument
}
