/*
 * Adds nothing of its own beyond what Annotated declares.
 */
package unnamed

interface PropertyAnnotationsSource : Annotated {
}
