/*
 * Converts colors between packed ARGB integers and the CAM16 appearance model, storing hue, chroma
 * and lightness J together with CAM16-UCS coordinates. fromArgb linearizes the sRGB channels and
 * maps them through two 3x3 matrices and the viewing conditions' adaptation factors. It then
 * compresses each response nonlinearly and derives hue, J and C from the opponent components.
 * fromJch builds the same fields straight from J, C and hue. toArgb runs the forward steps
 * backwards to XYZ and hands the result to ColorConverter.
 */
package color.cam;

import android.graphics.Color;

import colorconvert.ColorConverter;

import colormath.CamMatrices;

public final class CamColor {
	/**
	 * Degrees. fromArgb adds 360 to a negative atan2 angle, which moves it from the -180..180
	 * range into 0..360; fromJch stores the hue as given.
	 */
	public final float hue;

	public final float chroma;

	public final float lightness;

	/**
	 * CAM16-UCS lightness J* = 1.7J / (1 + 0.007J). For J = 50 that is 85 / 1.35 ≈ 62.96, and J =
	 * 100 maps to 100.
	 */
	public final float jStar;

	public final float aStar;

	public final float bStar;

	public CamColor(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
		this.hue = hue;
		this.chroma = chroma;
		this.lightness = lightness;
		this.jStar = jStar;
		this.aStar = aStar;
		this.bStar = bStar;
	}

	public static CamColor fromArgb(int argb) {
		ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

		float red = CamMatrices.linearized(Color.red(argb));
		float green = CamMatrices.linearized(Color.green(argb));
		float blue = CamMatrices.linearized(Color.blue(argb));

		float[][] srgbToXyz = CamMatrices.SRGB_TO_XYZ;
		float rC = red * srgbToXyz[0][0] + green * srgbToXyz[0][1] + blue * srgbToXyz[0][2];
		float gC = red * srgbToXyz[1][0] + green * srgbToXyz[1][1] + blue * srgbToXyz[1][2];
		float bC = red * srgbToXyz[2][0] + green * srgbToXyz[2][1] + blue * srgbToXyz[2][2];

		float[][] xyzToCam16Rgb = CamMatrices.XYZ_TO_CAM16RGB;
		float rD = xyzToCam16Rgb[0][0] * rC + xyzToCam16Rgb[0][1] * gC + xyzToCam16Rgb[0][2] * bC;
		float gD = xyzToCam16Rgb[1][0] * rC + xyzToCam16Rgb[1][1] * gC + xyzToCam16Rgb[1][2] * bC;
		float bD = xyzToCam16Rgb[2][0] * rC + xyzToCam16Rgb[2][1] * gC + xyzToCam16Rgb[2][2] * bC;

		float rAF = viewingConditions.rgbD[0] * rD;
		float gAF = viewingConditions.rgbD[1] * gD;
		float bAF = viewingConditions.rgbD[2] * bD;

		// fl scales each adapted value before the 0.42 power. Math.abs keeps pow away from
		// negative bases, and signum restores the sign in the next step. An rA of 27.13 compresses
		// to 400 · 27.13 / 54.26 = 200.
		float rA = (float) Math.pow((viewingConditions.fl * Math.abs(rAF)) / 100.0, 0.42);
		float gA = (float) Math.pow((viewingConditions.fl * Math.abs(gAF)) / 100.0, 0.42);
		float bA = (float) Math.pow((viewingConditions.fl * Math.abs(bAF)) / 100.0, 0.42);

		// Adapted responses, bounded by +-400.
		float rAp = (400 * Math.signum(rAF) * rA) / (rA + 27.13f);
		float gAp = (400 * Math.signum(gAF) * gA) / (gA + 27.13f);
		float bAp = (400 * Math.signum(bAF) * bA) / (bA + 27.13f);

		// a is the red-green and b the yellow-blue opponent component, built from the three
		// compressed responses.
		float a = (float) (11.0 * rAp + -12.0 * gAp + bAp) / 11.0f;
		float b = (float) (rAp + gAp - 2.0 * bAp) / 9.0f;

		// Auxiliary components for JCh.
		float u = (rAp * 20 + gAp * 20 + 21 * bAp) / 20;
		float p2 = (40 * rAp + 20 * gAp + bAp) / 20;

		// hue in radians.
		float h = (float) Math.atan2(b, a);
		// Example: a = 0 and b = -1 give atan2 = -π/2, which is -90°, wrapped to 270°.
		float hue = (h * 180) / (float) Math.PI;
		if (hue < 0) {
			hue += 360;
		} else if (hue >= 360) {
			hue -= 360;
		}
		float hueRadians = (hue * (float) Math.PI) / 180.0f;

		// Lightness J
		float lightness = (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw, viewingConditions.c * viewingConditions.z) * 100.0f;

		// Result unused.
		Math.sqrt(lightness / 100.0f);

		float hueP = hue < 20.14 ? hue + 360 : hue;
		float eHue = (float) (Math.cos(hueP * Math.PI / 180.0 + 2.0) + 3.8) * 0.25f;
		// Cone response to chroma
		float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
		// t: Hue non-linearity component.
		float t = p1 * (float) Math.sqrt(b * b + a * a) / (u + 0.305f);
		// alpha: chroma factor dependent on t.
		float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
		// C = alpha · sqrt(J/100); toArgb recovers alpha by dividing chroma by the same root.
		float chroma = (float) Math.sqrt(lightness / 100.0) * alpha;
		// M: Colorfulness, deviation of the color from gray.
		float m = chroma * viewingConditions.flRoot;

		// Result unused.
		Math.sqrt(alpha * viewingConditions.c / (viewingConditions.aw + 4.0f));

		// M' = ln(1 + 0.0228M) / 0.0228, since 43.85965 equals 1/0.0228. a* and b* are M'
		// projected onto the hue angle.
		float mP = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
		float cosHueRadians = (float) Math.cos(hueRadians);
		float sinHueRadinans = (float) Math.sin(hueRadians);
		float aStar = mP * cosHueRadians;
		float bStar = mP * sinHueRadinans;

		return new CamColor(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), aStar, bStar);
	}

	public static CamColor fromJch(float lightness, float chroma, float hue) {
		ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

		double j = lightness / 100.0;

		// Result unused.
		Math.sqrt(j);
		float m = chroma * viewingConditions.flRoot;
		float alpha = chroma / (float) Math.sqrt(j);

		// Result unused.
		Math.sqrt(alpha * viewingConditions.c / (viewingConditions.aw + 4.0f));

		float mP = (float) Math.log((m * 0.0228) + 1.0) * 43.85965f;
		float hueRadians = (hue * (float) Math.PI) / 180.0f;
		float cosHueRadians = (float) Math.cos(hueRadians);
		float sinHueRadinans = (float) Math.sin(hueRadians);
		float aStar = mP * cosHueRadians;
		float bStar = mP * sinHueRadinans;

		return new CamColor(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), aStar, bStar);
	}

	/**
	 * fromArgb and fromJch always use ViewingConditions.DEFAULT, so passing DEFAULT here is what
	 * inverts them.
	 */
	public int toArgb(ViewingConditions viewingConditions) {
		// Zero chroma or lightness gives alpha 0 directly, which avoids dividing by sqrt(0) when
		// lightness is 0.
		float alpha = (chroma == 0.0 || lightness == 0.0) ? 0.0f : chroma / (float) Math.sqrt(lightness / 100.0);
		float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.0 / 0.9);
		float hRad = (hue * (float) Math.PI) / 180.0f;

		float eHue = (float) (Math.cos(hRad + 2.0) + 3.8) * 0.25f;
		// Inverts fromArgb's J = 100 · (p2 · nbb / aw)^(c·z): solving gives p2 = aw ·
		// (J/100)^(1/(c·z)) / nbb, which ac and p2 compute.
		float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
		float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
		float p2 = ac / viewingConditions.nbb;

		float gamma = 23 * (p2 + 0.305f) * t / ((23 * p1) + (11 * t * (float) Math.cos(hRad)) + (108 * t * (float) Math.sin(hRad)));

		float a = gamma * (float) Math.cos(hRad);
		float b = gamma * (float) Math.sin(hRad);

		float rA = (460 * p2 + (451 * a) + (288 * b)) / 1403f;
		float gA = (460 * p2 - 891 * a - 261 * b) / 1403f;
		float bA = (460 * p2 - (220 * a) - (6300 * b)) / 1403f;

		// Undoes the 400x / (x + 27.13) compression with x = 27.13|r| / (400 - |r|). Above 400 the
		// quotient turns negative and max clamps it to 0, so pow never gets a negative base.
		float rCBase = (float) Math.max(0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
		float rC = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);

		float gCBase = (float) Math.max(0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
		float gC = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);

		float bCBase = (float) Math.max(0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
		float bC = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);

		// Dividing by rgbD reverses the per-channel adaptation multiply done in fromArgb.
		float rF = rC / viewingConditions.rgbD[0];
		float gF = gC / viewingConditions.rgbD[1];
		float bF = bC / viewingConditions.rgbD[2];

		float[][] cam16RgbToXyz = CamMatrices.CAM16RGB_TO_XYZ;
		float x = cam16RgbToXyz[0][0] * rF + cam16RgbToXyz[0][1] * gF + cam16RgbToXyz[0][2] * bF;
		float y = cam16RgbToXyz[1][0] * rF + cam16RgbToXyz[1][1] * gF + cam16RgbToXyz[1][2] * bF;
		float z = cam16RgbToXyz[2][0] * rF + cam16RgbToXyz[2][1] * gF + cam16RgbToXyz[2][2] * bF;

		return ColorConverter.xyzToColor(x, y, z);
	}
}
