/*
 * Interpolator that forwards value and interpolation queries to whichever interpolator is active.
 * startTransition resets the active one to the base profile and reconfigures it for a move from
 * one position to another.
 */
package unnamed;

public final class ScrollInterpolator extends MotionInterpolator {
    public DampedSpringInterpolator fallbackInterpolator;
    public final ProfileInterpolator baseAnimator;
    public ValueInterpolator activeInterpolator;

    public ScrollInterpolator() {
        ProfileInterpolator profile = new ProfileInterpolator();
        profile.reversed = false;
        this.baseAnimator = profile;
        this.activeInterpolator = profile;
    }

    @Override
    public final float getValue() {
        return this.activeInterpolator.getValue();
    }

    @Override
    public final float getInterpolation(float t) {
        return this.activeInterpolator.getInterpolation(t);
    }

    public final void startTransition(float position, float targetPosition, float currentVelocity, float maxVelocity, float springForce, float damping) {
        ProfileInterpolator baseAnimator = this.baseAnimator;
        this.activeInterpolator = baseAnimator;
        baseAnimator.offset = position;
        // The profile always receives a non-negative distance; when moving backwards the velocity
        // sign is flipped instead. Example: position 100, target 40, velocity 5 gives reversed
        // true, distance 60, velocity -5.
        boolean reversed = position > targetPosition;
        baseAnimator.reversed = reversed;
        if (reversed) {
            baseAnimator.configure(-currentVelocity, position - targetPosition, springForce, damping, maxVelocity);
        } else {
            baseAnimator.configure(currentVelocity, targetPosition - position, springForce, damping, maxVelocity);
        }
    }
}
