// Stand-in for Luban (PictureSelector's compress module, not served): what happens to each compressed source.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
