/*
 * Extends the Java modifier-list owner type with an integer visibilityFlags value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaModifierListOwner

internal interface ModifierListOwnerExt : JavaModifierListOwner {
    val visibilityFlags: Int
}
