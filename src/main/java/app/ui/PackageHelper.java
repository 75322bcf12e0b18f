package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tool for getting various information about applications, based on their package name or their application UID.
 */
public final class PackageHelper
{
    public Context context;

    public PackageHelper()
    {
    }

    public PackageHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Requires an "orders" array in the object. The result keeps the array's order, with one Order
     * per element.
     */
    public static List<Order> parseOrders(JSONObject jsorders) {
        JSONArray jsOrders = jsorders.optJSONArray("orders");
        List<Order> orders = new ArrayList<Order>();
        int i = 0;
        while ( i < jsOrders.length()) {
            Order o = OrderJsonParser.parseOrder(jsOrders.optJSONObject(i++));
            orders.add(o);
        }
        return orders;
    }

    /**
     * Expects the whole message to be a top-level JSON array. If the text cannot be parsed, the
     * JSONException is swallowed and an empty list is returned.
     */
    public static List<Order> parseOrders(java.lang.String msg) {
        List<Order> orders = new ArrayList<Order>();
        JSONArray jsOrders = null;
        try {
            jsOrders = new JSONArray(msg);
            java.lang.System.out.println("the size os " + jsOrders.length());
            int i = 0;
            while ( i < jsOrders.length()) {
              Order o = OrderJsonParser.parseOrder(jsOrders.optJSONObject(i++));
              orders.add(o);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orders;
    }
    /**
     * Check if this app has a specific permission.
     *
     * @param permissionName The permission to be checked.
     * @return PackageManager.PERMISSION_GRANTED if the app has the permission, and PackageManager.PERMISSION_DENIED otherwise.
     */
    public final int checkPermission(java.lang.String permissionName)
    {
        // This grants the permission if either the current IPC caller or this app holds it.
        // Outside a binder call, it checks only this app.
        return this.context.checkCallingOrSelfPermission(permissionName);
    }

    /**
     * Retrieves details about the application, as provided in the AndroidManifest.xml file.
     *
     * @param packageName The package name of the app whose information is desired.
     * @param flags See {@link android.content.pm.PackageManager#getApplicationInfo(String, int)}
     * @return The ApplicationInfo structure of the application.
     * @throws android.content.pm.PackageManager.NameNotFoundException When no package with the given name was found.
     */
    public final ApplicationInfo getAppInfo(final java.lang.String packageName, int flags)
        throws PackageManager.NameNotFoundException
    {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Returns the label attached to the specified application package.
     * Used chiefly to obtain the human-readable name of an application, for example, "Notepad" or "Internet Browser".
     *
     * @param packageName The package name of the app whose label is desired.
     * @return The application's label.
     * @throws android.content.pm.PackageManager.NameNotFoundException When no package with the given name was found.
     */
    public final CharSequence getAppLabel(final java.lang.String packageName)
        throws PackageManager.NameNotFoundException
    {
        final ApplicationInfo appInfo = this.getAppInfo(packageName, 0);
        return this.context.getPackageManager().getApplicationLabel(appInfo);
    }

    /**
     * Retrieve overall information about the application.
     *
     * @param packageName The package name of the app whose information is desired.
     * @param flags See {@link android.content.pm.PackageManager#getPackageInfo(String, int)}
     * @return A PackageInfo object containing information about the package.
     * @throws android.content.pm.PackageManager.NameNotFoundException When no package with the given name was found.
     */
    public final PackageInfo getPkgInfo(final java.lang.String packageName, int flags)
        throws PackageManager.NameNotFoundException
    {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Checks if the current caller is an instant application.
     *
     * @return True if the caller is an instant application.
     */
    public final boolean isCallerInstantApp()
    {
        // Outside a binder call from another process, the calling uid is this app's own uid, so
        // this app's own instant status is checked.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        }

        // PackageManager.isInstantApp(String) exists only from API 26. On older releases, other
        // callers are always reported as not instant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PackageManager pm = this.context.getPackageManager();

            java.lang.String packageName = pm.getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for a uid with no known package, and that case counts as
            // not instant.
            if (packageName != null) {
                return pm.isInstantApp(packageName);
            }
        }

        return false;
    }

    /**
     * Check to see whether the package is officially owned by the given uid.
     * The package must be one of the packages that can ever be owned by a process with that uid.
     *
     * Returns true if the uid is associated with the given package.
     *
     * @param uid The uid to be checked.
     * @param packageName The packge name of interest.
     * @return True if the package belongs to the uid, false otherwise.
     */
    public final boolean isPackageOwnedByUid(int uid, java.lang.String packageName)
    {
        // From API 19, checkPackage throws SecurityException when the package does not belong to
        // the uid, and returns normally when it does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                AppOpsManager ap = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
                ap.checkPackage(uid, packageName);

                return true;
            } catch (SecurityException ex) {
                return false;
            }
        }

        // compare the given uid to that determined by package name.
        PackageManager pm = this.context.getPackageManager();
        // On older releases, ownership is checked by listing the uid's packages. A null list or a
        // null packageName always gives false.
        java.lang.String[] expectedPackages = pm.getPackagesForUid(uid);
        if (packageName != null) {
            if (expectedPackages != null) {
                int paIndex = 0;
                while (paIndex < expectedPackages.length) {
                    if (packageName.equals(expectedPackages[paIndex])) {
                        return true;
                    }
                    paIndex += 1;
                }
            }
        }

        return false;
    }
}
