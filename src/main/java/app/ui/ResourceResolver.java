/*
 * Chooses between a remote and a local version of a named module. A nonzero remote version wins
 * with selection 1, and the local version is then never queried. Otherwise a nonzero local version
 * gives -1. If both are zero, selection is left as the Choice set it.
 */
package app.ui;

import android.content.Context;

final class ResourceResolver implements ModuleLoader.LoadPolicy {
    ResourceResolver() {
    }

    @Override
    public final ModuleLoader.LoadPolicy.Choice choose(Context context, java.lang.String resName,
            ModuleLoader.LoadPolicy.VersionSource resources) {
        ModuleLoader.LoadPolicy.Choice result = new ModuleLoader.LoadPolicy.Choice();
        result.remoteVersion = resources.getRemoteVersion(context, resName, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            result.localVersion = resources.getLocalVersion(context, resName);
            if (result.localVersion != 0) {
                result.selection = -1;
            }
        }

        return result;
    }
}
