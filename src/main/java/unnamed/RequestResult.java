/*
 * Immutable record of a request, whether its response came from cache, and that CharFilter
 * response, all declared non-null by @NullMarked.
 */
package unnamed;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class RequestResult {
  public final Request request;

  public final boolean fromCache;

  public final CharFilter response;

  public RequestResult(Request request, boolean fromCache, CharFilter response) {
    this.request = request;
    this.fromCache = fromCache;
    this.response = response;
  }
}
