/*
 * Adds nothing to ValueWriter2 and only fixes its constructor argument at 0.
 */
package unnamed

open class TextRenderingBase : ValueWriter2(0) {

}
