// Stand-in for PictureSelector (not served): starts a pick from an activity, a fragment or a context inside one.
// The picking itself is handed on to the platform (see PictureSelectionModel).
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class PictureSelector {
    private final ComponentActivity activity;

    private PictureSelector(ComponentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return create((Context) activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity());
    }

    public static PictureSelector create(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof ComponentActivity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!(current instanceof ComponentActivity)) {
            throw new IllegalArgumentException("PictureSelector needs an activity, not " + context);
        }
        return new PictureSelector((ComponentActivity) current);
    }

    /** Picks from the device's media: one or several items of the given kind (SelectMimeType). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    /** Takes a picture with the device's camera app. */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }
}
