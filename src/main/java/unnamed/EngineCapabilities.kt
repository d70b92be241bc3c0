package unnamed

import io.ktor.client.plugins.HttpTimeout

/**
 * Attribute key used to store engine capabilities.
 */
public val ENGINE_CAPABILITIES_KEY: AttributeKey<Map<EngineCapability<*>, Any>> =
    AttributeKey("EngineCapabilities")

/**
 * Default capabilities set.
 */
internal val DEFAULT_CAPABILITIES: Set<HttpTimeout.Plugin> = setOf(HttpTimeout.Plugin)
