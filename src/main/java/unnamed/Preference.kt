/*
 * Keyed Long preference; the Boolean constructor stores true as 1 and false as 0.
 */
package unnamed

data class Preference(val key: String, val value: Long?) {
    constructor(key: String, boolean: Boolean) : this(key, if(boolean) 1L else 0L)
}
