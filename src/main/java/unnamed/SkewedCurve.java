/*
 * A curve built from two rational pieces that meet at threshold, mapping 0, threshold and 1 to
 * themselves, with mix setting the bend; derivative gives the exact slope of evaluate. With mix 1
 * both pieces reduce to x with slope 1. With threshold 0.5, mix 2 and x 0.25, evaluate gives 0.125
 * / 0.75, about 0.167.
 */
package unnamed;

public final class SkewedCurve
extends CurveBase {
    public double mix;
    public double threshold;

    @Override
    public final double derivative(double x) {
        double threshold = this.threshold;
        double mix = this.mix;
        double result;
        if (x < threshold) {
            double denominator = (threshold - x) * mix + x;
            result = mix * threshold * threshold / (denominator * denominator);
        } else {
            double offset = threshold - 1.0;
            double denominator = (threshold - x) * -mix - x + 1.0;
            result = offset * mix * offset / (denominator * denominator);
        }
        return result;
    }

    @Override
    public final double evaluate(double x) {
        double threshold = this.threshold;
        double mix = this.mix;
        return x < threshold ? threshold * x / ((threshold - x) * mix + x) : 1.0 + (x - 1.0) * (1.0 - threshold) / (1.0 - x - (threshold - x) * mix);
    }
}
