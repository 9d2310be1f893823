// Stand-in for MMKV (not served): a key-value store kept in the app's SharedPreferences file "mmkv_default".
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static MMKV defaultInstance;
    private static Application defaultApplication;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized MMKV defaultMMKV() {
        // The store of the application running now (a new one, as in a new process, reads its own file)
        Application app = currentApplication();
        if (defaultInstance == null || defaultApplication != app) {
            defaultInstance = new MMKV(app.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
            defaultApplication = app;
        }
        return defaultInstance;
    }

    public boolean encode(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public int decodeInt(String key) {
        return preferences.getInt(key, 0);
    }

    // MMKV is used without an init call, so the store finds the application the platform is running.
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV: no running application", e);
        }
    }
}
