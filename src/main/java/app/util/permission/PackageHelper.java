/*
 * Thin wrapper over the context's package manager and permission checks, plus two ownership tests.
 * isCallerInstantApp treats a call from the same uid as a question about this app and uses the
 * cached InstantAppChecker; other callers are looked up by uid. isPackageOfUid asks AppOpsManager
 * on KitKat and above and falls back to the uid's package list before that.
 */
package app.util.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import java.util.Arrays;

import platform.SdkVersions;

public class PackageHelper {

    protected final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public int checkPackagePermission(String permName, String pkgName) {
        return context.getPackageManager().checkPermission(permName, pkgName);
    }

    public boolean isCallerInstantApp() {
        // Binder.getCallingUid equals this process's uid both for in-process calls and when no
        // binder call is in progress.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp(context);
        }
        if (SdkVersions.isAtLeastO()) {
            String instantAppPackageName =
                    context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // An unknown uid yields no name, and so the method returns false.
            if (instantAppPackageName != null) {
                return context.getPackageManager().isInstantApp(instantAppPackageName);
            }
        }
        return false;
    }

    public int checkCallingPermission(String permName) {
        // This also grants when no incoming call is in progress and this app itself holds the
        // permission.
        return context.checkCallingOrSelfPermission(permName);
    }

    public PackageInfo getPackageInfo(
            String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getAppInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public final boolean isPackageOfUid(int uid, String packageName) {
        if (SdkVersions.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager =
                        (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // A null service becomes a NullPointerException, which the catch below does not
                // handle, so it reaches the caller.
                if (appOpsManager == null) {
                    throw new NullPointerException(
                            "context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                // checkPackage throws SecurityException when the package does not belong to the
                // uid; that case returns false.
                appOpsManager.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            // A null name or a uid with no packages gives false.
            return packageName != null && packages != null && Arrays.asList(packages).contains(packageName);
        }
    }

}
