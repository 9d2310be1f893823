// Stand-in for MMKV (not served): a key-value store kept in the app's SharedPreferences file "mmkv_default".
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static MMKV defaultInstance;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV(currentApplication().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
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
