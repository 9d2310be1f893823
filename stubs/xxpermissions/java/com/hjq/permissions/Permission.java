// Stand-in for XXPermissions (not served): the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = android.Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = android.Manifest.permission.RECORD_AUDIO;

    private Permission() {
    }
}
