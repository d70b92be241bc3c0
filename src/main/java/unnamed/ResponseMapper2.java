package unnamed;

/**
 * Synchronous requests map to results, and async payloads map to events.
 */
public interface ResponseMapper2 {

    MappedResponse.Result2 mapResponse(Request2 request);

    MappedResponse.Event2 mapAsyncResponse(AsyncPayload asyncData);

}
