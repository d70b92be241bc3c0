/*
 * A JsonFormat that checks its serializers module at construction by dumping every registered
 * serializer into an sn8 built from the polymorphism settings.
 */
package unnamed

import kotlinx.serialization.modules.EmptySerializersModule

internal class JsonValidatingFormat(configuration: zh6, module: pu9) :
    JsonFormat(configuration, module) {
    init {
        validateConfiguration()
    }

    private fun validateConfiguration() {
        // An empty module has nothing to check, so it is skipped.
        if (serializersModule == EmptySerializersModule()) return
        val collector = sn8(configuration.useArrayPolymorphism, configuration.classDiscriminator)
        serializersModule.dumpTo(collector)
    }
}
