// Stand-in for the MultiDex support library: the VM here loads every dex file itself, so
// nothing is ever installed.
package multidex;

import android.content.Context;

import java.io.File;

public final class MultiDex {
    /** True when the VM has multidex built in, as every VM from Android 5 on has. */
    public static boolean isVmMultidexCapable = true;

    /** Would add the APK's secondary dex files to the class loader; with built-in multidex there are none to add. */
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
    }
}
