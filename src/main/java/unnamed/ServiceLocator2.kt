package unnamed

/**
 * Service Locator pattern like object.
 *
 * Lightweight DI layer.
 */
class ServiceLocator2 (
    modules:List<ServiceModule>,
    private val parent: ServiceLocator2? = null
) {
    private val providers: HashMap<Class<*>, Any> = hashMapOf()

    /**
     * Modules are merged in list order, so a later module replaces an earlier entry for the same
     * class.
     */
    init {
        modules.forEach{
            providers.putAll(it)
        }
    }

    /**
     * Throws IllegalStateException when no provider is found; getNullable returns null instead.
     */
    operator fun <T> get(c: Class<T>):T = getProvider(c).get(this)

    inline fun <reified T> get(): T = get(T::class.java)

    fun <T> getNullable(clazz: Class<T>):T? = getProviderOrNull(clazz)?.get(this)

    private fun <T> getProvider(c: Class<T>): ServiceProvider<T> =
        getProviderOrNull(c)?: throw IllegalStateException("No definition found for "+c.simpleName)

    // The parent's providers take precedence over this locator's own ones.
    private fun <T> getProviderOrNull(c: Class<T>):ServiceProvider<T>? =
        parent?.getProviderOrNull(c) ?: providers[c] as? ServiceProvider<T>
}
