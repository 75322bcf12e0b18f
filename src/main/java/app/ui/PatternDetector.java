/*
 * Locates a region of set pixels in a BitMatrix by pushing each side of a small start box outward
 * until a full pass finds all four sides clear. Diagonal scans at each corner of the final box
 * then pick the nearest set pixel, and detect returns those four points shifted one pixel on each
 * axis. The constructor fixes and bounds-checks the start box; detect expands local copies, so the
 * fields stay unchanged.
 */
package app.ui;

public final class PatternDetector {

  private BitMatrix image;
  private int top;
  private int bottom;
  private int left;
  private int right;
  private int height;
  private int width;

  public PatternDetector() {}

  public PatternDetector(BitMatrix image) throws app.ui.NotFoundException {
    this(image, 10, image.width / 2, image.height / 2);
  }

  public PatternDetector(BitMatrix image, int initSize, int x, int y) throws app.ui.NotFoundException {
    this.image = image;
    this.height = image.height;
    this.width = image.width;
    // Integer halving gives an inclusive box: the default size 10 spans x-5 to x+5, so a 100x80
    // image starts at left 45, right 55, top 35, bottom 45.
    int halfsize = initSize / 2;
    this.left = x - halfsize;
    this.right = x + halfsize;
    this.top = y - halfsize;
    this.bottom = y + halfsize;

    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw app.ui.NotFoundException.getInstance();
    }
  }

  /**
   * Scans start to end inclusive along row lockedCoord when horizontal, else along column
   * lockedCoord; image.get takes x then y.
   */
  private boolean hasBlackAlong(int start, int end, int lockedCoord, boolean horizontal) {
    if (horizontal) {
      for (int i = start; i <= end; i++) {
        if (image.get(i, lockedCoord)) {
          return true;
        }
      }
    } else {
      for (int i = start; i <= end; i++) {
        if (image.get(lockedCoord, i)) {
          return true;
        }
      }
    }
    return false;
  }
  /**
   * Steps from start toward end, rounding each sample to the nearest pixel, and returns the first
   * set one or null; the end itself is never sampled. E.g. (0,2) to (2,0): distance 2.83 gives 3
   * steps of 0.667, sampling (0,2), (1,1), (1,1). Equal ends give no steps and null.
   */
  private ResultPoint findBlackPointBetween(float startX, float startY, float endX, float endY) {
    float dx = startX - endX;
    float dy = startY - endY;
    float distance = (float) Math.sqrt(dx * dx + dy * dy);
    int lpd = (int) (distance + (distance < 0.0f ? -0.5f : 0.5f));

    float lpdx = (endX - startX) / (float) lpd;
    float lpdy = (endY - startY) / (float) lpd;

    for (int i = 0; i < lpd; i++) {
      float pointX = i * lpdx + startX;
      int dx2 = (int) (pointX + (pointX < 0.0f ? -0.5f : 0.5f));
      float pointY = i * lpdy + startY;
      int dy2 = (int) (pointY + (pointY < 0.0f ? -0.5f : 0.5f));
      if (image.get(dx2, dy2)) {
        return new ResultPoint(dx2, dy2);
      }
    }
    return null;
  }

  // Grows the start rectangle until all four borders are white, then returns its corner points.
  public ResultPoint[] detect() throws app.ui.NotFoundException {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;
    // Until a side first meets a set line it keeps moving out over empty lines, so a start box in
    // a blank area still grows toward ink; after that it stops at the first clear line.
    boolean leftInit = false;
    boolean rightInit = false;
    boolean downInit = false;
    boolean upInit = false;
    boolean sizeExceeded = false;
    boolean foundBlackPoint = false;
    boolean ok = true;
    // Each pass pushes right, bottom, left, then top; ok records whether any side moved over a set
    // line, and passes repeat until none does.
    while (ok) {
      ok = false;
      boolean rightBorderNotWhite = true;
      while ((rightBorderNotWhite || !rightInit) && right < width) {
        rightBorderNotWhite = hasBlackAlong(top, bottom, right, false);
        if (rightBorderNotWhite) {
          right++;
          ok = true;
          rightInit = true;
        } else if (!rightInit) {
          right++;
        }
      }
      // Any side reaching the image edge sets sizeExceeded and ends the search, which leads to
      // NotFoundException.
      if (right < width) {
        boolean bottomBorderNotWhite = true;
        while ((bottomBorderNotWhite || !downInit) && bottom < height) {
          bottomBorderNotWhite = hasBlackAlong(left, right, bottom, true);
          if (bottomBorderNotWhite) {
            bottom++;
            ok = true;
            downInit = true;
          } else if (!downInit) {
            bottom++;
          }
        }
        if (bottom < height) {
          boolean leftBorderNotWhite = true;
          while ((leftBorderNotWhite || !leftInit) && left >= 0) {
            leftBorderNotWhite = hasBlackAlong(top, bottom, left, false);
            if (leftBorderNotWhite) {
              left--;
              ok = true;
              leftInit = true;
            } else if (!leftInit) {
              left--;
            }
          }
          if (left >= 0) {
            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !upInit) && top >= 0) {
              topBorderNotWhite = hasBlackAlong(left, right, top, true);
              if (topBorderNotWhite) {
                top--;
                ok = true;
                upInit = true;
              } else if (!upInit) {
                top--;
              }
            }
            if (top < 0) {
              sizeExceeded = true;
              break;
            } else {
              if (ok) {
                foundBlackPoint = true;
              }
            }
          } else {
            sizeExceeded = true;
            break;
          }
        } else {
          sizeExceeded = true;
          break;
        }
      } else {
        sizeExceeded = true;
        break;
      }
    }
    if (sizeExceeded || !foundBlackPoint) {
      throw app.ui.NotFoundException.getInstance();
    }
    // Caps the diagonal length at each corner; e.g. left 40, right 60 tries i from 1 to 19.
    int maxSize = right - left;

    ResultPoint z = null;
    for (int i = 1; i < maxSize; i++) {
      // Diagonals of growing length cut off the bottom-left corner, so the hit lies on the
      // shortest diagonal holding a set pixel; the next three loops do the same at top-left,
      // top-right and bottom-right.
      z = findBlackPointBetween(left, bottom - i, left + i, bottom);
      if (z != null) {
        break;
      }
    }
    if (z == null) {
      throw app.ui.NotFoundException.getInstance();
    }
    ResultPoint t = null;
    for (int i = 1; i < maxSize; i++) {
      t = findBlackPointBetween(left, top + i, left + i, top);
      if (t != null) {
        break;
      }
    }
    if (t == null) {
      throw app.ui.NotFoundException.getInstance();
    }
    ResultPoint x = null;
    for (int i = 1; i < maxSize; i++) {
      x = findBlackPointBetween(right, top + i, right - i, top);
      if (x != null) {
        break;
      }
    }
    if (x == null) {
      throw app.ui.NotFoundException.getInstance();
    }
    ResultPoint y = null;
    for (int i = 1; i < maxSize; i++) {
      y = findBlackPointBetween(right, bottom - i, right - i, bottom);
      if (y != null) {
        break;
      }
    }
    if (y == null) {
      throw app.ui.NotFoundException.getInstance();
    }
    float yX = y.x;
    float yY = y.y;
    float zX = z.x;
    float zY = z.y;
    float xX = x.x;
    float xY = x.y;
    float tX = t.x;
    float tY = t.y;
    // The offset signs depend on whether the bottom-right point lies in the left half; e.g. width
    // 100 and yX 40 picks this set. Points come in order top-left, bottom-left, top-right,
    // bottom-right.
    if (yX < width / 2.0f) {
      return new ResultPoint[]{new ResultPoint(tX - 1.0f, tY + 1.0f), new ResultPoint(zX + 1.0f, zY + 1.0f), new ResultPoint(xX - 1.0f, xY - 1.0f), new ResultPoint(yX + 1.0f, yY - 1.0f)};
    }
    return new ResultPoint[]{new ResultPoint(tX + 1.0f, tY + 1.0f), new ResultPoint(zX + 1.0f, zY - 1.0f), new ResultPoint(xX - 1.0f, xY + 1.0f), new ResultPoint(yX - 1.0f, yY - 1.0f)};
  }
}
