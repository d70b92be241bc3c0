/*
 * Read-only view of a type parameter: its position, upper bounds and variance, flags for reified
 * and outer-captured parameters, and links to its original, its storage manager and its type
 * constructor.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameterDescriptor extends FeatureDescriptor, ClassifierRef {
    int getIndex();

    TypeParameterDescriptor getOriginal();

    DescriptorStorageManager getStorageManager();

    @Override
    KotlinTypeConstructor getTypeConstructor();

    List<KotlinType> getUpperBounds();

    Variance getVariance();

    boolean isCapturedFromOuterDeclaration();

    boolean isReified();
}
