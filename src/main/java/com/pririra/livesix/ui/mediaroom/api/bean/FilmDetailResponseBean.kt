/*
 * Holds a film's detail data: its descriptive fields, its playback lines with their episodes, and
 * lists of hot and related films. Every property is nullable. The three lists and the selection
 * flags are vars, so callers can replace lists or mark the chosen line and episode on the same
 * object.
 */
package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

data class FilmDetailResponseBean(
    val actors: String?,
    val area: String?,
    val categoryId: Int?,
    val categoryName: String?,
    val coverUrl: String?,
    val director: String?,
    val exclusiveRecommend: Int?,
    val filmId: Long?,
    var hotFilmList: MutableList<MediaItemBean>?,
    val intro: String?,
    val isCollected: Int?,
    val language: String?,
    var lineList: MutableList<FilmDetailResponseBean.Line>?,
    var relatedFilmList: MutableList<MediaItemBean>?,
    val score: Int?,
    val subCategory: Int?,
    val subCategoryName: String?,
    val title: String?,
    val updateDesc: String?,
    val updateEpisodeInfo: String?,
    val year: String?
) : Serializable {
    /**
     * A playback line grouping its episodes, with isSelected false unless supplied.
     */
    data class Line(
        val episodeList: List<Episode>?,
        val lineName: String?,
        val lineNum: Int?,
        var isSelected: Boolean? = false
    ) : Serializable {
        /**
         * One episode of a line, with its own selection flag, false by default.
         */
        data class Episode(
            val episodeName: String?,
            val episodeNumber: Int?,
            val id: Long?,
            val playUrl: String?,
            var isSelected: Boolean? = false
        ) : Serializable
    }
}
