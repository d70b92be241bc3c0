/*
 * Combines a callable member descriptor with a metadata context.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

internal interface CallableMemberMetadata : CallableMemberDescriptor, MetadataContext
