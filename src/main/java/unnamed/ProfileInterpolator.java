/*
 * Motion profile that maps elapsed time to a position. configure picks one of three shapes, kept
 * in phaseType, and fills the phase velocities, durations and positions; getInterpolation then
 * returns offset plus the position at the given time, or offset minus it when reversed, and
 * remembers that time. In every phase the velocity changes linearly, so positions are areas under
 * a straight velocity line.
 */
package unnamed;

public final class ProfileInterpolator implements Interpolator2
{
    public float startVelocity;
    public float midVelocity;
    public float peakVelocity;
    /**
     * Phase one runs for accelEndTime from startVelocity to midVelocity, phase two for
     * decelDuration from midVelocity to peakVelocity and, in shape 3 only, phase three for
     * coastDuration from peakVelocity to 0.
     */
    public float accelEndTime;
    public float decelDuration;
    public float coastDuration;
    /**
     * Position at the end of phase one; endPosition is the position at the end of phase two, and
     * targetValue the final position in shape 3.
     */
    public float phaseDistance;
    public float endPosition;
    public float targetValue;
    /**
     * 1 slows to a stop within phase one; 2 ends at rest after phase two; 3 speeds up to the
     * limit, holds it, then slows to rest.
     */
    public int phaseType;
    public boolean reversed;
    public float offset;
    public float lastInput;
    
    public final float distanceAt(float n) {
        // Within a phase, gives the velocity at time n by linear interpolation between that
        // phase's start and end velocities; shape 1 gives 0 after its only phase.
        float accelEndTime = this.accelEndTime;
        final float from;
        final float to;
        if (n <= accelEndTime) {
            from = this.startVelocity;
            to = this.midVelocity;
        }
        else {
            final int phaseType = this.phaseType;
            if (phaseType == 1) {
                return 0.0f;
            }
            n -= accelEndTime;
            accelEndTime = this.decelDuration;
            if (!(n < accelEndTime)) {
                if (phaseType == 2) {
                    return this.endPosition;
                }
                final float n5 = n - accelEndTime;
                final float coastDuration = this.coastDuration;
                if (n5 < coastDuration) {
                    final float peakVelocity = this.peakVelocity;
                    return peakVelocity - n5 * peakVelocity / coastDuration;
                }
                return this.targetValue;
            }
            from = this.midVelocity;
            to = this.peakVelocity;
        }
        return (to - from) * n / accelEndTime + from;
    }
    
    /**
     * Sets up the motion profile for the given initial velocity, distance, acceleration,
     * velocity limit and time limit.
     */
    public final void configure(float velocity, final float distance, final float acceleration, final float maxVelocity, final float maxTime) {
        // A zero start velocity becomes 0.0001 because it is later used as a divisor in the shape
        // 1 and cruise cases.
        if (velocity == 0.0f) {
            velocity = 0.0001f;
        }
        this.startVelocity = velocity;
        final float stopTime = velocity / acceleration;
        final float stopDistance = stopTime * velocity / 2.0f;
        if (velocity < 0.0f) {
            // Speeding up from velocity to p and slowing from p to rest, both at rate
            // acceleration, covers (2p² - velocity²) / (2 * acceleration), so covering distance
            // needs p = sqrt(acceleration * distance + velocity² / 2).
            final float peak = (float)Math.sqrt((distance - -velocity / acceleration * velocity / 2.0f) * acceleration);
            if (peak < maxVelocity) {
                this.phaseType = 2;
                this.startVelocity = velocity;
                this.midVelocity = peak;
                this.peakVelocity = 0.0f;
                final float accelTime = this.accelEndTime = (peak - velocity) / acceleration;
                this.decelDuration = peak / acceleration;
                this.phaseDistance = (velocity + peak) * accelTime / 2.0f;
                this.endPosition = distance;
                this.targetValue = distance;
                return;
            }
            this.phaseType = 3;
            this.startVelocity = velocity;
            this.midVelocity = maxVelocity;
            this.peakVelocity = maxVelocity;
            final float accelTime = this.accelEndTime = (maxVelocity - velocity) / acceleration;
            final float decelTime = this.coastDuration = maxVelocity / acceleration;
            final float accelDistance = (velocity + maxVelocity) * accelTime / 2.0f;
            final float decelDistance = decelTime * maxVelocity / 2.0f;
            this.decelDuration = (distance - accelDistance - decelDistance) / maxVelocity;
            this.phaseDistance = accelDistance;
            this.endPosition = distance - decelDistance;
            this.targetValue = distance;
            return;
        }
        // Shape 1 when stopping already takes at least the whole distance; the stop is stretched
        // to end exactly there. Example: velocity 4 and acceleration 2 give stopDistance 4, so for
        // distance 3 the phase lasts 2 * 3 / 4 = 1.5 and ends at position 3.
        if (stopDistance >= distance) {
            this.phaseType = 1;
            this.startVelocity = velocity;
            this.midVelocity = 0.0f;
            this.phaseDistance = distance;
            this.accelEndTime = 2.0f * distance / velocity;
            return;
        }
        final float remaining = distance - stopDistance;
        final float cruiseTime = remaining / velocity;
        // Cruise at the start velocity, then stop, when that fits within maxTime. Example:
        // velocity 2, distance 10, acceleration 1 give stopTime 2 and stopDistance 2, so it
        // cruises 4 time units over 8 and stops over the last 2.
        if (cruiseTime + stopTime < maxTime) {
            this.phaseType = 2;
            this.startVelocity = velocity;
            this.midVelocity = velocity;
            this.peakVelocity = 0.0f;
            this.phaseDistance = remaining;
            this.endPosition = distance;
            this.accelEndTime = cruiseTime;
            this.decelDuration = stopTime;
            return;
        }
        final float peak = (float)Math.sqrt(velocity * velocity / 2.0f + acceleration * distance);
        final float accelTime = (peak - velocity) / acceleration;
        this.accelEndTime = accelTime;
        final float decelTime = this.decelDuration = peak / acceleration;
        if (peak < maxVelocity) {
            this.phaseType = 2;
            this.startVelocity = velocity;
            this.midVelocity = peak;
            this.peakVelocity = 0.0f;
            this.accelEndTime = accelTime;
            this.decelDuration = decelTime;
            this.phaseDistance = (velocity + peak) * accelTime / 2.0f;
            this.endPosition = distance;
            return;
        }
        // Example: velocity 2, distance 10, acceleration 1, maxVelocity 3, maxTime 5: the cruise
        // plan needs 6, peak is sqrt(12) ≈ 3.46, above the limit, so phase one lasts 1 and covers
        // 2.5, phase three lasts 3 and covers 4.5, and phase two holds 3 for (10 - 2.5 - 4.5) / 3
        // = 1, ending at 5.5.
        this.phaseType = 3;
        this.startVelocity = velocity;
        this.midVelocity = maxVelocity;
        this.peakVelocity = maxVelocity;
        final float rampUpTime = this.accelEndTime = (maxVelocity - velocity) / acceleration;
        final float rampDownTime = this.coastDuration = maxVelocity / acceleration;
        final float accelDistance = (velocity + maxVelocity) * rampUpTime / 2.0f;
        final float decelDistance = rampDownTime * maxVelocity / 2.0f;
        this.decelDuration = (distance - accelDistance - decelDistance) / maxVelocity;
        this.phaseDistance = accelDistance;
        this.endPosition = distance - decelDistance;
        this.targetValue = distance;
    }
    
    @Override
    public final float getInterpolation(final float n) {
        final float accelEndTime = this.accelEndTime;
        float distance;
        if (n <= accelEndTime) {
            final float startVelocity = this.startVelocity;
            // Area under the phase-one velocity line up to time n.
            distance = (this.midVelocity - startVelocity) * n * n / (accelEndTime * 2.0f) + startVelocity * n;
        }
        else {
            final int phaseType = this.phaseType;
            if (phaseType == 1) {
                distance = this.phaseDistance;
            }
            else {
                final float n4 = n - accelEndTime;
                final float decelDuration = this.decelDuration;
                if (n4 < decelDuration) {
                    final float phaseDistance = this.phaseDistance;
                    final float midVelocity = this.midVelocity;
                    // Phase two position is phaseDistance plus the area under its own velocity
                    // line.
                    distance = (this.peakVelocity - midVelocity) * n4 * n4 / (decelDuration * 2.0f) + (midVelocity * n4 + phaseDistance);
                }
                else if (phaseType == 2) {
                    distance = this.endPosition;
                }
                else {
                    final float n5 = n4 - decelDuration;
                    final float coastDuration = this.coastDuration;
                    if (n5 <= coastDuration) {
                        final float covered = this.peakVelocity * n5;
                        // Phase three slows linearly from peakVelocity to 0, so the distance added
                        // after endPosition shrinks its growth as n5 approaches coastDuration.
                        distance = this.endPosition + covered - covered * n5 / (coastDuration * 2.0f);
                    }
                    else {
                        distance = this.targetValue;
                    }
                }
            }
        }
        // Kept for getVelocity and isFinished.
        this.lastInput = n;
        if (this.reversed) {
            return this.offset - distance;
        }
        return this.offset + distance;
    }
    
    @Override
    public final float getVelocity() {
        float n;
        final float distanceAt = n = this.distanceAt(this.lastInput);
        if (this.reversed) {
            n = -distanceAt;
        }
        return n;
    }
    
    @Override
    public final boolean isFinished() {
        return this.getVelocity() < 1.0E-5f && Math.abs(this.targetValue - this.lastInput) < 1.0E-5f;
    }
}
