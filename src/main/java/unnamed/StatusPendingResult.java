/*
 * Pending result built on an ApiClient whose failure result is the given Status itself.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
  public StatusPendingResult(ApiClient apiClient) {
    super(apiClient);
  }

  @Override // com.google.android.gms.common.api.internal.BasePendingResult
  public final Result2 createFailedResult(Status status) {
    // Status is itself a Result2 here, so no wrapper object is made for a failure.
    return status;
  }
}
