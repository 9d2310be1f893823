// Stand-in for PictureSelector (not served): loads thumbnails for the picker's own grid. The stand-in hands picking
// to the platform's picker, which draws its own, so nothing is asked of an engine.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
