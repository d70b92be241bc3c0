/*
 * An InputMergerCreator that returns null for any class name it is given.
 */
package unnamed

object NoOpInputMerger : InputMergerCreator() {

    override fun createInputMerger(className: String): Nothing? = null
}
