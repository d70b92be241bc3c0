/*
 * Base model descriptor whose equality, hash and text form carry no per-instance data. equals
 * treats any two BaseModelInfo objects as equal, and hashCode returns the same value for each
 * instance. toString lists only the labels modelName, baseModel and modelType.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Objects;

public abstract class BaseModelInfo {
    static {
        new EnumMap<>(BaseModel.class);
        new EnumMap<>(BaseModel.class);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseModelInfo)) {
            return false;
        }
        BaseModelInfo baseModelInfo = (BaseModelInfo) other;
        Objects.requireNonNull(baseModelInfo);
        // Each comparison is between two nulls, so the result is true for every BaseModelInfo
        // argument.
        return ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // A constant hash over three nulls keeps hashCode consistent with equals treating all
        // instances as equal.
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    public final String toString() {
        RemoteModelInfoBuilder builder = new RemoteModelInfoBuilder();
        builder.appendEntry("modelName");
        builder.appendEntry("baseModel");
        builder.appendEntry("modelType");
        return builder.toString();
    }
}
