/*
 * Models one page of an online-user list: a total count, the current page number and page size,
 * and a nullable list of OnlineUser entries. Each entry carries nullable profile, level and rank
 * fields plus an optional IcoStyle. The outer class and both nested classes implement
 * Serializable, so a whole page can be serialized as one object graph.
 */
package com.pririra.livesix.ui.live.api.bean

import java.io.Serializable

/**
根据api返回创建的数据模型
 */
data class OnlineListResponseBean(
    val count: Int,              //用户总数
    val data: List<OnlineUser>?, //用户数据
    val page: Int,               //当前页码
    val pageSize: Int            //每页显示多少数据
) : Serializable {
    /**
     * Every field is nullable, so each one needs a null check or default before it is read.
     */
    data class OnlineUser(
        val avatar: String?,        //头像地址
        val expValue: Long?,        //经验值
        val ico: String?,           //等级图标地址
        val icoStyle: IcoStyle?,    //等级图标样式
        val level: Int?,            //等级
        val levelName: String?,     //等级名称
        val nickName: String?,      //用户昵称
        val rank: Int?,             //排名名次
        val rootLevel: Int?,        //层级等级
        val rootLevelIco: String?,  //层级图标
        val rootLevelName: String?, //层级名称
        val userId: Long?,          //用户ID
        val userName: String?       //用户名称
    ) : Serializable {
        data class IcoStyle(
            val background: String?,
            val fontColor: String?,
            val ico: String?
        ): Serializable {
            override fun toString(): String =
                "OnlineUser(background=$background, fontColor=$fontColor, ico=$ico)"
        }
    }
}
