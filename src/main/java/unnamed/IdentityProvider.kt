/*
 * Sealed base that requires each subclass to implement getIdentity, whose result may be null.
 */
package unnamed

@Suppress("unused")
internal sealed class IdentityProvider {
    abstract fun getIdentity(value: androidx.compose.runtime.k): Any?
}
