package com.pririra.livesix.ui.active.api.bean

/**
 * taskStatus and taskBtnText are the only var fields, so a task's state and button label can be
 * changed in place without copying the bean.
 */
data class UserTasksBean(
    /**
     * 任务奖励-猫粮
     */
    val balanceReward: Double?,
    /**
     * 任务奖励-金币
     */
    val coinReward: Long?,
    /**
     * 关联的链接
     */
    val relationUrl: RelationUrl?,
    /**
     * 任务按钮文字
     */
    var taskBtnText: String?,
    /**
     * 任务描述
     */
    val taskDesc: String?,
    /**
     * 任务图标
     */
    val taskIcon: String?,
    /**
     * 任务ID
     */
    val taskId: Long?,
    /**
     * 任务标题
     */
    val taskName: String?,
    /**
     * 任务进度
     */
    val taskProgress: Int?,
    /**
     * 任务状态 1未完成 2可领取 3已领取
     */
    var taskStatus: Int?,
    /**
     * 任务时长(以分钟为单位) 5表示5分钟
     */
    val taskTarget: Int?,
    /**
     * 任务分类 0今日挑战 1每日任务 2勋章任务 3赚钱任务
     */
    val taskType: Int?,
    /**
     * 奖励类型 0: 金币 1猫粮
     */
    val rewardType: Int?,
    /**
     * 任务动作类型 0:查看详情 1直播间贡献榜 2直播间非贡献榜 3直接跳转
     */
    val actionType: Int?,
    /**
     * 每日签到信息
     */
    val calendarTaskInfoVO: CalendarTaskInfoVO?,
    /**
     * 奖励列表
     */
    val rewardStages: List<RewardStage>?,
    /**
     * 是否展示任务进度: 0不展示 1展示
     */
    val showProgress: Int?,
    /**
     * 是否展示任务奖励 0不展示 1展示
     */
    val showReward: Int?,
    /**
     * 任务描述2
     */
    val taskSubTitle: String?,
    /**
     * 任务描述3
     */
    val taskUnit: String?,

) {
    data class CalendarTaskInfoVO(
        val endDate: Long?,
        val notes: String?,
        val startDate: Long?,
        val title: String?
    )

    data class RelationUrl(
        val android: String?
    )

    data class RewardStage(
        /**
         * 完成任务的条件:是否完成完成任务
         */
        val complete: Boolean?,
        /**
         * 完成任务的条件: 是否登录
         */
        val login: Boolean?,
        /**
         * lottie资源
         */
        val lottie: String?,
        /**
         * 完成任务的条件:要求任务时长
         */
        val minutes: Int?,
        /**
         * 本奖励阶梯金额
         */
        val reward: Double?,
        /**
         * 奖励类型 0:金币 1猫粮
         */
        val rewardType: Int?
    )

    /**
     * 按奖励类型返回奖励数量文字: 0金币 1猫粮, 其他为空
     */
    fun getRewardCountText(): String {
        when (rewardType) {
            0 -> {
                // A null coinReward gives the text "null", because Kotlin's toString on a nullable
                // value never throws.
                return coinReward.toString()
            }
            1 -> {
                // A Double always prints a decimal part, so a reward of 5 shows as "5.0", and null
                // shows as "null".
                return balanceReward.toString()
            }
            else -> {}
        }
        /**
         * A null rewardType or any code other than 0 or 1 ends up here.
         */
        return ""
    }

    /**
     * These values match the taskType codes.
     */
    companion object {
        const val TASK_TYPE_TODAY = 0 // "今日挑战"
        const val TASK_TYPE_DAILY = 1 // "每日任务"
        const val TASK_TYPE_MEDAL = 2 // "勋章任务"
        const val TASK_TYPE_EARN = 3 // 赚钱任务
    }

}
