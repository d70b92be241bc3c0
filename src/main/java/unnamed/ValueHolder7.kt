/*
 * Exposes a private nullable value, initially null, through getValue.
 */
package unnamed

class ValueHolder7<T> {
    private var value: T? = null

    fun getValue(): T? = value
}
