/*
 * Builds the instance once, from the argument of the first getInstance call, and then drops
 * creator. Later arguments are ignored.
 */
package unnamed

open class LazyProvider<T, A>(private var creator: ((A) -> T)?) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }

}
