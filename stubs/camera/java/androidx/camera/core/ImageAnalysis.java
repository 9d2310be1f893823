// Stand-in for CameraX (not served): the image analysis use case. The stand-in camera sees one picture: the file the
// system property "standin.camera.scene" names (the start's `camera` step sets it; none: the lens sees nothing and no
// frame comes). While the use case is bound, that picture goes to the analyzer frame after frame, as YUV_420_888
// (its luma; neutral chroma), the next one only after the last was closed.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private static final long FRAME_MS = 100;
    private volatile Executor executor;
    private volatile Analyzer analyzer;
    private volatile Thread camera;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** The camera starts streaming to this use case (ProcessCameraProvider.bindToLifecycle). */
    public void bind() {
        if (camera != null) return;
        Thread t = new Thread(this::stream, "standin-camera");
        t.setDaemon(true);
        camera = t;
        t.start();
    }

    /** The camera stops (unbindAll). */
    public void unbind() {
        Thread t = camera;
        camera = null;
        if (t != null) t.interrupt();
    }

    private void stream() {
        AtomicBoolean busy = new AtomicBoolean(false);
        try {
            while (camera == Thread.currentThread()) {
                Thread.sleep(FRAME_MS);
                String scene = System.getProperty("standin.camera.scene");
                Executor e = executor;
                Analyzer a = analyzer;
                if (scene == null || e == null || a == null || busy.get()) continue;
                Bitmap picture = BitmapFactory.decodeFile(scene);
                if (picture == null) continue;
                busy.set(true);
                Frame frame = new Frame(picture, busy);
                e.execute(() -> a.analyze(frame));
            }
        } catch (InterruptedException ignored) {
        }
    }

    /** One frame of the picture, in YUV_420_888 (full-size Y plane, quarter-size U and V planes). */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private final AtomicBoolean busy;

        Frame(Bitmap picture, AtomicBoolean busy) {
            this.busy = busy;
            width = picture.getWidth() & ~1;
            height = picture.getHeight() & ~1;
            int[] argb = new int[width * height];
            picture.getPixels(argb, 0, width, 0, 0, width, height);
            byte[] y = new byte[width * height];
            for (int i = 0; i < argb.length; i++) {
                int c = argb[i];
                y[i] = (byte) ((299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000);
            }
            byte[] chroma = new byte[width * height / 4];
            Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[]{plane(y, width), plane(chroma, width / 2), plane(chroma.clone(), width / 2)};
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return new PlaneProxy() {
                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }

                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }
            };
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public void close() {
            busy.set(false);
        }
    }

    public static final class Builder {
        public Builder setOutputImageFormat(int format) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
