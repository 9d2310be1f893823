/*
 * File-name extensions, each including its leading dot so it can be appended directly.
 */
package com.f.l.y.base.constant

const val SUFFIX_JPG = ".jpg"
const val SUFFIX_JSON = ".json"
const val SUFFIX_PNG = ".png"
const val SUFFIX_ZIP = ".zip"
const val SUFFIX_SVG = ".svg"
const val SUFFIX_MP4 = ".mp4"
