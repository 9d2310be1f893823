// Stand-in for PictureSelector (not served): answers one source path with a result path.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
