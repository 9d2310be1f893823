/*
 * Models a paged list of guess records and builds the styled text shown for each record's content.
 * For a record with status 1, contentWithBrackets calls one of two builders. If hitList has
 * entries, every hit item is marked; otherwise only openContent is marked. Any other status
 * returns the plain content. Both builders wrap matched items in 【】 and tint them with openColor
 * through ForegroundColorSpan. They fall back to unstyled text when data is missing or a color
 * fails to parse. The thumb-up helpers change the record's mutable thumbUpCount in place.
 */
package com.pririra.livesix.ui.guess.api.bean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

data class RecordListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<Record>?
) {

    data class Record(
        val accuracyRate: String?,
        val betId: Long?,
        val betRecord: String?,
        val betType: Int?,
        val betTypeName: String?,
        val content: String?,
        val contentList: List<String>?,
        val createTime: Long?,
        val currentCombo: String?,
        val expertLevel: Int?,
        val isExpert: Int?,
        val isLock: Int?,
        val isPurchase: Int?,
        val needPay: Int?,
        /**
         * 0未分析 1已分析
         */
        var isStatistics: Int?,
        /**
         * 0未订阅专家,1已订阅
         */
        var isSubscribe: Int?,
        /**
         * 0未点赞，1已点赞
         */
        var isThumbUp: Int?,
        val lotteryPeriod: Int?,
        //最新一期
        val lastLotteryPeriod: Int?,
        val openContent: String?,
        val price: Double?,
        val status: Int?,
        var thumbUpCount: Int?,
        val userAvatar: String?,
        val userNickname: String?,
        val userId: Long?,
        val currentComboColor: String?,
        val remark: String?,
        var isChecked: Boolean = true,
        /**
         * 开奖颜色
         */
        var openColor: String?,
        /**
         * 对码数量
         */
        val codeHitCount: Int?,
        /**
         * 对码的具体值
         */
        val hitList: List<String>?,
    ) {
        /**
         * A null count is treated as 0, so the first like yields 1.
         */
        fun addThumUpCount() {
            thumbUpCount = (this.thumbUpCount ?: 0).plus(1)
        }

        /**
         * Decrements only when the count is positive, so a null or 0 count stays unchanged and
         * never goes negative.
         */
        fun reduceThumUpCount() {
            val count = thumbUpCount
            if (count != null && count > 0) {
                thumbUpCount = count.minus(1)
            }
        }

        /**
         * Recomputed on every access, so it follows later changes to mutable fields such as
         * openColor.
         */
        val contentWithBrackets: SpannableString get() {
            return when (this.status) {
                1 -> { // 已开奖
                    if (!this.hitList.isNullOrEmpty()) {
                        getContentWithHitList()
                    } else {
                        getContentWithOpenContent()
                    }
                }
                else -> {
                    SpannableString(this.content)
                }
            }
        }

        private fun getContentWithOpenContent(): SpannableString {
            val openContent = this.openContent
            if (openContent.isNullOrEmpty() || this.contentList.isNullOrEmpty()) {
                return SpannableString(this.content)
            }

            // Requires an exact element match. For example, contentList ["03","15"] with
            // openContent "15" proceeds, while "5" returns the plain content.
            if (!this.contentList.contains(openContent)) {
                return SpannableString(this.content)
            }

            // 给确定数字加上两个括号
            val modifiedOpenContent = "【${openContent}】"
            // replace substitutes every occurrence of openContent inside content as a substring,
            // not only whole items.
            val originalString = this.content?.replace(openContent, modifiedOpenContent)
            if (openColor.isNullOrEmpty()) {
                return SpannableString(originalString)
            }

            // An unparseable openColor makes parseColor throw, and the catch returns the bracketed
            // text without color.
            val spannableString = try {
                val color = Color.parseColor(openColor)
                val spannable = SpannableString(originalString)
                // Only the first bracketed occurrence gets the span. A null content gives -1, so
                // no span is set.
                val startIndex = originalString?.indexOf(modifiedOpenContent) ?: -1
                val endIndex = startIndex + modifiedOpenContent.length

                if (startIndex != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannable
            } catch (e: Exception) {
                SpannableString(originalString)
            }

            return spannableString
        }

        /**
         * Rebuilds the text from contentList joined by "-", ignoring the separators in content
         * itself.
         */
        private fun getContentWithHitList(): SpannableString {
            if (hitList.isNullOrEmpty() || this.contentList.isNullOrEmpty()) {
                return SpannableString(content)
            }
            
            try {
                // 1. 构建最终字符串
                val displayItems = this.contentList.map { item ->
                    if (hitList.contains(item)) {
                        "【${item}】"
                    } else {
                        item
                    }
                }.joinToString("-")

                // For example, contentList ["03","15","27"] with hitList ["15"] gives
                // "-03-【15】-27-".
                val fullText = "-$displayItems-"

                val spannableString = SpannableString(fullText)
                
                // 2. 收集所有需要着色的位置
                val spanPositions = mutableListOf<Pair<Int, Int>>()
                var currentIndex = 0

                // Finds bracket pairs from left to right, and each search resumes just after the
                // previous closing bracket.
                while (currentIndex < fullText.length) {
                    val startBracketIndex = fullText.indexOf("【", currentIndex)
                    if (startBracketIndex == -1) break
                    
                    val endBracketIndex = fullText.indexOf("】", startBracketIndex)
                    if (endBracketIndex == -1) break

                    spanPositions.add(Pair(startBracketIndex, endBracketIndex))
                    currentIndex = endBracketIndex + 1
                }
                
                // 3. 应用开奖颜色样式
                val color = try {
                    // Uses a fixed default color when openColor is null, and the same default when
                    // a given value fails to parse.
                    Color.parseColor(openColor ?: "#1E232D")
                } catch (e: Exception) {
                    Color.parseColor("#1E232D")
                }
                
                // The span end is exclusive, so end + 1 includes the closing bracket. A pair (4,
                // 7) colors indices 4 through 7.
                for ((start, end) in spanPositions) {
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                
                return spannableString
            } catch (e: Exception) {
                // Any failure during building falls back to the unstyled content.
                e.printStackTrace()
                return SpannableString(content)
            }
        }
    }
}
