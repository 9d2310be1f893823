/*
 * Models the invite response and lets it, and each nested part, be written to and rebuilt from an
 * Android Parcel by hand. Each writeToParcel emits values in a fixed order, and the matching
 * createFromParcel must read them back in exactly that order, so the two change together. The
 * outer bean calls the nested types' writeToParcel and CREATOR, so their layouts sit inline inside
 * its own.
 */
package com.pririra.livesix.ui.invite.api.bean

import android.os.Parcel
import android.os.Parcelable

data class InviteResponseBean(
    val inviteRewardSteps: List<InviteRewardStep>?,
    val inviteShow: InviteShow?,
    val userInviteReward: UserInviteReward?,
    val code: String?
) : Parcelable {

    // Each nullable entry is preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A list is written as flag, count, then each step's fields back to back: two steps give
        // 1, 2, step one, step two, while null gives just 0. An empty list writes 1, 0 and reads
        // back as an empty list, not null.
        if (inviteRewardSteps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inviteRewardSteps.size)
            for (step in inviteRewardSteps) {
                // Steps get no flag of their own because the element type is non-null.
                step.writeToParcel(out, flags)
            }
        }
        if (inviteShow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            inviteShow.writeToParcel(out, flags)
        }
        if (userInviteReward == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userInviteReward.writeToParcel(out, flags)
        }
        // Written last with no flag, since writeString stores null itself, so it must also be read
        // last.
        out.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InviteResponseBean> {
        override fun createFromParcel(parcel: Parcel): InviteResponseBean {
            // Reading out of step with the write order would shift every later value and corrupt
            // the rest of the object.
            val steps = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Presized to the stored count; a corrupt negative count makes the ArrayList
                // constructor throw.
                val list = ArrayList<InviteRewardStep>(size)
                for (i in 0 until size) {
                    list.add(InviteRewardStep.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val show = if (parcel.readInt() == 0) null else InviteShow.CREATOR.createFromParcel(parcel)
            // Testing != 0 here is equivalent to == 0 above, since writers only emit 0 or 1.
            val reward = if (parcel.readInt() != 0) UserInviteReward.CREATOR.createFromParcel(parcel) else null
            return InviteResponseBean(steps, show, reward, parcel.readString())
        }

        override fun newArray(size: Int): Array<InviteResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteResponseBean> = Creator()
    }

    data class InviteRewardStep(
        val desc: String?,
        val invite: Int?,
        val name: String?,
        val reward: Int?
    ) : Parcelable {

        /**
         * For invite=5 and reward=null this writes desc, 1, 5, name, 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(desc)
            // The let block returns Unit, never null, so the elvis branch runs only when invite
            // itself is null.
            invite?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
            out.writeString(name)
            reward?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<InviteRewardStep> {
            override fun createFromParcel(parcel: Parcel): InviteRewardStep {
                // Kotlin evaluates arguments left to right, so the reads run in constructor order,
                // which must equal the write order.
                return InviteRewardStep(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<InviteRewardStep?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InviteRewardStep> = Creator()
        }
    }

    data class InviteShow(
        val downloadStaticText: String?,
        val downloadUrl: String?,
        val downloadUrlShow: String?,
        val inviteText: String?,
        val slogan: String?
    ): Parcelable {

        /**
         * All five fields are Strings, so no presence flags are needed.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(downloadStaticText)
            out.writeString(downloadUrl)
            out.writeString(downloadUrlShow)
            out.writeString(inviteText)
            out.writeString(slogan)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<InviteShow> {
            override fun createFromParcel(parcel: Parcel): InviteShow {
                return InviteShow(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InviteShow?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InviteShow> = Creator()
        }
    }

    /**
     * Same field set and parcel layout as InviteRewardStep, but a distinct type with its own
     * CREATOR.
     */
    data class UserInviteReward(
        val desc: String?,
        val invite: Int?,
        val name: String?,
        val reward: Int?
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(desc)
            invite?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
            out.writeString(name)
            reward?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UserInviteReward> {
            override fun createFromParcel(parcel: Parcel): UserInviteReward {
                return UserInviteReward(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<UserInviteReward?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserInviteReward> = Creator()
        }
    }
}
