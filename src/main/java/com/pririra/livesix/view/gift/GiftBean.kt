/*
 * One user's gift event. It continues another's combo only when the user and gift ids match and
 * its own count exceeds one, so a count of 1 never does.
 */
package com.pririra.livesix.view.gift

data class GiftBean(
    val userId: Int,
    val name: String,
    val avatarUrl: String,
    val giftId: String,
    val giftName: String,
    val giftUrl: String,
    val giftNum: Int
) {
    fun isSameUserAndGiftCombo(other: GiftBean?): Boolean {
        if (other == null) return false
        if (this.userId != other.userId) return false
        if (this.giftId != other.giftId) return false
        if (this.giftNum > 1) return true
        return false
    }
}
