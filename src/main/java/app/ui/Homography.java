/*
 * Computes a 3x3 projective transform mapping one quadrilateral's corners onto another's, plus a
 * static reader that fills a WalletData from JSON. computeTransform maps the unit square onto each
 * quadrilateral and inverts the source mapping by its adjugate, which is enough since projective
 * results ignore overall scale. It then multiplies the destination mapping by that inverse.
 */
package app.ui;

import org.json.JSONObject;

public final class Homography {

  public Homography() {}

  /**
   * Exceptions are swallowed, leaving later fields at their defaults, so a WalletData is always
   * returned; scale is read and discarded.
   */
  public static WalletData fromJson(JSONObject json) {
    WalletData wallet = new WalletData();
    try {
      wallet.walletCode = JsonUtils.readFloat(json, "walletCode");
      wallet.name = JsonUtils.readString(json, "name");
      JsonUtils.readString(json, "scale");
    } catch (Exception ignored) {
    }
    return wallet;
  }

  private Homography(float a, float b, float c, float d, float e, float f, float g, float h, float i) {
    this.m00 = a; this.m10 = d; this.m20 = g;
    this.m01 = b; this.m11 = e; this.m21 = h;
    this.m02 = c; this.m12 = f; this.m22 = i;
  }

  // Transform that maps the first quadrilateral onto the second one.
  public static Homography computeTransform(
      float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3,
      float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
    Homography src = basisToPoints(x0, y0, x1, y1, x2, y2, x3, y3);
    Homography srcInv = src.adjugate();
    Homography dst = basisToPoints(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p);
    return dst.multiply(srcInv);
  }

  // Projective mapping from the unit square onto the quadrilateral with the given corners.
  private static Homography basisToPoints(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
    float dx1 = x1 - x2;
    float dx2 = x3 - x2;
    float dy1 = y1 - y2;
    float dy2 = y3 - y2;
    float dx3 = x0 - x1 + x2 - x3;
    float dy3 = y0 - y1 + y2 - y3;
    float a13, a23;
    // The parallelogram case needs no perspective row; e.g. corners (0,0), (2,0), (2,2), (0,2)
    // give rows (2,0,0), (0,2,0), (0,0,1).
    if (dx3 == 0.0f && dy3 == 0.0f) {
      return new Homography(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
    } else {
      // This is zero when corners 1, 2 and 3 are collinear; float division then gives infinite or
      // NaN entries, not an exception.
      float denom = dx1 * dy2 - dx2 * dy1;
      a13 = (dx3 * dy2 - dx2 * dy3) / denom;
      a23 = (dx1 * dy3 - dx3 * dy1) / denom;
    }
    float a11 = x1 - x0 + a13 * x1;
    float a21 = x3 - x0 + a23 * x3;
    float a31 = x0;
    float a12 = y1 - y0 + a13 * y1;
    float a22 = y3 - y0 + a23 * y3;
    float a32 = y0;
    float a33 = 1.0f;
    return new Homography(a11, a21, a31, a12, a22, a32, a13, a23, a33);
  }

  // Adjugate matrix, used as an unnormalised inverse.
  private Homography adjugate() {
    float a = m11 * m22 - m21 * m12;
    float d = m12 * m20 - m10 * m22;
    float g = m10 * m21 - m11 * m20;
    float b = m21 * m02 - m01 * m22;
    float e = m00 * m22 - m02 * m20;
    float h = m20 * m01 - m00 * m21;
    float c = m01 * m12 - m02 * m11;
    float f = m02 * m10 - m00 * m12;
    float i = m00 * m11 - m01 * m10;
    return new Homography(a, b, c, d, e, f, g, h, i);
  }

  /**
   * Returns this times t, so dst.multiply(srcInv) applies srcInv first, taking the source
   * quadrilateral to the unit square, then dst.
   */
  private Homography multiply(Homography t) {
    float a = m00 * t.m00 + m01 * t.m10 + m02 * t.m20;
    float d = m10 * t.m00 + m11 * t.m10 + m12 * t.m20;
    float g = m20 * t.m00 + m21 * t.m10 + m22 * t.m20;
    float b = m00 * t.m01 + m01 * t.m11 + m02 * t.m21;
    float e = m10 * t.m01 + m11 * t.m11 + m12 * t.m21;
    float h = m20 * t.m01 + m21 * t.m11 + m22 * t.m21;
    float c = m00 * t.m02 + m01 * t.m12 + m02 * t.m22;
    float f = m10 * t.m02 + m11 * t.m12 + m12 * t.m22;
    float i = m20 * t.m02 + m21 * t.m12 + m22 * t.m22;
    return new Homography(a, b, c, d, e, f, g, h, i);
  }

  /**
   * Entry mRC is row R, column C: a point (x, y) maps to (m00 x + m01 y + m02, m10 x + m11 y +
   * m12) divided by m20 x + m21 y + m22.
   */
  public float m00;
  public float m01;
  public float m02;
  public float m10;
  public float m11;
  public float m12;
  public float m20;
  public float m21;
  public float m22;
}
