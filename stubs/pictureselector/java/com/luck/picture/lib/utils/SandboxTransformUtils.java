// Stand-in for PictureSelector (not served): copies a picked item (content uri, file uri or path) into the app's own
// files ("Sandbox" under the external files folder, else the files folder) and gives the copy's path, null when it
// can't be read.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class SandboxTransformUtils {
    private SandboxTransformUtils() {
    }

    public static String copyPathToSandbox(Context context, String url, String mineType) {
        if (context == null || url == null || url.isEmpty()) return null;
        try {
            Uri uri = Uri.parse(url);
            File dir = new File(context.getExternalFilesDir(null) != null
                    ? context.getExternalFilesDir(null) : context.getFilesDir(), "Sandbox");
            if (!dir.exists() && !dir.mkdirs()) return null;
            File target = new File(dir, System.currentTimeMillis() + "_" + displayName(context, uri, mineType));
            try (InputStream in = open(context, uri, url); OutputStream out = new FileOutputStream(target)) {
                if (in == null) return null;
                byte[] buffer = new byte[32 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static InputStream open(Context context, Uri uri, String url) throws Exception {
        if (uri.getScheme() == null) return new FileInputStream(url);
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        return context.getContentResolver().openInputStream(uri);
    }

    private static String displayName(Context context, Uri uri, String mimeType) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                    null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
            } catch (Exception ignored) {
            }
        } else {
            name = new File(uri.getScheme() == null ? uri.toString() : uri.getPath()).getName();
        }
        if (name == null || name.isEmpty()) name = "media";
        if (!name.contains(".") && mimeType != null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extension != null) name = name + "." + extension;
        }
        return name.replace('/', '_');
    }
}
