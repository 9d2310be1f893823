// Stand-in for CameraX video (not served): the events of a recording (Start, Status while it runs, Finalize at the
// end, with an error code when it ended for another reason than stop()).
package androidx.camera.video;

import java.io.File;

/**
 * Keeps only recording stats and, on Finalize, an error, cause and file; CameraX also has Pause
 * and Resume events and more Finalize error codes.
 */
public abstract class VideoRecordEvent {
    private final RecordingStats recordingStats;

    VideoRecordEvent(RecordingStats recordingStats) {
        this.recordingStats = recordingStats;
    }

    public RecordingStats getRecordingStats() {
        return recordingStats;
    }

    public static final class Start extends VideoRecordEvent {
        Start(RecordingStats stats) {
            super(stats);
        }
    }

    public static final class Status extends VideoRecordEvent {
        Status(RecordingStats stats) {
            super(stats);
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_UNKNOWN = 1;
        public static final int ERROR_INSUFFICIENT_STORAGE = 3;
        public static final int ERROR_DURATION_LIMIT_REACHED = 9;

        private final File outputFile;
        private final int error;
        private final Throwable cause;

        Finalize(RecordingStats stats, File outputFile, int error, Throwable cause) {
            super(stats);
            this.outputFile = outputFile;
            this.error = error;
            this.cause = cause;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }

        public Throwable getCause() {
            return cause;
        }

        @Override
        public String toString() {
            return "Finalize{error=" + error + ", outputFile=" + outputFile + ", cause=" + cause + "}";
        }
    }
}
