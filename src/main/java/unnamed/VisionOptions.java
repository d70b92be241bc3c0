/*
 * Immutable option set for a vision request. At construction it copies a timeout, the zzio and
 * zzii values and four integer settings from a builder. Each field may be null because the boxed
 * values are taken as given and the builder is not kept.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;

public final class VisionOptions {
    public final Long timeoutMillis;
    public final zzio zzioField;
    public final zzii zziiField;
    public final Integer widthValue;
    public final Integer heightValue;
    public final Integer qualityValue;
    public final Integer formatValue;

    public VisionOptions(VisionOptionsBuilder builder) {
        this.timeoutMillis = builder.timeoutMillis;
        this.zzioField = builder.zzioField;
        this.zziiField = builder.zziiField;
        this.widthValue = builder.widthValue;
        this.heightValue = builder.heightValue;
        this.qualityValue = builder.qualityValue;
        this.formatValue = builder.formatValue;
    }
}
