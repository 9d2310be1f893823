// Stand-in for Luban (PictureSelector's compress module, not served): compresses images with android.graphics on a
// background thread. A source of at most ignoreBy KB is given back as it is (a content uri is copied to a file
// first); a larger one is decoded with an inSampleSize that brings its long side to at most 1280 px, turned upright
// by its EXIF orientation and written as a JPEG (quality 60) into the target folder (Luban under the external cache
// folder, else the cache folder). onStart comes at launch; onSuccess/onError for each source on the main thread,
// keyed by the source's path (a file uri) or uri text.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Luban {
    private static final int MAX_SIDE = 1280;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private OnNewCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(List<Uri> uris) {
            sources.addAll(uris);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreByKb = sizeKb;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) listener.onStart();
            List<Uri> work = new ArrayList<>(sources);
            new Thread(() -> {
                for (Uri uri : work) {
                    String source = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                    try {
                        File result = compress(uri);
                        if (listener != null) main.post(() -> listener.onSuccess(source, result));
                    } catch (Exception e) {
                        if (listener != null) main.post(() -> listener.onError(source, e));
                    }
                }
            }, "Luban").start();
        }

        private File targetDir() throws IOException {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File dir = new File(base, "Luban");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            return dir;
        }

        private InputStream open(Uri uri) throws IOException {
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("Cannot open " + uri);
            return in;
        }

        private File compress(Uri uri) throws IOException {
            boolean isFile = uri.getScheme() == null || "file".equals(uri.getScheme());
            long size = isFile ? new File(uri.getPath()).length() : 0;
            if (!isFile) {
                try (InputStream in = open(uri)) {
                    byte[] buffer = new byte[32 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) size += read;
                }
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + uri);
            if (size <= ignoreByKb * 1024L) {
                if (isFile) return new File(uri.getPath());
                File copy = new File(targetDir(), System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".img");
                try (InputStream in = open(uri); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[32 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                }
                return copy;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // This stub halves the long side until it is at most 1280 px, whereas Luban picks its
            // sample size by its own rule on the aspect ratio and long side; for a 4000 x 3000
            // image, 4000/1 and 4000/2 = 2000 are too large and 4000/4 = 1000 fits, so
            // inSampleSize is 4.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = open(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) throw new IOException("Cannot decode " + uri);
            int degrees;
            try (InputStream in = open(uri)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            } catch (Exception e) {
                degrees = 0;
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File target = new File(targetDir(), System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)) throw new IOException("Cannot encode " + uri);
            }
            return target;
        }
    }
}
