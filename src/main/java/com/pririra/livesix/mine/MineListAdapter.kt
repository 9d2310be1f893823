/*
 * Shows a multi-type RecyclerView list in which each ItemEntity's itemType selects one of eleven
 * registered listeners, and each listener inflates its own view-binding layout into a matching
 * holder class. Header, wallet, main and notification rows bind data from the entity; the other
 * seven rows bind nothing and show their layouts as inflated. Login state gates the user-specific
 * fields, and logged-out rows fall back to placeholders and zeros. The header also reads a
 * process-wide config for its bulletin text, and the main row reads a stored AI switch, so those
 * parts can change between binds without the entity changing.
 */
package com.pririra.livesix.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.live.base.spf.SPF
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.databinding.ItemMineFameMenuBinding
import com.pririra.livesix.databinding.ItemMineFooterMenuBinding
import com.pririra.livesix.databinding.ItemMineForumMenuBinding
import com.pririra.livesix.databinding.ItemMineGalleryMenuBinding
import com.pririra.livesix.databinding.ItemMineHeaderBinding
import com.pririra.livesix.databinding.ItemMineLiveMenuBinding
import com.pririra.livesix.databinding.ItemMineMainMenuBinding
import com.pririra.livesix.databinding.ItemMineMediaMenuBinding
import com.pririra.livesix.databinding.ItemMineNotificationMenuBinding
import com.pririra.livesix.databinding.ItemMineRankMenuBinding
import com.pririra.livesix.databinding.ItemMineWalletBinding
import com.pririra.livesix.home.PermanentConfigManager

/**
 * Each list element is one ItemEntity, and the adapter's item list decides which rows appear and
 * in what order; the adapter itself only maps types to layouts and binders.
 */
class MineListAdapter : BaseMultiItemAdapter<MineListAdapter.ItemEntity>() {

    /**
     * Every addItemType call returns the adapter, so all registrations and the final
     * onItemViewType mapping form one chain. A type constant with no registration here would have
     * no listener to create its row.
     */
    init {
        // The header binds the bulletin, avatar, name, level icon and follow/fan counts, choosing
        // between a logged-in and a logged-out layout state.
        addItemType(ItemEntity.TYPE_HEADER,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, HeaderVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderVH {
                    // attachToRoot is false because RecyclerView attaches the holder's view
                    // itself; parent is passed only so the root's layout params are resolved.
                    return ItemMineHeaderBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    ).let {
                        HeaderVH(it)
                    }
                }

                override fun onBind(
                    holder: HeaderVH,
                    position: Int,
                    item: ItemEntity?
                ) {
                    // Joins the backup domain list into one line with six spaces between entries,
                    // for example ["a","b","c"] gives "a      b      c". If the config or its list
                    // is null, the text is cleared; an empty list also yields an empty string.
                    PermanentConfigManager.getPermanentConfig()?.backupDomainGroup?.let { list ->
                        var target = ""
                        // The separator is appended only when index is not the last one, so the
                        // result has no trailing spaces and a one-entry list has no spaces at all.
                        list.forEachIndexed { index, s ->
                            target = "$target$s"
                            if (index != list.size - 1) {
                                target += "      "
                            }
                        }
                        holder.binding.bulletinView.text = target
                    } ?: kotlin.run {
                        holder.binding.bulletinView.text = ""
                    }
                    // A TextView runs marquee scrolling only while it is selected or focused, so
                    // the selected state is set on every bind, including after the text changes.
                    holder.binding.bulletinView.isSelected = true
                    // Using == true means a null item falls into the logged-out branch rather than
                    // throwing.
                    if (item?.isLogin == true) {
                        holder.binding.ivAvatar.setNetImage(
                            item.userInfo?.avatar,
                            placeholder = R.drawable.ic_avatar_placeholder,
                            errorHolder = R.drawable.ic_avatar_placeholder
                        )
                        // Holders are recycled, so both branches set the text size, name, level
                        // visibility and hint visibility explicitly; skipping any of them would
                        // leave values from the previous state on screen.
                        holder.binding.tvUserName.textSize = 16f
                        holder.binding.tvUserName.text = item.userInfo?.nickName
                        // The level icon is shown only when the picture URL is neither null nor
                        // empty; otherwise the view is removed from layout with GONE.
                        if (item.userInfo?.lvlPicUrl.isNullOrEmpty()) {
                            holder.binding.ivLevel.visibility = View.GONE
                        } else {
                            holder.binding.ivLevel.visibility = View.VISIBLE
                            holder.binding.ivLevel.setNetImage(
                                item.userInfo?.lvlPicUrl,
                                placeholder = null,
                                errorHolder = null
                            )
                        }
                        holder.binding.tvNotLoginDes.visibility = View.GONE
                        // A null follow or fan count is shown as "0"; any non-null number is
                        // printed as is.
                        holder.binding.tvFollow.text =
                            if (item.userInfo?.followCount != null) "${item.userInfo?.followCount}" else "0"
                        holder.binding.tvFans.text =
                            if (item.userInfo?.fansCount != null) "${item.userInfo?.fansCount}" else "0"
                    } else {
                        // The logged-out state resets every field the logged-in branch sets, using
                        // the placeholder avatar, the larger name size and the tap-to-login
                        // string.
                        holder.binding.ivAvatar.setImageResource(R.drawable.ic_avatar_placeholder)
                        holder.binding.tvUserName.textSize = 21f
                        holder.binding.tvUserName.text = context.getString(R.string.tap_login)
                        holder.binding.ivLevel.visibility = View.GONE
                        holder.binding.tvNotLoginDes.visibility = View.VISIBLE
                        holder.binding.tvFollow.text = "0"
                        holder.binding.tvFans.text = "0"
                    }
                }
            })
            .addItemType(
                ItemEntity.TYPE_WALLET,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, WalletVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): WalletVH {
                        return ItemMineWalletBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            WalletVH(it)
                        }
                    }

                    // Fills both balance fields. Logged-out or null values show "0".
                    override fun onBind(
                        holder: WalletVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                        // The account balance goes through formatMoney, while the coin balance is
                        // printed with plain string conversion, so only the first is formatted as
                        // money.
                        if (item?.isLogin == true) {
                            holder.binding.tvRedBalance.text =
                                if (item.userInfo?.accountBalance != null) item.userInfo?.accountBalance.formatMoney() else "0"
                            holder.binding.tvBalance.text =
                                if (item.userInfo?.coinBalance != null) "${item.userInfo?.coinBalance}" else "0"
                        } else {
                            holder.binding.tvRedBalance.text = "0"
                            holder.binding.tvBalance.text = "0"
                        }
                    }
                }
            )
            .addItemType(
                ItemEntity.TYPE_MAIN,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, MainVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): MainVH {
                        return ItemMineMainMenuBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            MainVH(it)
                        }
                    }

                    override fun onBind(
                        holder: MainVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                        // The new-version dot follows the entity's flag. The AI entry follows the
                        // stored SPF.aiSwitch instead, and it uses INVISIBLE rather than GONE, so
                        // it keeps its space and the rest of the row does not shift.
                        holder.binding.ivNewVersion.visibility = if (item?.newVersion == true) View.VISIBLE else View.GONE
                        holder.binding.llAI.visibility = if (SPF.aiSwitch) View.VISIBLE else View.INVISIBLE
                    }
                }
            )
            .addItemType(
                ItemEntity.TYPE_NOTIFICATION,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, NotificationVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): NotificationVH {
                        return ItemMineNotificationMenuBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            NotificationVH(it)
                        }
                    }

                    // Three badges are each set in both branches, so a recycled holder never keeps
                    // a badge from another bind.
                    override fun onBind(
                        holder: NotificationVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                        // The general unread badge appears only when the user is logged in and
                        // hadUnread is set; a logged-out or null item hides it.
                        if (item?.isLogin == true) {
                            holder.binding.ivNewNotification.visibility = if (item.hadUnread) View.VISIBLE else View.GONE
                        } else {
                            holder.binding.ivNewNotification.visibility = View.GONE
                        }

                        if (item?.isLogin == true) {
                            // The video badge follows the same rule using hadVideoUnread.
                            holder.binding.ivNewVideoNotify.visibility = if (item.hadVideoUnread) View.VISIBLE else View.GONE
                        } else {
                            holder.binding.ivNewVideoNotify.visibility = View.GONE
                        }

                        if (item?.isLogin == true) {
                            // The service badge follows the same rule using hadServiceUnread.
                            holder.binding.ivNewService.visibility = if (item.hadServiceUnread == true) View.VISIBLE else View.GONE
                        } else {
                            holder.binding.ivNewService.visibility = View.GONE
                        }
                    }
                }
            )
            .addItemType(
                ItemEntity.TYPE_LIVE,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, LiveVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): LiveVH {
                        return ItemMineLiveMenuBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            LiveVH(it)
                        }
                    }

                    // This row and the rank, fame, forum, gallery, media and footer rows have
                    // empty onBind bodies, so their content comes only from the inflated layout
                    // and does not depend on login state.
                    override fun onBind(
                        holder: LiveVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                    }
                }
            )
            .addItemType(
                ItemEntity.TYPE_RANK,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, RankVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): RankVH {
                        return ItemMineRankMenuBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            RankVH(it)
                        }
                    }

                    override fun onBind(
                        holder: RankVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                    }
                }
            )
            .addItemType(
                ItemEntity.TYPE_FAME,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, FameVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): FameVH {
                        return ItemMineFameMenuBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            FameVH(it)
                        }
                    }

                    override fun onBind(
                        holder: FameVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                    }
                }
            )
            .addItemType(
                ItemEntity.TYPE_FORUM,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, ForumVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ForumVH {
                        return ItemMineForumMenuBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            ForumVH(it)
                        }
                    }

                    override fun onBind(
                        holder: ForumVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                    }
                }
            )
            .addItemType(
                ItemEntity.TYPE_GALLERY,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, GalleryVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): GalleryVH {
                        return ItemMineGalleryMenuBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            GalleryVH(it)
                        }
                    }

                    override fun onBind(
                        holder: GalleryVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                    }
                }
            )
            .addItemType(
                ItemEntity.TYPE_MEDIA,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, MediaVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): MediaVH {
                        return ItemMineMediaMenuBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            MediaVH(it)
                        }
                    }

                    override fun onBind(
                        holder: MediaVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                    }
                }
            )
            .addItemType(
                ItemEntity.TYPE_FOOTER,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, FooterVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): FooterVH {
                        return ItemMineFooterMenuBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        ).let {
                            FooterVH(it)
                        }
                    }

                    // After the footer registration, onItemViewType returns
                    // list[position].itemType, which is the key that picks the listener above for
                    // each position.
                    override fun onBind(
                        holder: FooterVH,
                        position: Int,
                        item: ItemEntity?
                    ) {
                    }
                }
            )
            .onItemViewType { position, list ->
                list[position].itemType
            }
    }

    /**
     * One row of the list. itemType is fixed at construction, while the other fields are var so a
     * caller can update login, badge, version and user data in place and then rebind the row. The
     * same set of fields is carried by every row type, even those that read none of them.
     */
    data class ItemEntity constructor(
        val itemType: Int,
        var isLogin: Boolean,
        var hadUnread: Boolean,
        var hadVideoUnread: Boolean,
        var hadServiceUnread: Boolean,
        var newVersion: Boolean,
        var userInfo: AccountResponseBean?,
    ) {

        /**
         * The constant values do not follow the registration order. Each value only has to be
         * unique and registered in the init chain, because the adapter matches rows by value, not
         * by position in the chain.
         */
        companion object {
            /**
             * The header row.
             */
            const val TYPE_HEADER = 0
            /**
             * The wallet row that shows the two balances.
             */
            const val TYPE_WALLET = 1
            /**
             * The main row with the new-version dot and the AI entry.
             */
            const val TYPE_MAIN = 2
            /**
             * A row whose binder sets nothing.
             */
            const val TYPE_LIVE = 3
            const val TYPE_RANK = 4
            const val TYPE_FAME = 5
            const val TYPE_GALLERY = 6
            const val TYPE_FOOTER = 7
            /**
             * The row with the three unread badges.
             */
            const val TYPE_NOTIFICATION = 8
            const val TYPE_MEDIA = 9
            const val TYPE_FORUM = 10
        }
    }

    /**
     * Each holder keeps its generated binding, so binders reach views through typed fields and
     * never look them up by id. Each holder type is paired with exactly one listener above.
     */
    class HeaderVH(val binding: ItemMineHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class WalletVH(val binding: ItemMineWalletBinding) : RecyclerView.ViewHolder(binding.root)

    class MainVH(val binding: ItemMineMainMenuBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the notification binding whose three badge views are toggled on every bind.
     */
    class NotificationVH(val binding: ItemMineNotificationMenuBinding) : RecyclerView.ViewHolder(binding.root)

    class LiveVH(val binding: ItemMineLiveMenuBinding) : RecyclerView.ViewHolder(binding.root)

    class RankVH(val binding: ItemMineRankMenuBinding) : RecyclerView.ViewHolder(binding.root)

    class FameVH(val binding: ItemMineFameMenuBinding) : RecyclerView.ViewHolder(binding.root)

    class GalleryVH(val binding: ItemMineGalleryMenuBinding) : RecyclerView.ViewHolder(binding.root)

    class MediaVH(val binding: ItemMineMediaMenuBinding) : RecyclerView.ViewHolder(binding.root)

    class ForumVH(val binding: ItemMineForumMenuBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The footer holder, like the other six static rows, is only ever created and never given
     * data.
     */
    class FooterVH(val binding: ItemMineFooterMenuBinding) : RecyclerView.ViewHolder(binding.root)

}
