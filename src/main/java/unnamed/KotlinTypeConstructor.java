/*
 * Describes a type constructor by its type parameters, supertypes, declaring classifier and
 * built-ins, whether it is denotable, and how to obtain a version refined for a given
 * KotlinTypeRefiner.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public interface KotlinTypeConstructor extends ClassifierMarker {
    List<TypeParameterModel> getParameters();

    Collection<KotlinTypeModel> getSupertypes();

    boolean isDenotable();

    ClassifierModel getDeclarationDescriptor();

    KotlinBuiltIns getBuiltIns();

    KotlinTypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner);
}
