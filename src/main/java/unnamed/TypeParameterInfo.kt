/*
 * Describes a type parameter by its name, upper bounds, variance and whether it is reified.
 */
package unnamed

import kotlin.reflect.KVariance

public interface TypeParameterInfo : KClassifier {
  public val name: String

  public val upperBounds: List<KTypeBase>

  public val variance: KVariance

  public val isReified: Boolean
}
