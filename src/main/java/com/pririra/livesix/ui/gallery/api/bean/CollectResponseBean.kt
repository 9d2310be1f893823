/*
 * Holds one collect record's id, relatedId, status, type and userId, all nullable.
 */
package com.pririra.livesix.ui.gallery.api.bean

data class CollectResponseBean(
        val id:String?,
        val relatedId:Long?,
        val status:Int?,
        val type:Int?,
        val userId:Long?)
