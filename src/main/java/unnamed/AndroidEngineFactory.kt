/*
 * Builds a Ktor Android client engine: each create call applies the caller's block to a fresh
 * AndroidEngineConfig and wraps the result in AndroidClientEngine.
 */
package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

public object AndroidEngineFactory : HttpClientEngineFactory<AndroidEngineConfig> {
    override fun create(block: AndroidEngineConfig.() -> Unit): HttpClientEngine {
        val config = AndroidEngineConfig().apply(block)
        return AndroidClientEngine(config)
    }
}
