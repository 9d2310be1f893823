// Stand-in for CameraX video (not served): how long and how much a recording has recorded so far.
package androidx.camera.video;

public final class RecordingStats {
    private final long recordedDurationNanos;

    RecordingStats(long recordedDurationNanos, long numBytesRecorded) {
        this.recordedDurationNanos = recordedDurationNanos;
    }

    public long getRecordedDurationNanos() {
        return recordedDurationNanos;
    }
}
