// Stand-in for CameraX video (not served): the file a recording is written to and its duration limit.
package androidx.camera.video;

import java.io.File;

public final class FileOutputOptions {
    private final File file;
    private final long durationLimitMillis;

    private FileOutputOptions(File file, long durationLimitMillis) {
        this.file = file;
        this.durationLimitMillis = durationLimitMillis;
    }

    public File getFile() {
        return file;
    }

    /** 0 means no limit. */
    public long getDurationLimitMillis() {
        return durationLimitMillis;
    }

    public static final class Builder {
        private final File file;
        private long durationLimitMillis;

        public Builder(File file) {
            this.file = file;
        }

        public Builder setDurationLimitMillis(long durationLimitMillis) {
            if (durationLimitMillis < 0) throw new IllegalArgumentException("The duration limit can't be negative.");
            this.durationLimitMillis = durationLimitMillis;
            return this;
        }

        public FileOutputOptions build() {
            return new FileOutputOptions(file, durationLimitMillis);
        }
    }
}
