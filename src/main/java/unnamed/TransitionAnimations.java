package unnamed;

/**
 * Supplies the enter and exit animation values for a screen transition.
 */
public interface TransitionAnimations {

    int getEnterAnimation();

    int getExitAnimation();
}
