/*
 * Holds a SurfaceTexture or a SurfaceHolder; each one-argument constructor sets only its own field
 * and rejects null with IllegalArgumentException.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import java.io.Serializable;

public final class RenderTarget implements Serializable {
  private static final long serialVersionUID = -7489923268003734050L;

  public SurfaceTexture surfaceTexture;
  public SurfaceHolder surfaceHolder;

  /**
   * Leaves both fields null; callers then assign one of them directly.
   */
  public RenderTarget() {
    // Default constructor
  }

  public RenderTarget(SurfaceTexture surfaceTexture) {
    if (surfaceTexture == null) {
      throw new IllegalArgumentException("surfaceTexture may not be null");
    }
    this.surfaceTexture = surfaceTexture;
  }

  public RenderTarget(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalArgumentException("surfaceHolder may not be null");
    }
    this.surfaceHolder = surfaceHolder;
  }
}
