/*
 * Converts between packed ARGB colors and color appearance attributes under a viewing-condition
 * model. fromArgb runs the forward chain: it linearizes the channels, takes them to XYZ and then
 * to cone space, scales them by the model's adaptation factors and compresses them nonlinearly. It
 * then reduces them to hue, lightness, chroma and a log-scaled rectangular pair. fromJch builds
 * the same attributes straight from lightness, chroma and hue without touching RGB. toArgb walks
 * the chain backwards with a caller-supplied model, while both factories read
 * ColorAppearanceModel.DEFAULT.
 */
package unnamed;

import android.graphics.Color;

/**
 * Appearance attributes of a color under given viewing conditions.
 */
public final class ColorAppearance {

    /**
     * Hue angle in degrees.
     */
    public final float hue;

    /**
     * Chroma.
     */
    public final float chroma;

    /**
     * Lightness.
     */
    public final float lightness;

    /**
     * Lightness rescaled as {@code 1.7 * J / (1 + 0.007 * J)}.
     */
    public final float brightness;

    /**
     * First rectangular coordinate, from the log-compressed colorfulness and the cosine of the hue.
     */
    public final float labX;

    /**
     * Second rectangular coordinate, from the log-compressed colorfulness and the sine of the hue.
     */
    public final float labY;

    /**
     * Constructs an instance of this class.
     *
     * @param hue        a {@link #hue}
     * @param chroma     a {@link #chroma}
     * @param lightness  a {@link #lightness}
     * @param brightness a {@link #brightness}
     * @param labX       a {@link #labX}
     * @param labY       a {@link #labY}
     */
    public ColorAppearance(float hue, float chroma, float lightness, float brightness, float labX, float labY) {
        // Values are stored as given; nothing checks their ranges or their consistency with each
        // other.
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.labX = labX;
        this.labY = labY;
    }

    public static ColorAppearance fromArgb(int argb) {
        // Every appearance built by fromArgb or fromJch assumes the viewing conditions of this
        // shared DEFAULT model.
        final ColorAppearanceModel model = ColorAppearanceModel.DEFAULT;

        // Linearize RGB color
        final float linearRed = ColorUtils2.channelToLinear(Color.red(argb));
        final float linearGreen = ColorUtils2.channelToLinear(Color.green(argb));
        final float linearBlue = ColorUtils2.channelToLinear(Color.blue(argb));

        // Convert linear RGB to XYZ
        final float[][] rgb2xyz = ColorUtils2.rgbToXyzMatrix;

        final float x = rgb2xyz[0][0] * linearRed + rgb2xyz[0][1] * linearGreen + rgb2xyz[0][2] * linearBlue;
        final float y = rgb2xyz[1][0] * linearRed + rgb2xyz[1][1] * linearGreen + rgb2xyz[1][2] * linearBlue;
        final float z = rgb2xyz[2][0] * linearRed + rgb2xyz[2][1] * linearGreen + rgb2xyz[2][2] * linearBlue;

        // Convert XYZ to cone responses
        final float[][] matrix = ColorUtils2.cat02Matrix;

        final float r = matrix[0][0] * x + matrix[0][1] * y + matrix[0][2] * z;
        final float g = matrix[1][0] * x + matrix[1][1] * y + matrix[1][2] * z;
        final float b = matrix[2][0] * x + matrix[2][1] * y + matrix[2][2] * z;

        // Adapt the cone responses (R, G, B)
        final float adaptedR = model.rgbFactors[0] * r;
        final float adaptedG = model.rgbFactors[1] * g;
        final float adaptedB = model.rgbFactors[2] * b;

        // Nonlinear compression of the adapted cone responses
        final float absRc = (float) Math.pow(Math.abs(adaptedR) * model.luminanceFactor / 100.0, 0.42);
        final float absGc = (float) Math.pow(Math.abs(adaptedG) * model.luminanceFactor / 100.0, 0.42);
        final float absBc = (float) Math.pow(Math.abs(adaptedB) * model.luminanceFactor / 100.0, 0.42);

        // This compression saturates. A compressed magnitude of 1 gives 400 × 1 / 28.13 ≈ 14.22,
        // and the output approaches 400 as the input grows.
        final float adaptedRc = Math.signum(adaptedR) * 400.0f * absRc / (absRc + 27.13f);
        final float adaptedGc = Math.signum(adaptedG) * 400.0f * absGc / (absGc + 27.13f);
        final float adaptedBc = Math.signum(adaptedB) * 400.0f * absBc / (absBc + 27.13f);

        // Opponent color components
        final double adaptedBcDouble = adaptedBc;
        final float redGreen = (float) (adaptedGc * -12.0 + adaptedRc * 11.0 + adaptedBcDouble) / 11.0f;
        final float yellowBlue = (float) (adaptedRc + adaptedGc - adaptedBcDouble * 2.0) / 9.0f;
        final float adaptedGc20 = adaptedGc * 20.0f;
        final float coneSum = (21.0f * adaptedBc + (adaptedRc * 20.0f + adaptedGc20)) / 20.0f;
        final float achromaticSum = (adaptedRc * 40.0f + adaptedGc20 + adaptedBc) / 20.0f;

        // atan2 gives −180 to 180 degrees and negatives are shifted up, so −30 becomes 330 and hue
        // stays in [0, 360).
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        final float hueRadians = 3.1415927f * hue / 180.0f;

        // Achromatic response and lightness
        final float achromaticResponse = achromaticSum * model.brightnessInduction;
        // Lightness is 100 times the ratio to the model's achromatic response, raised to
        // baseExponential × surround. An achromatic response equal to the model's gives lightness
        // 100.
        final float lightness = (float) Math.pow(achromaticResponse / model.achromaticResponse, model.baseExponential * model.surround) * 100.0f;
        Math.sqrt(lightness / 100.0f);
        final float refluxA = model.achromaticResponse + 4.0f;

        // Eccentricity-weighted chroma term; hues below 20.14 degrees are wrapped by 360
        final float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * model.surroundInduction * model.chromaticInduction
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (coneSum + 0.305f);

        // t is raised to 0.9 and scaled by a background-ratio term. toArgb divides by the same
        // term and raises the result to 1/0.9 to recover t.
        final float tWithAdditionalFactor = (float) Math.pow(1.64 - Math.pow(0.29, model.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);

        // Chroma scales with the square root of lightness, so a finite t with zero lightness gives
        // zero chroma.
        final float chroma = tWithAdditionalFactor * (float) Math.sqrt(lightness / 100.0);
        final float colorfulness = model.luminanceFactorRoot * chroma;
        Math.sqrt(tWithAdditionalFactor * model.surround / refluxA);

        // 43.85965 is 1/0.0228, so for small colorfulness M the log term is close to M itself,
        // while large M is compressed.
        final float logColorfulness = (float) Math.log(colorfulness * 0.0228f + 1.0f) * 43.85965f;
        final float labX = logColorfulness * (float) Math.cos(hueRadians);
        final float labY = logColorfulness * (float) Math.sin(hueRadians);

        // Brightness is derived from lightness; for example, lightness 100 gives 1.7 × 100 / (0.7
        // + 1) = 100.
        return new ColorAppearance(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), labX, labY);
    }

    /**
     * Builds an appearance from lightness, chroma and hue in degrees without reading any color.
     * The rectangular pair comes from the colorfulness implied by chroma.
     */
    public static ColorAppearance fromJch(float lightness, float chroma, float hue) {
        final ColorAppearanceModel model = ColorAppearanceModel.DEFAULT;

        final double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);

        final float refluxA = model.achromaticResponse + 4.0f;
        final float chromaByLuminance = model.luminanceFactorRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * model.surround / refluxA);

        // Uses the same log scaling as fromArgb, so chroma given here lands on the same labX/labY
        // scale as chroma computed from a color.
        final float chromaFromBrightness = (float) Math.log(chromaByLuminance * 0.0228 + 1.0) * 43.85965f;

        // Hue is used as given and is not wrapped into [0, 360), though cos and sin make the
        // rectangular pair periodic anyway.
        final double hueQuadrature = 3.1415927f * hue / 180.0f;

        final float a = chromaFromBrightness * (float) Math.cos(hueQuadrature);
        final float b = chromaFromBrightness * (float) Math.sin(hueQuadrature);

        return new ColorAppearance(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), a, b);
    }

    /**
     * Converts this appearance into a color {@code int} value under the given viewing conditions.
     *
     * @param model a viewing conditions under which the conversion should perform
     * @return an {@code int} color value
     */
    public final int toArgb(ColorAppearanceModel model) {
        final float t;
        // A chroma or lightness of zero goes straight to t = 0, which avoids dividing by the
        // square root of zero.
        if (chroma != 0.0 && lightness != 0.0) {
            t = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            t = 0.0f;
        }
        // p1 undoes the 0.9 power from fromArgb. With t = 0 it is 0, which later makes gamma, a
        // and b all 0 and leaves a grey.
        final float p1 = (float) Math.pow(t / Math.pow(1.64 - Math.pow(0.29, model.backgroundRatio), 0.73), 1.1111111111111112);

        final double hueRadians = hue * 3.1415927f / 180.0f;
        final float eccentricity = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;

        // Inverts the lightness power law. Lightness 100 gives a factor of 1, so achromatic equals
        // the model's achromatic response.
        final float lightnessFactor = (float) Math.pow(lightness / 100.0, 1.0 / model.surround / model.baseExponential);
        final float achromatic = model.achromaticResponse * lightnessFactor;
        final float e = eccentricity * 3846.1538f * model.surroundInduction * model.chromaticInduction;
        final float rA = achromatic / model.brightnessInduction;

        final float sinh = (float) Math.sin(hueRadians);
        final float cosh = (float) Math.cos(hueRadians);

        // gamma scales the hue direction's cosine and sine into the opponent components a and b.
        // When p1 is 0, gamma is 0.
        final float gamma = (0.305f + rA) * 23.0f * p1 / (p1 * 108.0f * sinh + (11.0f * p1 * cosh + e * 23.0f));
        final float a = cosh * gamma;
        final float b = gamma * sinh;

        // Post-adaptation cone responses
        final float rA460 = rA * 460.0f;
        // Recovers the three compressed cone responses. All three share the rA × 460 term, so a =
        // b = 0 yields three equal responses.
        final float rgBp = (288.0f * b + (451.0f * a + rA460)) / 1403.0f;
        final float ryBp = (rA460 - 891.0f * a - 261.0f * b) / 1403.0f;
        final float rbBp = (rA460 - a * 220.0f - b * 6300.0f) / 1403.0f;

        // Undo the nonlinear compression
        final float rgB = (float) Math.max(0.0, Math.abs(rgBp) * 27.13 / (400.0 - Math.abs(rgBp)));
        final float p9 = 100.0f / model.luminanceFactor;
        final float rC = Math.signum(rgBp) * p9 * (float) Math.pow(rgB, 2.380952380952381);
        final float ryB = (float) Math.max(0.0, Math.abs(ryBp) * 27.13 / (400.0 - Math.abs(ryBp)));
        final float gC = Math.signum(ryBp) * p9 * (float) Math.pow(ryB, 2.380952380952381);
        final float rbB = (float) Math.max(0.0, Math.abs(rbBp) * 27.13 / (400.0 - Math.abs(rbBp)));
        final float bC = Math.signum(rbBp) * p9 * (float) Math.pow(rbB, 2.380952380952381);

        // Reverse the adaptation
        final float rC_BC = rC / model.rgbFactors[0];
        final float gC_BC = gC / model.rgbFactors[1];
        final float bC_BC = bC / model.rgbFactors[2];

        final float[][] matrix = ColorUtils2.cat02InverseMatrix;

        // Transform to XYZ
        final float xBpCam16 = matrix[0][0] * rC_BC + matrix[0][1] * gC_BC + matrix[0][2] * bC_BC;
        final float yBpCam16 = matrix[1][0] * rC_BC + matrix[1][1] * gC_BC + matrix[1][2] * bC_BC;
        final float zBpCam16 = matrix[2][0] * rC_BC + matrix[2][1] * gC_BC + matrix[2][2] * bC_BC;

        // The rebuilt XYZ triple is handed to ColorUtils.xyzToRgb, which produces the packed int.
        return ColorUtils.xyzToRgb(xBpCam16, yBpCam16, zBpCam16);
    }

}
