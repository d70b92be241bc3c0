/*
 * Contract for starting, pausing and clearing a task and querying its state.
 */
package unnamed;

public interface PlaybackController
{
    void clear();
    
    boolean isCancelled();
    
    boolean isComplete();
    
    boolean isRunning();
    
    void pause();
    
    void start();
}
