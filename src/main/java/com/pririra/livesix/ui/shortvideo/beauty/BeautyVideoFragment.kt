package com.pririra.livesix.ui.shortvideo.beauty

import com.pririra.livesix.ui.shortvideo.RecommendShortVideoFragment

class BeautyVideoFragment : RecommendShortVideoFragment() {

    /**
     * isBeauty() returns true unless setBeauty changes it.
     */
    private var beauty = true
    override fun isBeauty(): Boolean {
        return beauty
    }

    override fun setBeauty(isBeauty: Boolean) {
        beauty = isBeauty
    }
}
