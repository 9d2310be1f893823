package com.pririra.livesix.ui.shortvideo.beauty

import com.pririra.livesix.ui.shortvideo.RecommendShortVideoFragment

class BeautyVideoFragment : RecommendShortVideoFragment() {

    /**
     * isBeauty is true unless it is set otherwise.
     */
    override var isBeauty = true
}
