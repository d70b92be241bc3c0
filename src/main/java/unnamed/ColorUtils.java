package unnamed;

import android.graphics.Color;

public final class ColorUtils {
	public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

	/*
	 * Convert XYZ to RGB in the D65 white point.
	 */
	public static int xyzToRgb(double X, double Y, double Z) {
		// Inputs are on a 0 to 100 scale. X 95.047, Y 100 and Z 108.883 give white, 255, 255, 255.
		double[] rgb = new double[3];
		rgb[0] = 3.2406 * X - 1.5372 * Y - 0.4986 * Z;
		rgb[1] = -0.9689 * X + 1.8758 * Y + 0.0415 * Z;
		rgb[2] = 0.0557 * X - 0.2040 * Y + 1.0570 * Z;

		for (int i = 0; i < 3; i++) {
			rgb[i] /= 100.0;
			// Values up to 0.0031308 use the linear segment, and larger ones use the 1/2.4 power
			// curve.
			rgb[i] = rgb[i] > 0.0031308 ? 1.055 * Math.pow(rgb[i], 1 / 2.4) - 0.055 : 12.92 * rgb[i];
			rgb[i] = (int) Math.round(rgb[i] * 255);

			// Out-of-gamut channels are clamped to 0 to 255 after rounding.
			if (rgb[i] < 0) {
				rgb[i] = 0;
			} else if (rgb[i] > 255) {
				rgb[i] = 255;
			}
		}

		return Color.rgb((int)rgb[0], (int)rgb[1],
                         (int)rgb[2]);
	}

	/**
	 * Blends two colors together given a specified mixAmount.
	 *
	 * @param fraction Mixing amount of color c2 into color c1
	 * @param c1 Base color
	 * @param c2 Color to blend in
	 * @return the blended color
	 */
	public static int blendColors(float fraction, int c1,
                                  int c2) {
		// fraction 0 gives c1 and 1 gives c2. Channels are truncated, so red 255 and 0 at 0.5 give
		// 127.
		final float inverseRatio = 1.0f - fraction;
		float r = (Color.red(c1) * inverseRatio) + (Color.red(c2) * fraction);
		float g = (Color.green(c1) * inverseRatio) + (Color.green(c2) * fraction);
		float b = (Color.blue(c1) * inverseRatio) + (Color.blue(c2) * fraction);
		float a = (Color.alpha(c1) * inverseRatio) + (Color.alpha(c2) * fraction);
		return Color.argb((int) a, (int) r, (int) g, (int) b);
	}


	/**
	 * Returns the result of compositing a foreground color over a background color.
	 */
	public static int compositeColors(int foreground, int background) {
		int bgAlpha = Color.alpha(background);
		int fgAlpha = Color.alpha(foreground);
		// Integer division rounds down. Two alphas of 128 give 255 - 16129 / 255 = 192.
		int a = 0xFF - (((0xFF - fgAlpha) * (0xFF - bgAlpha)) / 0xFF);

		int r = compositeComponent(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
		int g = compositeComponent(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
		int b = compositeComponent(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

		return Color.argb(a, r, g, b);
	}

	public static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
		// Guards the division below when both colors are fully transparent.
		if (a == 0) return 0;
		return IntMath.mulAdd(0xFF, fgA, bgC * bgA, fgC * 0xFF * fgA) / (a * 0xFF);
	}

	/**
	 * Set the alpha component of {@code color} to be {@code alpha}.
	 */
	public static int withAlpha(int color, int alpha) {
		if (alpha < 0 || alpha > 255) {
			throw new IllegalArgumentException("alpha must be between 0 and 255.");
		}
		// Keeps the RGB bits and replaces only the top byte. An alpha of 128 sets it to 0x80.
		return color & 0x00ffffff | (alpha << 24);
	}
}
