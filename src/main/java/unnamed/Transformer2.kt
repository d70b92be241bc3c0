/*
 * Base type for a step that maps one Frame to another.
 */
package unnamed

abstract class Transformer {

    abstract fun transform(frame: Frame): Frame
}
