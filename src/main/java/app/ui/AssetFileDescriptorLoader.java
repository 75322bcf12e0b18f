/*
 * Loads a packaged asset as a ParcelFileDescriptor. The AssetManager and path go to the
 * AssetPathLoader superclass, loadResource opens the descriptor, and close releases it once the
 * caller is done.
 */
package app.ui;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class AssetFileDescriptorLoader extends AssetPathLoader {

  @Override
  protected final void close(Object data) throws IOException {
    ((ParcelFileDescriptor) data).close();
  }

  public AssetFileDescriptorLoader(AssetManager assets, String assetPath) {
    super(assets, assetPath);
  }

  @Override
  public final Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }

  @Override
  protected final Object loadResource(AssetManager assets, String assetPath) throws IOException {
    // openFd only works for assets stored uncompressed; for a compressed asset it throws instead
    // of returning a descriptor.
    return assets.openFd(assetPath).getParcelFileDescriptor();
  }
}
