/*
 * Single-method listener that receives one EventData per dispatch call.
 */
package unnamed;

public interface EventDispatcher {

    void dispatch(EventData eventData);
}
