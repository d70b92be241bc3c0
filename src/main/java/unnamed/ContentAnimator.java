/*
 * Animates a range of content, given by start and count, in or out.
 */
package unnamed;

public interface ContentAnimator {
    void animateContentIn(int start, int count);

    void animateContentOut(int start, int count);
}
