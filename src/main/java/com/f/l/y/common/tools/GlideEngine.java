package com.f.l.y.common.tools;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine handed to the image picker (PictureSelector's setImageEngine). One instance serves
 * every picker.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) instance = new GlideEngine();
            }
        }
        return instance;
    }
}
