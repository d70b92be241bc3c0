/*
 * Merges two API responses for communication preferences into one combined result through a
 * two-argument function.
 */
package unnamed;

import com.pelderio.personrepo.network.CommunicationPreferenceNetworkBoundResource;

public final class CommunicationPreferenceMerger implements TwoArgFunction {
  @Override
  public Object apply(Object t1, Object t2) {
    // Both arguments are cast to ApiResponse, so other types throw ClassCastException.
    return CommunicationPreferenceNetworkBoundResource.combineCallResponses(
        (ApiResponse) t1, (ApiResponse) t2);
  }
}
