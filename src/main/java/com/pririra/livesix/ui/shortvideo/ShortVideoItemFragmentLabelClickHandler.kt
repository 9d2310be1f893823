/*
 * Turns a clicked label into a short-video search by stripping the prefix and opening
 * VideoSearchActivity on the short-video tab.
 */
package com.pririra.livesix.ui.shortvideo

import com.pririra.livesix.ui.shortvideo.search.VideoSearchActivity

internal class  ShortVideoItemFragmentLabelClickHandler(
	private val labelPrefix: String,
	private val fragment: ShortVideoItemFragment
) :
	Function1<String, Unit> {
	override fun invoke(it: String) {
		val content = it.removePrefix(labelPrefix)
		// A label that is empty or is only the prefix opens nothing.
		if (content.isNotEmpty()) {
			fragment.requireContext().let { context ->
				VideoSearchActivity.open(context, VideoSearchActivity.TAB_INDEX_SHORT_VIDEO, content)
			}
		}
	}
}
