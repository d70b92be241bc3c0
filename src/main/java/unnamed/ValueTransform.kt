/*
 * Base type for steps that map one Frame to another Frame.
 */
package unnamed

abstract class ValueTransform {

    abstract fun transform(frame: Frame): Frame
}
