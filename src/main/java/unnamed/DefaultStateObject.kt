/*
 * Member-less singleton subtype of SealedBase, with Nothing as its type argument.
 */
package unnamed

object DefaultStateObject : SealedBase<Nothing>() {

}
