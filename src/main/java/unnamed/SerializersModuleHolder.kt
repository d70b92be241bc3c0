/*
 * Exposes a serializers registry to whatever implements this contract.
 */
package unnamed

interface SerializersModuleHolder {
  val serializersModule: SerializersRegistry
}
