/*
 * Holds the colour palettes for the book reading screens: the cover, the summary and score
 * dialogs, the toolbar, the reader page, and the source and chapter lists. BookColorTheme is an
 * immutable value type with one field per painted element. Its companion defines five integer type
 * codes, a helper that tells whether a code means dark, and one ready-made preset per code.
 * Callers pick a preset and read its fields. Colours are kept as hex strings in both six-digit
 * "#RRGGBB" and eight-digit "#AARRGGBB" form, so whatever turns them into colour ints must accept
 * both forms.
 */
package com.pririra.livesix.ui.book.read.theme

import com.pririra.livesix.R

/**
 * Immutable palette whose fields are grouped by prefix for each screen area it paints. Each field
 * is a hex colour string, except the type code, two flags and two rating-bar drawable resource
 * ids. Because it is a data class, two themes with equal values compare equal, and copy() can
 * build a variant that overrides only a few fields. The constructor has no defaults, so any new
 * field must be supplied in all five presets below or the companion will not compile. The drawable
 * resource names repeat the hex of the matching rating-bar colour field, so changing one of those
 * colours means choosing the matching drawable as well.
 */
data class BookColorTheme(
    val type: Int,
    val statusBarTextDark: Boolean,
    val isDarkTheme: Boolean,
    /**
     * 封面-书名文字颜色
     */
    val coverBookTitleTextColor: String,
    /**
     * 封面-作者文字颜色
     */
    val coverBookAuthorTextColor: String,
    /**
     * 封面-书信息背景颜色
     */
    val coverBookInfoBackgroundColor: String,
    /**
     * 封面-评分文字颜色
     */
    val coverScoreTextColor: String,
    /**
     * 封面-评分按钮文字颜色
     */
    val coverScoreButtonTextColor: String,
    /**
     * 封面-评分按钮背景颜色
     */
    val coverScoreButtonBackgroundColor: String,
    /**
     * 封面-类型文字颜色
     */
    val coverBookTypeTextColor: String,
    /**
     * 封面-章节文字颜色
     */
    val coverBookChapterTextColor: String,
    /**
     * 封面-章节更新时间文字颜色
     */
    val coverBookChapterUpdateTextColor: String,
    /**
     * 封面-简介文字颜色
     */
    val coverSummaryTextColor: String,
    /**
     * 封面-简介全文按钮文字颜色
     */
    val coverSummaryMoreTextColor: String,
    /**
     * 封面-开始阅读按钮文字颜色
     */
    val coverReadButtonTextColor: String,
    /**
     * 封面-开始阅读按钮背景颜色
     */
    val coverReadButtonBackgroundColor: String,

    /**
     * 简介弹窗-背景颜色
     */
    val summaryDialogBackgroundColor: String,
    /**
     * 简介弹窗-标题文字颜色
     */
    val summaryDialogTitleTextColor: String,
    /**
     * 简介弹窗-简介文字颜色
     */
    val summaryDialogContentTextColor: String,
    /**
     * 简介弹窗-分割线颜色
     */
    val summaryDialogDividingLineColor: String,
    /**
     * 简介弹窗-关闭按钮颜色
     */
    val summaryDialogCloseColor: String,

    /**
     * 评分弹窗-背景颜色
     */
    val scoreDialogBackgroundColor: String,
    /**
     * 评分弹窗-书名文字颜色
     */
    val scoreDialogBookTitleTextColor: String,
    /**
     * 评分弹窗-作者文字颜色
     */
    val scoreDialogBookAuthorTextColor: String,
    /**
     * 评分弹窗-评分文字颜色
     */
    val scoreDialogScoreTextColor: String,
    /**
     * 评分弹窗-评分条背景颜色
     */
    val scoreDialogRatingBarBackgroundColor: String,
    /**
     * 评分弹窗-评分条进度颜色
     */
    val scoreDialogRatingBarProgressColor: String,
    /**
     * 评分弹窗-评分条背景drawableId
     */
    val scoreDialogRatingBarBackgroundDrawableId: Int,
    /**
     * 评分弹窗-评分条进度drawableId
     */
    val scoreDialogRatingBarProgressDrawableId: Int,
    /**
     * 评分弹窗-分割线颜色
     */
    val scoreDialogDividingLineColor: String,
    /**
     * 评分弹窗-确定按钮文字颜色
     */
    val scoreDialogConfirmButtonTextColor: String,
    /**
     * 评分弹窗-确定按钮背景颜色
     */
    val scoreDialogConfirmButtonBackgroundColor: String,
    /**
     * 评分弹窗-取消按钮文字颜色
     */
    val scoreDialogCancelButtonTextColor: String,
    /**
     * 评分弹窗-取消按钮背景颜色
     */
    val scoreDialogCancelButtonBackgroundColor: String,
    /**
     * 评分弹窗-关闭按钮颜色
     */
    val scoreDialogCloseColor: String,

    /**
     * 工具条-背景颜色
     */
    val toolbarBackgroundColor: String,
    /**
     * 工具条-主文字颜色
     */
    val toolbarPrimaryTextColor: String,
    /**
     * 工具条-次文字颜色
     */
    val toolbarSecondaryTextColor: String,
    /**
     * 工具条-进度条背景颜色
     */
    val toolbarSeekbarBackgroundColor: String,
    /**
     * 工具条-进度条滑块颜色
     */
    val toolbarSeekbarThumbColor: String,

    /**
     * 阅读页-背景颜色
     */
    val readerBackgroundColor: String,
    /**
     * 阅读页-内容文字颜色
     */
    val readerTextColor: String,
    /**
     * 阅读页-章节标题文字颜色
     */
    val readerNameTextColor: String,

    /**
     * 选源-书源背景颜色
     */
    val sourceListBackgroundColor: String,
    /**
     * 选源-书源关闭按钮颜色
     */
    val sourceListCloseColor: String,
    /**
     * 选源-书源标题文字颜色
     */
    val sourceListTitleTextColor: String,
    /**
     * 选源-书源文字颜色
     */
    val sourceListTextColor: String,
    val sourceListChapterTextColor: String,
    /**
     * 选源-书源选中颜色
     */
    val sourceListSelectedTextColor: String,
    val sourceListDesBackgroundColor: String,
    val sourceListDesTextColor: String,
    val sourceListDividingLineColor: String,
    val sourceListButtonColor: String,
    val sourceListSelectedBackgroundColor: String,
    val sourceListSelectedLabelBackgroundColor: String,
    val sourceListSelectedLabelTextColor: String,

    /**
     * 目录-列表背景颜色
     */
    val chapterListBackgroundColor: String,
    /**
     * 目录-列表关闭按钮颜色
     */
    val chapterListCloseColor: String,
    /**
     * 目录-列表书名文字颜色
     */
    val chapterListBookTitleTextColor: String,
    /**
     * 目录-列表作者文字颜色
     */
    val chapterListBookAuthorTextColor: String,
    /**
     * 目录-列表章节文字颜色
     */
    val chapterListTextColor: String,
    /**
     * 目录-列表章节选中颜色
     */
    val chapterListSelectedTextColor: String,
    val chapterListDesBackgroundColor: String,
    val chapterListDesTextColor: String,
    val chapterListDividingLineColor: String,
    val chapterListButtonColor: String,
) {
    // The presets are plain vals in the companion, so each one is built once and the same instance
    // is shared by every caller. That sharing is only sound because every field is a val. A caller
    // that needs an adjusted palette must use copy() instead of trying to change a shared preset.
    companion object {
        /**
         * Themes are identified by these plain Ints. Each preset stores its own code in its type
         * field, so GREEN_THEME.type is 2 and YELLOW_THEME.type is 4. The five values must stay
         * distinct, because isDarkTheme and any mapping from a code back to a preset compare by
         * value.
         */
        const val TYPE_WHITE = 0
        /**
         * TYPE_BLACK is the only code that isDarkTheme treats as dark. Making another preset dark
         * means changing that helper as well as the preset's isDarkTheme and statusBarTextDark
         * flags, because nothing ties them together.
         */
        const val TYPE_BLACK = 1
        const val TYPE_GREEN = 2
        const val TYPE_RED = 3
        const val TYPE_YELLOW = 4

        /**
         * Answers the dark-or-light question from a bare type code, with no preset instance
         * needed. Its answer has to match the isDarkTheme field of the preset with the same code.
         * That agreement is kept by hand, and today it holds for all five presets.
         */
        fun isDarkTheme(type: Int): Boolean {
            // Works as a plain equality test. For example, 1 gives true, while 0, 2, 3 and 4 give
            // false. An unknown code such as -1 or 9 also gives false, so any code outside the
            // table is treated as a light theme.
            return type == TYPE_BLACK
        }

        /**
         * Light preset built around the amber accent #EDA400. The accent colours the score text
         * and button, the "more" link on the summary, the read and confirm buttons, and the
         * selected rows in both lists. Eight-digit entries are translucent black or accent
         * overlays: "#05000000" has alpha 0x05 and "#1AEDA400" has alpha 0x1A, so their final look
         * depends on what lies beneath them. The reader page uses #FAFAFA while the dialogs,
         * toolbar and lists use pure #FFFFFF. statusBarTextDark is true, the opposite of
         * isDarkTheme, a pairing that holds in every preset.
         */
        val WHITE_THEME = BookColorTheme(
            type = TYPE_WHITE,
            statusBarTextDark = true,
            isDarkTheme = false,
            coverBookTitleTextColor = "#1E232D",
            coverBookAuthorTextColor = "#4B4B55",
            coverBookInfoBackgroundColor = "#05000000",
            coverScoreTextColor = "#EDA400",
            coverScoreButtonTextColor = "#EDA400",
            coverScoreButtonBackgroundColor = "#1AEDA400",
            coverBookTypeTextColor = "#1E232D",
            coverBookChapterTextColor = "#1E232D",
            coverBookChapterUpdateTextColor = "#4B4B55",
            coverSummaryTextColor = "#4B4B55",
            coverSummaryMoreTextColor = "#EDA400",
            coverReadButtonTextColor = "#FFFFFF",
            coverReadButtonBackgroundColor = "#EDA400",
            summaryDialogBackgroundColor = "#FFFFFF",
            summaryDialogTitleTextColor = "#1E232D",
            summaryDialogContentTextColor = "#4B4B55",
            summaryDialogDividingLineColor = "#E5E8EB",
            summaryDialogCloseColor = "#878796",
            scoreDialogBackgroundColor = "#FFFFFF",
            scoreDialogBookTitleTextColor = "#1E232D",
            scoreDialogBookAuthorTextColor = "#878796",
            scoreDialogScoreTextColor = "#1E232D",
            scoreDialogRatingBarBackgroundColor = "#1A000000",
            scoreDialogRatingBarProgressColor = "#EDA400",
            scoreDialogRatingBarBackgroundDrawableId = R.drawable.icon_rating_star_1a000000,
            scoreDialogRatingBarProgressDrawableId = R.drawable.icon_rating_star_eda400,
            scoreDialogDividingLineColor = "#E5E8EB",
            scoreDialogConfirmButtonTextColor = "#FFFFFF",
            scoreDialogConfirmButtonBackgroundColor = "#EDA400",
            scoreDialogCancelButtonTextColor = "#FFFFFF",
            scoreDialogCancelButtonBackgroundColor = "#4D000000",
            scoreDialogCloseColor = "#878796",
            toolbarBackgroundColor = "#FFFFFF",
            toolbarPrimaryTextColor = "#1E232D",
            toolbarSecondaryTextColor = "#878796",
            toolbarSeekbarBackgroundColor = "#0D000000",
            toolbarSeekbarThumbColor = "#FFFFFF",
            readerBackgroundColor = "#FAFAFA",
            readerTextColor = "#1E232D",
            readerNameTextColor = "#878796",
            sourceListBackgroundColor = "#FFFFFF",
            sourceListCloseColor = "#878796",
            sourceListTitleTextColor = "#1E232D",
            sourceListTextColor = "#1E232D",
            sourceListChapterTextColor = "#878796",
            sourceListSelectedTextColor = "#EDA400",
            sourceListDesBackgroundColor = "#0A000000",
            sourceListDesTextColor = "#878796",
            sourceListDividingLineColor = "#E5E8EB",
            sourceListButtonColor = "#878796",
            sourceListSelectedBackgroundColor = "#FFFAEF",
            sourceListSelectedLabelBackgroundColor = "#FED78C",
            sourceListSelectedLabelTextColor = "#583100",
            chapterListBackgroundColor = "#FFFFFF",
            chapterListCloseColor = "#878796",
            chapterListBookTitleTextColor = "#1E232D",
            chapterListBookAuthorTextColor = "#878796",
            chapterListTextColor = "#1E232D",
            chapterListSelectedTextColor = "#EDA400",
            chapterListDesBackgroundColor = "#0A000000",
            chapterListDesTextColor = "#4B4B55",
            chapterListDividingLineColor = "#E5E8EB",
            chapterListButtonColor = "#878796",
        )
        /**
         * The only preset with isDarkTheme set to true and statusBarTextDark set to false. Several
         * translucent black overlays from the light presets become opaque greys here: the cover
         * info background is #222222 instead of "#05000000", and the list description backgrounds
         * are #141414 instead of "#0A000000". The seekbar track flips to a translucent white,
         * "#0DFFFFFF". The accent becomes #F3C04D, and text on accent buttons is near-black
         * #161616 rather than white. The selected-label colours #FED78C and #583100 are the same
         * as in every other preset.
         */
        val BLACK_THEME = BookColorTheme(
            type = TYPE_BLACK,
            statusBarTextDark = false,
            isDarkTheme = true,
            coverBookTitleTextColor = "#FFFFFF",
            coverBookAuthorTextColor = "#C1C1C9",
            coverBookInfoBackgroundColor = "#222222",
            coverScoreTextColor = "#F3C04D",
            coverScoreButtonTextColor = "#F3C04D",
            coverScoreButtonBackgroundColor = "#1AF3C04D",
            coverBookTypeTextColor = "#FFFFFF",
            coverBookChapterTextColor = "#FFFFFF",
            coverBookChapterUpdateTextColor = "#C1C1C9",
            coverSummaryTextColor = "#C1C1C9",
            coverSummaryMoreTextColor = "#F3C04D",
            coverReadButtonTextColor = "#161616",
            coverReadButtonBackgroundColor = "#F3C04D",
            summaryDialogBackgroundColor = "#1B1B1B",
            summaryDialogTitleTextColor = "#FFFFFF",
            summaryDialogContentTextColor = "#C1C1C9",
            summaryDialogDividingLineColor = "#343434",
            summaryDialogCloseColor = "#878796",
            scoreDialogBackgroundColor = "#1B1B1B",
            scoreDialogBookTitleTextColor = "#FFFFFF",
            scoreDialogBookAuthorTextColor = "#C1C1C9",
            scoreDialogScoreTextColor = "#FFFFFF",
            scoreDialogRatingBarBackgroundColor = "#4C4C4C",
            scoreDialogRatingBarProgressColor = "#F3C04D",
            scoreDialogRatingBarBackgroundDrawableId = R.drawable.icon_rating_star_4c4c4c,
            scoreDialogRatingBarProgressDrawableId = R.drawable.icon_rating_star_f3c04d,
            scoreDialogDividingLineColor = "#393939",
            scoreDialogConfirmButtonTextColor = "#161616",
            scoreDialogConfirmButtonBackgroundColor = "#F3C04D",
            scoreDialogCancelButtonTextColor = "#161616",
            scoreDialogCancelButtonBackgroundColor = "#888888",
            scoreDialogCloseColor = "#878796",
            toolbarBackgroundColor = "#1B1B1B",
            toolbarPrimaryTextColor = "#F5F5F5",
            toolbarSecondaryTextColor = "#999999",
            toolbarSeekbarBackgroundColor = "#0DFFFFFF",
            toolbarSeekbarThumbColor = "#8F8F8F",
            readerBackgroundColor = "#141414",
            readerTextColor = "#C1C1C9",
            readerNameTextColor = "#999999",
            sourceListBackgroundColor = "#1B1B1B",
            sourceListCloseColor = "#878796",
            sourceListTitleTextColor = "#FFFFFF",
            sourceListTextColor = "#FFFFFF",
            sourceListChapterTextColor = "#C1C1C9",
            sourceListSelectedTextColor = "#F3C04D",
            sourceListDesBackgroundColor = "#141414",
            sourceListDesTextColor = "#C1C1C9",
            sourceListDividingLineColor = "#393939",
            sourceListButtonColor = "#878796",
            sourceListSelectedBackgroundColor = "#2C2C2C",
            sourceListSelectedLabelBackgroundColor = "#FED78C",
            sourceListSelectedLabelTextColor = "#583100",
            chapterListBackgroundColor = "#1B1B1B",
            chapterListCloseColor = "#878796",
            chapterListBookTitleTextColor = "#FFFFFF",
            chapterListBookAuthorTextColor = "#C1C1C9",
            chapterListTextColor = "#FFFFFF",
            chapterListSelectedTextColor = "#F3C04D",
            chapterListDesBackgroundColor = "#141414",
            chapterListDesTextColor = "#C1C1C9",
            chapterListDividingLineColor = "#393939",
            chapterListButtonColor = "#878796",
        )
        /**
         * Green light preset. It shares the text greys of the white preset: #1E232D for titles,
         * #4B4B55 for secondary text and #878796 for muted text. It swaps the accent to #1B8A18
         * and tints the reader, dialogs and lists with #EAF3E8. The toolbar takes the slightly
         * deeper #E1EFDE, and the selected source row uses #DAEBD7. Confirm and cancel button text
         * uses the background tint #EAF3E8 instead of white. The rating bar reuses the white
         * preset's translucent star drawable for its background and only switches the progress
         * drawable.
         */
        val GREEN_THEME = BookColorTheme(
            type = TYPE_GREEN,
            statusBarTextDark = true,
            isDarkTheme = false,
            coverBookTitleTextColor = "#1E232D",
            coverBookAuthorTextColor = "#4B4B55",
            coverBookInfoBackgroundColor = "#05000000",
            coverScoreTextColor = "#1B8A18",
            coverScoreButtonTextColor = "#1B8A18",
            coverScoreButtonBackgroundColor = "#1A1B8A18",
            coverBookTypeTextColor = "#1E232D",
            coverBookChapterTextColor = "#1E232D",
            coverBookChapterUpdateTextColor = "#4B4B55",
            coverSummaryTextColor = "#4B4B55",
            coverSummaryMoreTextColor = "#1B8A18",
            coverReadButtonTextColor = "#FFFFFF",
            coverReadButtonBackgroundColor = "#1B8A18",
            summaryDialogBackgroundColor = "#EAF3E8",
            summaryDialogTitleTextColor = "#1E232D",
            summaryDialogContentTextColor = "#4B4B55",
            summaryDialogDividingLineColor = "#E5E8EB",
            summaryDialogCloseColor = "#878796",
            scoreDialogBackgroundColor = "#EAF3E8",
            scoreDialogBookTitleTextColor = "#1E232D",
            scoreDialogBookAuthorTextColor = "#878796",
            scoreDialogScoreTextColor = "#1E232D",
            scoreDialogRatingBarBackgroundColor = "#1A000000",
            scoreDialogRatingBarProgressColor = "#1B8A18",
            scoreDialogRatingBarBackgroundDrawableId = R.drawable.icon_rating_star_1a000000,
            scoreDialogRatingBarProgressDrawableId = R.drawable.icon_rating_star_1b8a18,
            scoreDialogDividingLineColor = "#E5E8EB",
            scoreDialogConfirmButtonTextColor = "#EAF3E8",
            scoreDialogConfirmButtonBackgroundColor = "#1B8A18",
            scoreDialogCancelButtonTextColor = "#EAF3E8",
            scoreDialogCancelButtonBackgroundColor = "#4D000000",
            scoreDialogCloseColor = "#878796",
            toolbarBackgroundColor = "#E1EFDE",
            toolbarPrimaryTextColor = "#1E232D",
            toolbarSecondaryTextColor = "#878796",
            toolbarSeekbarBackgroundColor = "#0D000000",
            toolbarSeekbarThumbColor = "#FFFFFF",
            readerBackgroundColor = "#EAF3E8",
            readerTextColor = "#1E232D",
            readerNameTextColor = "#878796",
            sourceListBackgroundColor = "#EAF3E8",
            sourceListCloseColor = "#C1C1C9",
            sourceListTitleTextColor = "#1E232D",
            sourceListTextColor = "#1E232D",
            sourceListChapterTextColor = "#878796",
            sourceListSelectedTextColor = "#1B8A18",
            sourceListDesBackgroundColor = "#0A000000",
            sourceListDesTextColor = "#878796",
            sourceListDividingLineColor = "#E5E8EB",
            sourceListButtonColor = "#878796",
            sourceListSelectedBackgroundColor = "#DAEBD7",
            sourceListSelectedLabelBackgroundColor = "#FED78C",
            sourceListSelectedLabelTextColor = "#583100",
            chapterListBackgroundColor = "#EAF3E8",
            chapterListCloseColor = "#878796",
            chapterListBookTitleTextColor = "#1E232D",
            chapterListBookAuthorTextColor = "#878796",
            chapterListTextColor = "#1E232D",
            chapterListSelectedTextColor = "#1B8A18",
            chapterListDesBackgroundColor = "#0A000000",
            chapterListDesTextColor = "#4B4B55",
            chapterListDividingLineColor = "#E5E8EB",
            chapterListButtonColor = "#878796",
        )
        /**
         * Red light preset that follows the same pattern as the green one. The accent is #C02323,
         * the shared background for the reader, dialogs and lists is #F9E6E6, the toolbar is
         * #F5DFDF and the selected source row is #F3DADA. Button text on confirm and cancel reuses
         * the background #F9E6E6. The cover score button background "#1AC02323" is the accent at
         * alpha 0x1A, the same derivation that every preset applies to its own accent.
         */
        val RED_THEME = BookColorTheme(
            type = TYPE_RED,
            statusBarTextDark = true,
            isDarkTheme = false,
            coverBookTitleTextColor = "#1E232D",
            coverBookAuthorTextColor = "#4B4B55",
            coverBookInfoBackgroundColor = "#05000000",
            coverScoreTextColor = "#C02323",
            coverScoreButtonTextColor = "#C02323",
            coverScoreButtonBackgroundColor = "#1AC02323",
            coverBookTypeTextColor = "#1E232D",
            coverBookChapterTextColor = "#1E232D",
            coverBookChapterUpdateTextColor = "#4B4B55",
            coverSummaryTextColor = "#4B4B55",
            coverSummaryMoreTextColor = "#C02323",
            coverReadButtonTextColor = "#FFFFFF",
            coverReadButtonBackgroundColor = "#C02323",
            summaryDialogBackgroundColor = "#F9E6E6",
            summaryDialogTitleTextColor = "#1E232D",
            summaryDialogContentTextColor = "#4B4B55",
            summaryDialogDividingLineColor = "#E5E8EB",
            summaryDialogCloseColor = "#878796",
            scoreDialogBackgroundColor = "#F9E6E6",
            scoreDialogBookTitleTextColor = "#1E232D",
            scoreDialogBookAuthorTextColor = "#878796",
            scoreDialogScoreTextColor = "#1E232D",
            scoreDialogRatingBarBackgroundColor = "#1A000000",
            scoreDialogRatingBarProgressColor = "#C02323",
            scoreDialogRatingBarBackgroundDrawableId = R.drawable.icon_rating_star_1a000000,
            scoreDialogRatingBarProgressDrawableId = R.drawable.icon_rating_star_c02323,
            scoreDialogDividingLineColor = "#E5E8EB",
            scoreDialogConfirmButtonTextColor = "#F9E6E6",
            scoreDialogConfirmButtonBackgroundColor = "#C02323",
            scoreDialogCancelButtonTextColor = "#F9E6E6",
            scoreDialogCancelButtonBackgroundColor = "#4D000000",
            scoreDialogCloseColor = "#878796",
            toolbarBackgroundColor = "#F5DFDF",
            toolbarPrimaryTextColor = "#1E232D",
            toolbarSecondaryTextColor = "#878796",
            toolbarSeekbarBackgroundColor = "#0D000000",
            toolbarSeekbarThumbColor = "#FFFFFF",
            readerBackgroundColor = "#F9E6E6",
            readerTextColor = "#1E232D",
            readerNameTextColor = "#878796",
            sourceListBackgroundColor = "#F9E6E6",
            sourceListCloseColor = "#878796",
            sourceListTitleTextColor = "#1E232D",
            sourceListTextColor = "#1E232D",
            sourceListChapterTextColor = "#878796",
            sourceListSelectedTextColor = "#C02323",
            sourceListDesBackgroundColor = "#0A000000",
            sourceListDesTextColor = "#878796",
            sourceListDividingLineColor = "#E5E8EB",
            sourceListButtonColor = "#878796",
            sourceListSelectedBackgroundColor = "#F3DADA",
            sourceListSelectedLabelBackgroundColor = "#FED78C",
            sourceListSelectedLabelTextColor = "#583100",
            chapterListBackgroundColor = "#F9E6E6",
            chapterListCloseColor = "#878796",
            chapterListBookTitleTextColor = "#1E232D",
            chapterListBookAuthorTextColor = "#878796",
            chapterListTextColor = "#1E232D",
            chapterListSelectedTextColor = "#C02323",
            chapterListDesBackgroundColor = "#0A000000",
            chapterListDesTextColor = "#4B4B55",
            chapterListDividingLineColor = "#E5E8EB",
            chapterListButtonColor = "#878796",
        )
        /**
         * Yellow light preset, the last of the five. The accent is #A86E00, the shared background
         * for the reader, dialogs and lists is #FBF1DE, the toolbar is #F1E7D3 and the selected
         * source row is #FFEECD. The score progress drawable is the one whose name carries the
         * accent hex. As in the other tinted presets, confirm and cancel text reuse the background
         * colour, so a new tinted preset can be built by changing only the accent, background,
         * toolbar and selected-row values.
         */
        val YELLOW_THEME = BookColorTheme(
            type = TYPE_YELLOW,
            statusBarTextDark = true,
            isDarkTheme = false,
            coverBookTitleTextColor = "#1E232D",
            coverBookAuthorTextColor = "#4B4B55",
            coverBookInfoBackgroundColor = "#05000000",
            coverScoreTextColor = "#A86E00",
            coverScoreButtonTextColor = "#A86E00",
            coverScoreButtonBackgroundColor = "#1AA86E00",
            coverBookTypeTextColor = "#1E232D",
            coverBookChapterTextColor = "#1E232D",
            coverBookChapterUpdateTextColor = "#4B4B55",
            coverSummaryTextColor = "#4B4B55",
            coverSummaryMoreTextColor = "#A86E00",
            coverReadButtonTextColor = "#FFFFFF",
            coverReadButtonBackgroundColor = "#A86E00",
            summaryDialogBackgroundColor = "#FBF1DE",
            summaryDialogTitleTextColor = "#1E232D",
            summaryDialogContentTextColor = "#4B4B55",
            summaryDialogDividingLineColor = "#E5E8EB",
            summaryDialogCloseColor = "#878796",
            scoreDialogBackgroundColor = "#FBF1DE",
            scoreDialogBookTitleTextColor = "#1E232D",
            scoreDialogBookAuthorTextColor = "#878796",
            scoreDialogScoreTextColor = "#1E232D",
            scoreDialogRatingBarBackgroundColor = "#1A000000",
            scoreDialogRatingBarProgressColor = "#A86E00",
            scoreDialogRatingBarBackgroundDrawableId = R.drawable.icon_rating_star_1a000000,
            scoreDialogRatingBarProgressDrawableId = R.drawable.icon_rating_star_a86e00,
            scoreDialogDividingLineColor = "#E5E8EB",
            scoreDialogConfirmButtonTextColor = "#FBF1DE",
            scoreDialogConfirmButtonBackgroundColor = "#A86E00",
            scoreDialogCancelButtonTextColor = "#FBF1DE",
            scoreDialogCancelButtonBackgroundColor = "#4D000000",
            scoreDialogCloseColor = "#878796",
            toolbarBackgroundColor = "#F1E7D3",
            toolbarPrimaryTextColor = "#1E232D",
            toolbarSecondaryTextColor = "#878796",
            toolbarSeekbarBackgroundColor = "#0D000000",
            toolbarSeekbarThumbColor = "#FFFFFF",
            readerBackgroundColor = "#FBF1DE",
            readerTextColor = "#1E232D",
            readerNameTextColor = "#878796",
            sourceListBackgroundColor = "#FBF1DE",
            sourceListCloseColor = "#878796",
            sourceListTitleTextColor = "#1E232D",
            sourceListTextColor = "#1E232D",
            sourceListChapterTextColor = "#878796",
            sourceListSelectedTextColor = "#A86E00",
            sourceListDesBackgroundColor = "#0A000000",
            sourceListDesTextColor = "#878796",
            sourceListDividingLineColor = "#E5E8EB",
            sourceListButtonColor = "#878796",
            sourceListSelectedBackgroundColor = "#FFEECD",
            sourceListSelectedLabelBackgroundColor = "#FED78C",
            sourceListSelectedLabelTextColor = "#583100",
            chapterListBackgroundColor = "#FBF1DE",
            chapterListCloseColor = "#878796",
            chapterListBookTitleTextColor = "#1E232D",
            chapterListBookAuthorTextColor = "#878796",
            chapterListTextColor = "#1E232D",
            chapterListSelectedTextColor = "#A86E00",
            chapterListDesBackgroundColor = "#0A000000",
            chapterListDesTextColor = "#4B4B55",
            chapterListDividingLineColor = "#E5E8EB",
            chapterListButtonColor = "#878796",
        )
    }
}
