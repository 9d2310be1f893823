// Stand-in for PictureSelector (not served): a pick set up by the caller and handed on to the platform: the gallery
// to ACTION_GET_CONTENT (images, videos or both; several items when allowed), the camera to ACTION_IMAGE_CAPTURE
// (whose thumbnail is saved as a JPEG among the app's files). The picked items become LocalMedia (uri, mime type,
// name, size, image size), those the query filter rejects are left out and at most maxSelectNum are kept; then, on a
// background thread, the sandbox engine turns each into a file of the app's, and the compress engine gets the images;
// once every image has its answer, the result goes to the listener on the main thread. A cancelled pick gives onCancel.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PictureSelectionModel {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ComponentActivity activity;
    private final int chooseMode;
    private final boolean camera;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private OnQueryFilterListener queryFilter;
    private UriToFileTransformEngine sandboxEngine;
    private CompressFileEngine compressEngine;

    PictureSelectionModel(ComponentActivity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    /** The platform's picker draws its own thumbnails: the engine is not needed. */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    /** The platform's picker has its own look: the style is not used. */
    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        return this;
    }

    /** The platform's gallery has its own camera entry: not used. */
    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setQueryFilterListener(OnQueryFilterListener listener) {
        this.queryFilter = listener;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        this.sandboxEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        String key = "PictureSelector#" + NEXT_KEY.incrementAndGet();
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    onPicked(result, listener);
                });
        // No EXTRA_OUTPUT is given, so the camera returns only its small thumbnail bitmap, which
        // savePhoto keeps, whereas PictureSelector hands the camera an output file and gets the
        // full-size photo.
        launcher[0].launch(camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE) : galleryIntent());
    }

    private Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (chooseMode == SelectMimeType.TYPE_IMAGE) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != SelectModeConfig.SINGLE && maxSelectNum > 1);
        return intent;
    }

    private void onPicked(ActivityResult result, OnResultCallbackListener<LocalMedia> listener) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK) {
            listener.onCancel();
            return;
        }
        Context context = activity.getApplicationContext();
        PictureThreadUtils.executeByIo(() -> {
            ArrayList<LocalMedia> picked = new ArrayList<>();
            // The system picker has no cap, so items past the limit are dropped without notice:
            // with maxSelectNum 3 and five items picked, the second of them filtered out, the
            // first, third and fourth are kept. PictureSelector's own screen stops the user at the
            // limit instead.
            int limit = selectionMode == SelectModeConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
            for (Uri uri : pickedUris(context, data)) {
                LocalMedia media = describe(context, uri);
                if (queryFilter != null && queryFilter.onFilter(media)) continue;
                if (picked.size() < limit) picked.add(media);
            }
            if (sandboxEngine != null) {
                CountDownLatch answered = new CountDownLatch(picked.size());
                for (LocalMedia media : picked) {
                    sandboxEngine.onUriToFileAsyncTransform(context, media.getPath(), media.getMimeType(),
                            (srcPath, resultPath) -> {
                                media.setSandboxPath(resultPath);
                                answered.countDown();
                            });
                }
                try {
                    answered.await(2, TimeUnit.MINUTES);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            main.post(() -> compress(context, picked, listener));
        });
    }

    private void compress(Context context, ArrayList<LocalMedia> picked, OnResultCallbackListener<LocalMedia> listener) {
        Map<String, LocalMedia> bySource = new HashMap<>();
        ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia media : picked) {
            if (media.getMimeType() == null || !media.getMimeType().startsWith("image/")) continue;
            String sandbox = media.getSandboxPath();
            Uri uri = sandbox != null && !sandbox.isEmpty() ? Uri.fromFile(new File(sandbox)) : Uri.parse(media.getPath());
            sources.add(uri);
            bySource.put(uri.toString(), media);
            if ("file".equals(uri.getScheme())) bySource.put(uri.getPath(), media);
        }
        if (compressEngine == null || sources.isEmpty()) {
            listener.onResult(picked);
            return;
        }
        int[] waiting = {sources.size()};
        compressEngine.onStartCompress(context, sources, (srcPath, resultPath) -> {
            LocalMedia media = srcPath == null ? null : bySource.get(srcPath);
            if (media != null) {
                media.setCompressPath(resultPath);
                media.setCompressed(resultPath != null && !resultPath.isEmpty());
            }
            if (--waiting[0] == 0) PictureThreadUtils.runOnUiThread(() -> listener.onResult(picked));
        });
    }

    private List<Uri> pickedUris(Context context, Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        } else if (camera && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            Uri saved = savePhoto(context, (Bitmap) data.getExtras().get("data"));
            if (saved != null) uris.add(saved);
        }
        return uris;
    }

    private static Uri savePhoto(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        File file = new File(new File(dir, "Camera"), "IMG_" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) return null;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (Exception e) {
            return null;
        }
    }

    private static LocalMedia describe(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        String mimeType = "content".equals(uri.getScheme()) ? resolver.getType(uri) : null;
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = extension == null ? null
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        media.setMimeType(mimeType);
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE},
                    null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    media.setFileName(cursor.getString(0));
                    if (!cursor.isNull(1)) media.setSize(cursor.getLong(1));
                }
            } catch (Exception ignored) {
            }
        } else if (uri.getPath() != null) {
            File file = new File(uri.getPath());
            media.setFileName(file.getName());
            media.setSize(file.length());
        }
        if (mimeType == null || mimeType.startsWith("image/")) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
                media.setWidth(Math.max(0, bounds.outWidth));
                media.setHeight(Math.max(0, bounds.outHeight));
                if (mimeType == null && bounds.outMimeType != null) media.setMimeType(bounds.outMimeType);
            } catch (Exception ignored) {
            }
        }
        return media;
    }
}
