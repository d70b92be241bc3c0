/*
 * Property descriptor contract for Kotlin reflection that exposes const, lateinit and var flags, a
 * compile-time initializer and type substitution.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface PropertyDescriptorApi extends VariableDescriptorApi {
  ConstantInitializer<?> getCompileTimeInitializer();

  boolean isConst();

  boolean isLateInit();

  boolean isVar();

  PropertyDescriptorApi substitute(TypeSubstitutor typeSubstitutor);
}
