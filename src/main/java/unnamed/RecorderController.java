/*
 * Interface with start, stop, pause and resume controls plus count, status and camera config
 * getters.
 */
package unnamed;

public interface RecorderController {

    int getCount();

    void pause();

    void resume();

    androidx.camera.core.impl.q getConfig();

    void start();

    void stop();

    int getStatus();
}
