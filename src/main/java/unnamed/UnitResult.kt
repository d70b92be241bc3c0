/*
 * Declares a singleton object whose toString returns "kotlin.Unit".
 */
package unnamed

public object Unit {
    public override fun toString(): String = "kotlin.Unit"
}
