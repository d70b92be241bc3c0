/*
 * Single-method listener whose onEvent is handed a CompletionCallback2.
 */
package unnamed;

public interface EventListener3 {

    void onEvent(CompletionCallback2 callback);
}
