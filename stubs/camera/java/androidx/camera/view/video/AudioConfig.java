// Stand-in for CameraX view (not served): whether a recording takes sound (there is no microphone behind the
// stand-in, so it only answers the call).
package androidx.camera.view.video;

public final class AudioConfig {
    private AudioConfig() {
    }

    public static AudioConfig create(boolean enableAudio) {
        return new AudioConfig();
    }
}
