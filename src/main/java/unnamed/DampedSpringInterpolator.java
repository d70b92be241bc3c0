/*
 * Simulates a damped spring that moves position toward targetPosition. getInterpolation advances
 * the spring from lastTime to the given time in several midpoint-style sub-steps. position,
 * velocity and lastTime carry over between calls, so each call continues from where the previous
 * one ended. isStopped reads the same state to judge when the motion has become small enough.
 */
package unnamed;

public final class DampedSpringInterpolator implements Interpolator2 {
    public double damping;
    public double stiffness;
    public double targetPosition;
    public float lastTime;
    public float position;
    public float velocity;
    public float mass;
    public float stopThreshold;
    public int boundaryMode;

    @Override // unnamed.Interpolator2
    public final float getVelocity() {
        return 0.0f;
    }

    @Override // unnamed.Interpolator2
    public final boolean isStopped() {
        double displacement = this.position - this.targetPosition;
        double k = this.stiffness;
        double v = this.velocity;
        // Stopped once the amplitude implied by the spring's energy is within the threshold.
        return Math.sqrt((k * displacement * displacement + v * v * this.mass) / k) <= this.stopThreshold;
    }

    @Override // unnamed.Interpolator2
    public final float getInterpolation(float time) {
        double elapsed = time - this.lastTime;
        if (elapsed == 0.0d) {
            return this.position;
        }
        double k = this.stiffness;
        double c = this.damping;
        // The number of sub-steps follows the spring's natural frequency.
        int steps = (int) (9.0d / (Math.sqrt(k / this.mass) * elapsed * 4.0d) + 1.0d);
        // With stiffness 100 and mass 1 the frequency is 10, so an elapsed time of 0.1 gives 9 / 4
        // + 1 = 3.25, which truncates to 3 sub-steps with dt of about 0.033.
        double dt = elapsed / steps;
        for (int step = 0; step < steps; step++) {
            double pos = this.position;
            double target = this.targetPosition;
            double v = this.velocity;
            double m = this.mass;
            // First the velocity at the half step is found from the current acceleration, then the
            // velocity change comes from the acceleration at the half-step position. Position then
            // advances by the average velocity over the step.
            double midVelocity = (-k * (pos - target) - c * v) / m * dt / 2.0d + v;
            double deltaVelocity = (-(dt * midVelocity / 2.0d + pos - target) * k - midVelocity * c) / m * dt;
            float newVelocity = this.velocity = (float) (v + deltaVelocity);
            float newPosition = (float) ((deltaVelocity / 2.0d + v) * dt + pos);
            this.position = newPosition;
            int mode = this.boundaryMode;
            if (mode > 0) {
                // Bit 1 bounces off 0, bit 2 bounces off 1.
                if (newPosition < 0.0f && (mode & 1) == 1) {
                    this.position = -newPosition;
                    this.velocity = -newVelocity;
                }
                float current = this.position;
                if (current > 1.0f && (mode & 2) == 2) {
                    // Reflection mirrors the overshoot and reverses the velocity: 1.2 becomes 0.8
                    // under bit 2, and -0.1 becomes 0.1 under bit 1.
                    this.position = 2.0f - current;
                    this.velocity = -this.velocity;
                }
            }
        }
        this.lastTime = time;
        return this.position;
    }
}
