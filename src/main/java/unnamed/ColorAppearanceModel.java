/*
 * Computes one fixed set of viewing parameters, DEFAULT, in the static initializer from
 * ColorUtils2's white point and mid-gray luminance. Each white-point component is weighted by a
 * row of cat02Matrix, and those three sums drive the per-channel rgbFactors, the luminanceFactor
 * and the compressed responses behind achromaticResponse. The constructor only stores values, so
 * any other instance is only as consistent as its caller makes it.
 */
package unnamed;

public final class ColorAppearanceModel {
	public final float achromaticResponse;
	public final float backgroundRatio;
	public final float baseExponential;
	public final float brightnessInduction;
	public final float chromaticInduction;
	public final float colorfulness;
	public final float luminanceFactor;
	public final float luminanceFactorRoot;
	public final float[] rgbFactors;
	public final float surround;

	public static final ColorAppearanceModel DEFAULT;

	static {
		float[] whitePoint = ColorUtils2.whitePoint;
		// Scales mid-gray luminance by the fixed constant and divides by 100. This one value feeds
		// both the degree formula and luminanceFactor.
		float luminance = (float) (((double) ColorUtils2.getMidGrayLuminance()) * 63.66197723675813d / 100.0d);
		float backgroundRatio = ColorUtils2.getMidGrayLuminance() / whitePoint[1];
		float[][] cat02Matrix = ColorUtils2.cat02Matrix;
		float[] cat02Red = cat02Matrix[0];
		// spp, sp and p are the white point multiplied by the first, second and third matrix rows;
		// each later step is done per channel with these.
		float spp = (cat02Red[0] * whitePoint[0]) + (cat02Red[1] * whitePoint[1]) + (cat02Red[2] * whitePoint[2]);
		float[] cat02Green = cat02Matrix[1];
		float sp = (cat02Green[0] * whitePoint[0]) + (cat02Green[1] * whitePoint[1]) + (cat02Green[2] * whitePoint[2]);
		float[] cat02Blue = cat02Matrix[2];
		float p = (whitePoint[1] * cat02Blue[1]) + (whitePoint[0] * cat02Blue[0]) + (whitePoint[2] * cat02Blue[2]);
		// The test compares two constants and is always true, so surround is always 0.69f.
		float surround = (1.0f >= 0.9d ? 0.69f : 0.655f);
		float rawDegree = HashUtils.blend((float) Math.exp((-luminance - 42.0f) / 92.0f), 0.2777778f, 1.0f, 1.0f);


		// Clamps the degree into the range 0 to 1; a raw 1.03 becomes 1 and -0.1 becomes 0.
		float degree = rawDegree;
		if (((double) degree) > 1.0d) {
			degree = 1.0f;
		} else if (((double) degree) < 0.0d) {
			degree = 0.0f;
		}

		// Each factor mixes linearly between 1 at degree 0 and 100 over that channel's sum at
		// degree 1. With degree 0.5 and spp 95, the first factor is 0.5263 + 0.5 = 1.0263.
		float[] rgbFactors = {((100.0f / spp) * degree) + 1.0f - degree, ((100.0f / sp) * degree) + 1.0f - degree, ((100.0f / p) * degree) + 1.0f - degree};
		// k shrinks as luminance grows. k4 weights the linear term and 1 minus k4 weights the
		// cube-root term. A luminance of 0 gives k = 1, k4 = 1 and luminanceFactor = 0.
		float k = 1.0f / (5.0f * luminance + 1.0f);
		float k4 = k * k * k * k;
		float k4F = 1.0f - k4;
		float luminanceFactor = (0.1f * k4F * k4F * ((float) Math.cbrt(luminance * 5.0d))) + (k4 * luminance);
		// Each response raises factor times luminanceFactor times that channel's sum, over 100, to
		// the power 0.42.
		float redResponse = (float) Math.pow(rgbFactors[0] * luminanceFactor * spp / 100.0d, 0.42d);
		float greenResponse = (float) Math.pow(rgbFactors[1] * luminanceFactor * sp / 100.0d, 0.42d);
		float blueResponse = (float) Math.pow(rgbFactors[2] * luminanceFactor * p / 100.0d, 0.42d);
		float[] responses = {redResponse, greenResponse, blueResponse};
		float red = responses[0];
		float green = responses[1];
		// Passes the blue term 400x/(x+27.13), then 0.05, then twice the red term plus the green
		// term, then the induction value.
		float achromaticResponse = SharedHelpers2.scaleAndOffset((400.0f * responses[2]) / (responses[2] + 27.13f), 0.05f, ((red * 400.0f) / (red + 27.13f)) * 2.0f + (green * 400.0f) / (green + 27.13f), (0.725f / ((float) Math.pow(backgroundRatio, 0.2d))));

		// Positions matter: both induction fields get the same value, colorfulness gets the
		// constant 1, luminanceFactorRoot gets the fourth root, and baseExponential gets 1.48 plus
		// the square root of backgroundRatio.
		DEFAULT = new ColorAppearanceModel(
			backgroundRatio,
			achromaticResponse,
			(0.725f / ((float) Math.pow(backgroundRatio, 0.2d))),
			(0.725f / ((float) Math.pow(backgroundRatio, 0.2d))),
			surround,
			1.0f,
			rgbFactors,
			luminanceFactor, (float) Math.pow((double) luminanceFactor, 0.25d),
			1.48f + ((float) Math.sqrt(backgroundRatio))
		);
	}

	public ColorAppearanceModel(float backgroundRatio, float achromaticResponse, float brightnessInduction, float chromaticInduction, float surround, float colorfulness, float[] rgbFactors, float luminanceFactor, float luminanceFactorRoot, float baseExponential) {
		this.backgroundRatio = backgroundRatio;
		this.achromaticResponse = achromaticResponse;
		this.brightnessInduction = brightnessInduction;
		this.chromaticInduction = chromaticInduction;
		this.surround = surround;
		this.colorfulness = colorfulness;
		// The array is stored as passed, not copied, so a caller that changes it also changes this
		// model.
		this.rgbFactors = rgbFactors;
		this.luminanceFactor = luminanceFactor;
		this.luminanceFactorRoot = luminanceFactorRoot;
		this.baseExponential = baseExponential;
	}
}
