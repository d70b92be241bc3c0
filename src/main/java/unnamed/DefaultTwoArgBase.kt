/*
 * Subclasses the imported base class under its alias, always passing the constructor argument 2.
 */
package unnamed

import unnamed.CarListItem as IntArgBase

class DefaultTwoArgBase : IntArgBase(2)
