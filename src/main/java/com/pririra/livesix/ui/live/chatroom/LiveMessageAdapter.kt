/*
 * Binds a live chat room's message list to a RecyclerView, picking one of nine row layouts for
 * each message and sending taps and long presses back to the host through optional listener
 * fields. getItemViewType reads each LiveMessageModel's marker flags, message type and picture
 * count. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in text,
 * background shapes and network thumbnails. A long press either calls onItemLongClickListener
 * directly or opens a ChatPopupWindow placed by getMenuLocationForText or getMenuLocation. The
 * popup's buttons report back through the same listeners, passing the position and item captured
 * at bind time. The host sets the role field, which decides between the direct callback and the
 * popup and sets the popup's size; the adapter only reads the list it was given.
 */
package com.pririra.livesix.ui.live.chatroom

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.spannable.movement.ClickableMovementMethod
import com.f.l.y.common.tools.UiHelper
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.LinkMovementClickMethod
import com.pririra.livesix.view.TextLayoutUtil

/**
 * The list is held by reference and never modified here, so the host must change it and notify the
 * adapter itself. Every position handed to a listener indexes this same list as it was when the
 * row was bound.
 */
class LiveMessageAdapter(
    val context: Context,
    private val list: MutableList<LiveMessageModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called from onViewAttachedToWindow for every row type, marker rows included, with the
     * holder's adapterPosition at attach time.
     */
    var onItemViewAttachedListener: OnItemViewAttachedListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null
    /**
     * Invoked by the popup's admin buttons with one of the AdminClickType values. While it is null
     * those buttons do nothing.
     */
    var onAdminClickListener: OnAdminClickListener? = null
    /**
     * Fired by a tap on either thumbnail of a plain image row.
     */
    var onImageClickListener: OnImageClickListener? = null
    /**
     * Fired by rich text rows. The third argument is a zero-based index into message.pictures,
     * from 0 to 5.
     */
    var onRichImageClickListener: OnRichImageClickListener? = null

    companion object {
        /**
         * Fallback for any message whose type matches none of the branches in getItemViewType,
         * including a null message or a null type.
         */
        private const val VIEW_TYPE_TEXT = 0
        private const val VIEW_TYPE_GREET = 1 //极简消息
        private const val VIEW_TYPE_NEW_MESSAGE = 2 //以下为新消息
        private const val VIEW_TYPE_GIFT = 3 //礼物消息
        /**
         * Single image row; bind time picks the vertical or horizontal image view from the
         * thumbnail size.
         */
        private const val VIEW_TYPE_IMAGE = 4
        private const val VIEW_TYPE_RICH_TEXT_1 = 5 //富文本，单张图片
        private const val VIEW_TYPE_RICH_TEXT_2 = 6 //富文本，两张图片
        private const val VIEW_TYPE_RICH_TEXT_3 = 7 //富文本，三到六张图片
        private const val VIEW_TYPE_LOCAL_WELCOME = 8 // 本地入场提示
    }

    /**
     * Set by the host; only the value 2 is ever tested. A null role and any other value behave the
     * same: image long presses go straight to onItemLongClickListener and the popup uses its
     * smaller sizes.
     */
    var role: Int? = null

    interface OnItemLongClickListener {
        fun onItemLongClick(adapterPosition: Int, item: LiveMessageModel)
    }

    interface OnItemViewAttachedListener {
        fun onItemViewAttached(adapterPosition: Int)
    }

    interface OnAdminClickListener {
        /**
         * type tells the receiver which popup button was pressed; the adapter carries out none of
         * these actions itself.
         */
        fun onAdminClick(adapterPosition: Int, item: LiveMessageModel, type: AdminClickType)
    }

    enum class AdminClickType {
        TYPE_ADMIN_SHIELD, TYPE_ADMIN_BLACK_ROOM, TYPE_ADMIN_DELETE, TYPE_ADMIN_DELETE_ALL, TYPE_ADMIN_HIGHLIGHT, TYPE_ADMIN_PLACARD
    }

    // ImageClickListener object
    interface OnImageClickListener {
        fun onImageClick(adapterPosition: Int, item: LiveMessageModel)
    }

    interface OnRichImageClickListener {
        fun onImageClick(adapterPosition: Int, item: LiveMessageModel, richImagePosition: Int)
    }

    /**
     * Marker row. onBindViewHolder has no branch for this holder, so the row shows its layout
     * exactly as inflated.
     */
    class NewMessageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class TextMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The `as` cast throws ClassCastException unless the root of item_text_message is a
         * SelectableTextView.
         */
        val textView: SelectableTextView = view as SelectableTextView
        /**
         * Both defaults are read once, when the holder is built and before any bind changes them,
         * so a rebind without bounds can restore the layout's own limits.
         */
        val defaultLimitStart = textView.limitStart
        val defaultLimitEnd = textView.limitEnd
    }

    // Greet Text ViewHolder object
    class GreetMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view as TextView
    }

    // 本地入场提示 ViewHolder
    class LocalWelcomeMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view as TextView
    }

    // Gift Text ViewHolder object
    class GiftMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view as TextView
    }

    class ImageMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * After binding, exactly one of imageVertical and imageHorizontal is visible.
         */
        val textView: TextView = view.findViewById(R.id.name_tv)
        val imageVertical: ImageView = view.findViewById(R.id.imageVertical)
        val imageHorizontal: ImageView = view.findViewById(R.id.imageHorizontal)
    }

    /**
     * Rich text row used for 0, 1 or more than 6 pictures; it only ever shows the first picture.
     */
    class RichTextMessageViewHolder1(view: View) : RecyclerView.ViewHolder(view) {
        val textView: SelectableTextView = view.findViewById(R.id.name_tv)
        val imageVertical: ImageView = view.findViewById(R.id.imageVertical)
        val imageHorizontal: ImageView = view.findViewById(R.id.imageHorizontal)
    }

    class RichTextMessageViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        val textView: SelectableTextView = view.findViewById(R.id.name_tv)
        val image1: ImageView = view.findViewById(R.id.image1)
        val image2: ImageView = view.findViewById(R.id.image2)
    }

    /**
     * Six fixed slots; binding shows the first count of them and hides the rest.
     */
    class RichTextMessageViewHolder3(view: View) : RecyclerView.ViewHolder(view) {
        val textView: SelectableTextView = view.findViewById(R.id.name_tv)
        val image1: ImageView = view.findViewById(R.id.image1)
        val image2: ImageView = view.findViewById(R.id.image2)
        val image3: ImageView = view.findViewById(R.id.image3)
        val image4: ImageView = view.findViewById(R.id.image4)
        val image5: ImageView = view.findViewById(R.id.image5)
        val image6: ImageView = view.findViewById(R.id.image6)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Runs each time a recycled or new row enters the window, so the listener may receive the same
     * position many times while scrolling.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        onItemViewAttachedListener?.onItemViewAttached(holder.adapterPosition)
    }

    /**
     * Checks are ordered: the new-message marker wins over the local welcome marker, and both win
     * over message.type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        if (item.isNewMessageLine) {
            return VIEW_TYPE_NEW_MESSAGE
        }
        if (item.isLocalWelcomeMessageLine) {
            return VIEW_TYPE_LOCAL_WELCOME
        }
        when (item.message?.type) {
            "richText" -> {
                // A missing picture list counts as 0. For example, 4 pictures gives RICH_TEXT_3
                // and 2 gives RICH_TEXT_2, while 0, 1 or 7 all give RICH_TEXT_1.
                val size = item.message?.pictures?.size ?: 0
                return when {
                    size in 3..6 -> VIEW_TYPE_RICH_TEXT_3
                    size == 2 -> VIEW_TYPE_RICH_TEXT_2
                    else -> VIEW_TYPE_RICH_TEXT_1
                }
            }

            "gift" -> return VIEW_TYPE_GIFT
            "greet" -> return VIEW_TYPE_GREET
            "image" -> return VIEW_TYPE_IMAGE
        }
        return VIEW_TYPE_TEXT
    }

    /**
     * Each view type maps to one layout and one holder class; the else branch covers
     * VIEW_TYPE_TEXT. Because each holder class comes from a single view type, onBindViewHolder
     * can branch on the holder class instead of viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_IMAGE -> ImageMessageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_image_message, parent, false
                )
            )

            VIEW_TYPE_GIFT -> GiftMessageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_gift_message, parent, false
                )
            )

            VIEW_TYPE_NEW_MESSAGE -> NewMessageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_new_message, parent, false
                )
            )

            VIEW_TYPE_GREET -> GreetMessageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_greet_message, parent, false
                )
            )

            VIEW_TYPE_LOCAL_WELCOME -> LocalWelcomeMessageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_local_welcome_message, parent, false
                )
            )

            VIEW_TYPE_RICH_TEXT_1 -> RichTextMessageViewHolder1(
                LayoutInflater.from(context).inflate(
                    R.layout.item_rich_message_1, parent, false
                )
            )

            VIEW_TYPE_RICH_TEXT_3 -> RichTextMessageViewHolder3(
                LayoutInflater.from(context).inflate(
                    R.layout.item_rich_message_3, parent, false
                )
            )

            VIEW_TYPE_RICH_TEXT_2 -> RichTextMessageViewHolder2(
                LayoutInflater.from(context).inflate(
                    R.layout.item_rich_message_2, parent, false
                )
            )

            else -> TextMessageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_text_message, parent, false
                )
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled across items, so each branch sets again every listener, visibility,
        // background and selection it touches. The position and item captured in the click lambdas
        // are those of this bind.
        val item = list[position]
        holder.itemView.tag = position
        // The local welcome row only gets its prepared spannable text; it has no background or
        // listeners.
        if (holder is LocalWelcomeMessageViewHolder) {
            holder.textView.text = item.spannableString
        } else if (holder is GreetMessageViewHolder) {
            holder.textView.movementMethod = ClickableMovementMethod.getInstance()
            holder.textView.text = item.spannableString
            // Font size is in dip, and defaults to 14 when the message or its fontSize is null.
            val fontSize = item.message?.fontSize ?: 14
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as "#12", so the catch falls back to the same light grey used when the field is
            // missing.
            val backgroundColor = try {
                val bgColor = item.message?.background ?: "#f8f8f8"
                Color.parseColor(bgColor)
            } catch (_: Exception) {
                Color.parseColor("#f8f8f8")
            }

            // The border colour follows the same rule: a null or unparseable value becomes the
            // light grey.
            val strokeColor = try {
                val borderColor = item.message?.borderColor ?: "#f8f8f8"
                Color.parseColor(borderColor)
            } catch (_: Exception) {
                Color.parseColor("#f8f8f8")
            }


            // A new drawable is built on every bind, so rows never share a mutable
            // GradientDrawable. Greet rows get a 1dp border and 24dp corners, set on the text view
            // itself.
            val shape = GradientDrawable()
            shape.setStroke(UiHelper.dp2px(1f), strokeColor) // 边框
            shape.setColor(backgroundColor) // 背景颜色
            shape.shape = GradientDrawable.RECTANGLE
            // 定义圆角半径
            val cornerRadius = UiHelper.dp2px(24f) // 将 dp 换算为 px
            shape.cornerRadius = cornerRadius.toFloat()

            holder.textView.background = shape
        } else if (holder is TextMessageViewHolder) {
            holder.textView.movementMethod = ClickableMovementMethod.getInstance()
            // Clears any selection left over from the item this recycled view showed before.
            holder.textView.cancelSelection()

            // Each bound is applied when the item has one. A null bound restores the view's
            // initial limit.
            holder.textView.limitStart = item.textStartIndex ?: holder.defaultLimitStart
            holder.textView.limitEnd = item.textEndIndex ?: holder.defaultLimitEnd
            // Returns false, leaving the press unhandled, when either index is null or the range
            // is empty or reversed; for example, start 5 and end 5 returns false. Otherwise it
            // selects from textStartIndex to textEndIndex, opens the menu and consumes the press.
            holder.textView.setOnLongClickListener {
                if (item.textStartIndex == null || item.textEndIndex == null) {
                    return@setOnLongClickListener false
                }
                if (item.textEndIndex!! <= item.textStartIndex!!) {
                    return@setOnLongClickListener false
                }
                // The text?.let guard skips setSelection while the view has no text, but the menu
                // is still shown.
                holder.textView.text?.let {
                    holder.textView.setSelection(item.textStartIndex!!, item.textEndIndex!!)
                }
                showMenuForTextMessage(
                    holder.itemView, holder.textView, position, item
                )

                return@setOnLongClickListener true
            }
            // The view calls this back when the user finishes a selection; the adapter answers
            // with the same menu as a long press.
            holder.textView.onSelectedTextEnd = {
                showMenuForTextMessage(holder.itemView, holder.textView, position, item)
            }
            // This replaces the ClickableMovementMethod set at the top of the branch, so
            // LinkMovementClickMethod is the one in effect after binding.
            holder.textView.movementMethod = LinkMovementClickMethod.getInstance()
            holder.textView.text = item.spannableString
            // 角色 1、2 使用固定浅灰色背景，其余使用消息自带的背景色
            val backgroundColor = when (item.user?.role) {
                1 -> Color.parseColor("#f8f8f8")

                2 -> Color.parseColor("#f8f8f8")

                else -> try {
                    val bgColor = item.message?.background ?: "#f8f8f8"
                    Color.parseColor(bgColor)
                } catch (_: Exception) {
                    Color.parseColor("#f8f8f8")
                }
            }

            // Text rows get 8dp corners and no border, on the text view rather than the whole row.
            val shape = GradientDrawable()
            shape.setColor(backgroundColor)
            shape.shape = GradientDrawable.RECTANGLE
            // 定义圆角半径
            val cornerRadius = UiHelper.dp2px(8f) // 将 dp 换算为 px
            shape.cornerRadius = cornerRadius.toFloat()

            holder.textView.background = shape
        } else if (holder is GiftMessageViewHolder) {
            // Gift rows ignore message.background and always use the fixed grey.
            holder.textView.movementMethod = ClickableMovementMethod.getInstance()
            holder.textView.text = item.spannableString
            val backgroundColor = Color.parseColor("#f8f8f8")
            val shape = GradientDrawable()
            shape.setColor(backgroundColor)
            shape.shape = GradientDrawable.RECTANGLE

            // 定义圆角半径
            val cornerRadius = UiHelper.dp2px(8f) // 将 dp 换算为 px
            shape.cornerRadius = cornerRadius.toFloat()

            holder.textView.background = shape
        } else if (holder is ImageMessageViewHolder) {
            holder.textView.movementMethod = ClickableMovementMethod.getInstance()
            // The row and both image views all route a long press to onLongClickImageMessage and
            // return true. Consuming the press stops a click from following it.
            holder.itemView.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }

            holder.imageVertical.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }

            holder.imageHorizontal.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }

            // Both image views report the same callback, because only one of them is visible for a
            // given item.
            holder.imageVertical.setOnClickListener {
                onImageClickListener?.onImageClick(position, item)
            }

            holder.imageHorizontal.setOnClickListener {
                onImageClickListener?.onImageClick(position, item)
            }

            holder.textView.text = item.spannableString

            // 角色 1、2 使用固定浅灰色背景，其余使用消息自带的背景色
            val backgroundColor = when (item.user?.role) {
                1 -> Color.parseColor("#f8f8f8")

                2 -> Color.parseColor("#f8f8f8")

                else -> try {
                    val bgColor = item.message?.background ?: "#f8f8f8"
                    Color.parseColor(bgColor)
                } catch (_: Exception) {
                    Color.parseColor("#f8f8f8")
                }
            }


            val shape = GradientDrawable()
            shape.setColor(backgroundColor)
            shape.shape = GradientDrawable.RECTANGLE
            // 定义圆角半径
            val cornerRadius = UiHelper.dp2px(8f) // 将 dp 换算为 px
            // Unlike text rows, the shape here goes on the whole row container, so the thumbnail
            // sits inside the rounded background.
            shape.cornerRadius = cornerRadius.toFloat()

            // 确保 background 赋值给整个 Item 容器
            holder.itemView.background = shape


            // Missing sizes count as 0, and 0 >= 0 makes the row vertical. For example, 640 wide
            // by 480 high is horizontal, and 480 by 480 is vertical.
            val thumbWidth = item.message?.thumbWidth ?: 0
            val thumbHeight = item.message?.thumbHeight ?: 0
            val isVertical = thumbHeight >= thumbWidth

            // Both visibilities are set on every bind so a recycled row never shows both views at
            // once.
            holder.imageVertical.isVisible = isVertical
            holder.imageHorizontal.isVisible = !isVertical

            if (isVertical) {
                // Only the visible view loads the thumb. The placeholder and error drawable match
                // its orientation.
                holder.imageVertical.setNetImage(item.message?.thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_chat_image_v,
                    errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_v)
            } else {
                holder.imageHorizontal.setNetImage(item.message?.thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_chat_image_h,
                    errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_h)
            }
        } else if (holder is RichTextMessageViewHolder1) {
            holder.textView.movementMethod = ClickableMovementMethod.getInstance()
            // Same long-press routing as the plain image row; the text view's own long-press
            // listener below is separate, so pressing the text can select text instead.
            holder.itemView.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }

            holder.imageVertical.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }

            holder.imageHorizontal.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }

            // Taps on the single image always report picture index 0.
            holder.imageVertical.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 0)
            }

            holder.imageHorizontal.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 0)
            }
            holder.textView.cancelSelection()

            // Unlike the text row, missing bounds fall back to 0 and Int.MAX_VALUE rather than to
            // the view's initial limits.
            holder.textView.limitStart = item.textStartIndex ?: 0
            holder.textView.limitEnd = item.textEndIndex ?: Int.MAX_VALUE
            // Same rules as the text row: null, empty or reversed bounds leave the press
            // unhandled; otherwise the range is selected and the menu opens.
            holder.textView.setOnLongClickListener {
                if (item.textStartIndex == null || item.textEndIndex == null) {
                    return@setOnLongClickListener false
                }
                if (item.textEndIndex!! <= item.textStartIndex!!) {
                    return@setOnLongClickListener false
                }
                holder.textView.text?.let {
                    holder.textView.setSelection(item.textStartIndex!!, item.textEndIndex!!)
                }
                showMenuForTextMessage(
                    holder.itemView, holder.textView, position, item
                )

                return@setOnLongClickListener true
            }
            holder.textView.onSelectedTextEnd = {
                showMenuForTextMessage(holder.itemView, holder.textView, position, item)
            }
            holder.textView.movementMethod = LinkMovementClickMethod.getInstance()
            holder.textView.text = item.spannableString
            // 角色 1、2 使用固定浅灰色背景，其余使用消息自带的背景色
            val backgroundColor = when (item.user?.role) {
                1 -> Color.parseColor("#f8f8f8")

                2 -> Color.parseColor("#f8f8f8")

                else -> try {
                    val bgColor = item.message?.background ?: "#f8f8f8"
                    Color.parseColor(bgColor)
                } catch (_: Exception) {
                    Color.parseColor("#f8f8f8")
                }
            }


            val shape = GradientDrawable()
            shape.setColor(backgroundColor)
            shape.shape = GradientDrawable.RECTANGLE
            // 定义圆角半径
            val cornerRadius = UiHelper.dp2px(8f) // 将 dp 换算为 px
            shape.cornerRadius = cornerRadius.toFloat()

            // 确保 background 赋值给整个 Item 容器
            holder.itemView.background = shape

            // Orientation comes from the message-level thumbWidth and thumbHeight, not from the
            // first picture, while the image loaded is the first picture's thumb.
            val thumbWidth = item.message?.thumbWidth ?: 0
            val thumbHeight = item.message?.thumbHeight ?: 0
            val isVertical = thumbHeight >= thumbWidth

            holder.imageVertical.isVisible = isVertical
            holder.imageHorizontal.isVisible = !isVertical
            // With an empty or null picture list, thumb is null, and the placeholder-bearing
            // setNetImage call still runs on the visible view.
            val thumb = item.message?.pictures?.firstOrNull()?.thumb

            if (isVertical) {
                holder.imageVertical.setNetImage(thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_chat_image_v,
                    errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_v)
            } else {
                holder.imageHorizontal.setNetImage(thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_chat_image_h,
                    errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_h)
            }
        } else if (holder is RichTextMessageViewHolder2) {
            holder.textView.movementMethod = ClickableMovementMethod.getInstance()
            holder.itemView.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }

            holder.image1.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }
            holder.image2.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }

            // Picture indices follow the image slots: image1 is 0 and image2 is 1.
            holder.image1.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 0)
            }

            holder.image2.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 1)
            }
            holder.textView.cancelSelection()

            holder.textView.limitStart = item.textStartIndex ?: 0
            holder.textView.limitEnd = item.textEndIndex ?: Int.MAX_VALUE
            holder.textView.setOnLongClickListener {
                if (item.textStartIndex == null || item.textEndIndex == null) {
                    return@setOnLongClickListener false
                }
                if (item.textEndIndex!! <= item.textStartIndex!!) {
                    return@setOnLongClickListener false
                }
                holder.textView.text?.let {
                    holder.textView.setSelection(item.textStartIndex!!, item.textEndIndex!!)
                }
                showMenuForTextMessage(
                    holder.itemView, holder.textView, position, item
                )

                return@setOnLongClickListener true
            }
            holder.textView.onSelectedTextEnd = {
                showMenuForTextMessage(holder.itemView, holder.textView, position, item)
            }
            holder.textView.movementMethod = LinkMovementClickMethod.getInstance()
            holder.textView.text = item.spannableString

            // 角色 1、2 使用固定浅灰色背景，其余使用消息自带的背景色
            val backgroundColor = when (item.user?.role) {
                1 -> Color.parseColor("#f8f8f8")

                2 -> Color.parseColor("#f8f8f8")

                else -> try {
                    val bgColor = item.message?.background ?: "#f8f8f8"
                    Color.parseColor(bgColor)
                } catch (_: Exception) {
                    Color.parseColor("#f8f8f8")
                }
            }

            val shape = GradientDrawable()
            shape.setColor(backgroundColor)
            shape.shape = GradientDrawable.RECTANGLE
            // 定义圆角半径
            val cornerRadius = UiHelper.dp2px(8f) // 将 dp 换算为 px
            shape.cornerRadius = cornerRadius.toFloat()

            // 确保 background 赋值给整个 Item 容器
            holder.itemView.background = shape


            // getItemViewType only sends lists of exactly two pictures here, so index 1 exists for
            // the item that was classified at this position.
            holder.image1.setNetImage(item.message?.pictures?.firstOrNull()?.thumb, getDp(2f),
                placeholder = com.f.l.y.common.R.drawable.empty_small,
                errorHolder = com.f.l.y.common.R.drawable.empty_small)
            holder.image2.setNetImage(item.message?.pictures?.get(1)?.thumb, getDp(2f),
                placeholder = com.f.l.y.common.R.drawable.empty_small,
                errorHolder = com.f.l.y.common.R.drawable.empty_small)

        } else if (holder is RichTextMessageViewHolder3) {
            holder.textView.movementMethod = ClickableMovementMethod.getInstance()
            holder.itemView.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }

            holder.image1.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }
            holder.image2.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }
            holder.image3.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }
            holder.image4.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }
            holder.image5.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }
            holder.image6.setOnLongClickListener {
                onLongClickImageMessage(holder.itemView, holder.textView, position, item)
                return@setOnLongClickListener true
            }
            // Slot n reports picture index n - 1. Hidden slots cannot be tapped, so only indices
            // below count can be reported.
            holder.image1.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 0)
            }

            holder.image2.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 1)
            }
            holder.image3.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 2)
            }
            holder.image4.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 3)
            }
            holder.image5.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 4)
            }
            holder.image6.setOnClickListener {
                onRichImageClickListener?.onImageClick(position, item, 5)
            }
            holder.textView.cancelSelection()

            holder.textView.limitStart = item.textStartIndex ?: 0
            holder.textView.limitEnd = item.textEndIndex ?: Int.MAX_VALUE
            holder.textView.setOnLongClickListener {
                if (item.textStartIndex == null || item.textEndIndex == null) {
                    return@setOnLongClickListener false
                }
                if (item.textEndIndex!! <= item.textStartIndex!!) {
                    return@setOnLongClickListener false
                }
                holder.textView.text?.let {
                    holder.textView.setSelection(item.textStartIndex!!, item.textEndIndex!!)
                }
                showMenuForTextMessage(
                    holder.itemView, holder.textView, position, item
                )

                return@setOnLongClickListener true
            }
            holder.textView.onSelectedTextEnd = {
                showMenuForTextMessage(holder.itemView, holder.textView, position, item)
            }
            holder.textView.movementMethod = LinkMovementClickMethod.getInstance()
            holder.textView.text = item.spannableString
            // 角色 1、2 使用固定浅灰色背景，其余使用消息自带的背景色
            val backgroundColor = when (item.user?.role) {
                1 -> Color.parseColor("#f8f8f8")

                2 -> Color.parseColor("#f8f8f8")

                else -> try {
                    val bgColor = item.message?.background ?: "#f8f8f8"
                    Color.parseColor(bgColor)
                } catch (_: Exception) {
                    Color.parseColor("#f8f8f8")
                }
            }


            val shape = GradientDrawable()
            shape.setColor(backgroundColor)
            shape.shape = GradientDrawable.RECTANGLE
            // 定义圆角半径
            val cornerRadius = UiHelper.dp2px(8f) // 将 dp 换算为 px
            shape.cornerRadius = cornerRadius.toFloat()

            // 确保 background 赋值给整个 Item 容器
            holder.itemView.background = shape

            // All six slots are hidden first, so a recycled row that showed six pictures does not
            // keep stale ones for an item with fewer.
            holder.image1.isGone = true
            holder.image2.isGone = true
            holder.image3.isGone = true
            holder.image4.isGone = true
            holder.image5.isGone = true
            holder.image6.isGone = true
            // For example, count 4 shows image1 to image4 with pictures 0 to 3 and leaves image5
            // and image6 gone.
            val count = item.message?.pictures?.size ?: 0
            // getItemViewType sends only counts from 3 to 6 here, so this first block runs for
            // every item that was classified with the current list.
            if (count >= 3) {
                holder.image1.isVisible = true
                holder.image2.isVisible = true
                holder.image3.isVisible = true
                holder.image1.setNetImage(item.message?.pictures?.get(0)?.thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_small,
                    errorHolder = com.f.l.y.common.R.drawable.empty_small)
                holder.image2.setNetImage(item.message?.pictures?.get(1)?.thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_small,
                    errorHolder = com.f.l.y.common.R.drawable.empty_small)
                holder.image3.setNetImage(item.message?.pictures?.get(2)?.thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_small,
                    errorHolder = com.f.l.y.common.R.drawable.empty_small)
            }
            if (count >= 4) {
                holder.image4.isVisible = true
                holder.image4.setNetImage(item.message?.pictures?.get(3)?.thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_small,
                    errorHolder = com.f.l.y.common.R.drawable.empty_small)
            }
            if (count >= 5) {
                holder.image5.isVisible = true
                holder.image5.setNetImage(item.message?.pictures?.get(4)?.thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_small,
                    errorHolder = com.f.l.y.common.R.drawable.empty_small)
            }
            if (count >= 6) {
                holder.image6.isVisible = true
                holder.image6.setNetImage(item.message?.pictures?.get(5)?.thumb, getDp(2f),
                    placeholder = com.f.l.y.common.R.drawable.empty_small,
                    errorHolder = com.f.l.y.common.R.drawable.empty_small)
            }

        }
    }

    // 显示文字消息的菜单
    fun showMenuForTextMessage(
        v: View, tvContent: SelectableTextView, position: Int, item: LiveMessageModel
    ) {
        // 判断是否是别人（非本人、非助理）的消息，用于显示“@TA”
        val isOtherPersonMessage = if (UserInfoManager.isLogin()) {
            // 如果当前登录用户ID 不等于 消息发送者ID 且 消息类型不是助理，则是别人的消息
            UserInfoManager.getUserInfo()?.userId != item.user?.userId && item.messageType != "assistant"
        } else true // 未登录时视为别人的消息

        // 定义两个维度的尺寸常量
        val dpMainW = if (role == 2) 280f else if (isOtherPersonMessage) 140f else 70f
        // The sender counts as another person when the viewer is logged out, or when the sender's
        // userId differs and messageType is not "assistant". Width is 280 for role 2, else 140 for
        // another person's message and 70 for one's own; height is 130 for role 2 and 70
        // otherwise. Both go through getDpInt and are used only to place the popup.
        val dpMainH = if (role == 2) 130f else 70f

        // 获取菜单位置
        val menuOffset = getMenuLocationForText(
            v, tvContent, getDpInt(dpMainW), getDpInt(dpMainH)
        )

        // A new popup is built for each long press. The flags passed are role == 2, false for this
        // text menu (the image menu passes true), and whether the message is the viewer's own.
        val popupWindow = ChatPopupWindow(context)
        popupWindow.setItemVisibleForLiveChat(role == 2, false, !isOtherPersonMessage)

        // Cancelling on dismiss clears the highlighted range however the popup closes. The copy
        // button below calls selectAllTextInvisible, copies the view's ownTextContent as plain
        // text labelled "simple text", then dismisses the popup.
        popupWindow.setOnDismissListener {
            tvContent.cancelSelection()
        }

        // 复制
        popupWindow.onCopyClickListener = {
            tvContent.selectAllTextInvisible()
            val contentCopied = tvContent.ownTextContent
            val clipboard =
                tvContent.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("simple text", contentCopied)
            clipboard.setPrimaryClip(clip)
            popupWindow.dismiss()
        }

        // 在消息框@
        popupWindow.onAtTAClickListener = {
            onItemLongClickListener?.onItemLongClick(position, item)
        }

        // 管理员命令
        popupWindow.onShieldClickListener = {
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_SHIELD)
        }
        // Each admin button forwards position, item and its AdminClickType. Unlike copy, these
        // handlers do not dismiss the popup themselves.
        popupWindow.onBlackRoomClickListener = {
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_BLACK_ROOM)
        }
        popupWindow.onDeleteClickListener = { // 命令：删除
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_DELETE)
        }
        popupWindow.onDeleteAllClickListener = { // 命令：删除全部
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_DELETE_ALL)
        }
        // Highlight and placard are wired only in the text menu; the image menu leaves these
        // handlers unset.
        popupWindow.onHighlightClickListener = { // 命令：高亮
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_HIGHLIGHT)
        }
        popupWindow.onPlacardClickListener = { // 命令：展板
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_PLACARD)
        }

        // With NO_GRAVITY, x and y are offsets from the window's top-left, matching the
        // getLocationInWindow coordinates used to compute them.
        popupWindow.showAtLocation(tvContent, Gravity.NO_GRAVITY, menuOffset.x, menuOffset.y)
    }

    // 长按图片类消息
    private fun onLongClickImageMessage(
        itemView: View, targetView: View, position: Int, item: LiveMessageModel
    ) {
        // 非管理员角色直接回调长按
        if (role != 2) {
            // This branch runs when role is null or anything other than 2: it is a direct callback
            // with no popup. targetView is used only as the popup anchor in the other branch.
            onItemLongClickListener?.onItemLongClick(position, item)
        } else {
            // 管理员角色展示菜单
            showMenuForImageMessage(itemView, targetView, position, item)
        }
    }

    // 文字消息菜单位置计算
    private fun getMenuLocationForText(
        itemView: View, tvContent: View, popupWidth: Int, popupHeight: Int
    ): Point {
        // Works in window pixels: the popup is centred over the text view and placed 16 px above
        // the lower of the row top and the text top.
        val itemViewLocation = IntArray(2)
        itemView.getLocationInWindow(itemViewLocation)

        // item 顶部不高于 RecyclerView 顶部
        if (itemView.parent is RecyclerView) {
            val rvLocation = IntArray(2)
            (itemView.parent as RecyclerView).getLocationInWindow(rvLocation)
            // A row scrolled partly above the RecyclerView is treated as starting at the list's
            // top edge, so the menu stays near the visible part.
            if (itemViewLocation[1] < rvLocation[1]) itemViewLocation[1] = rvLocation[1]
        }

        val contentLocation = IntArray(2)
        tvContent.getLocationInWindow(contentLocation)
        // Takes the larger y, meaning lower on screen, so the menu sits above the text itself when
        // the text starts below the row's top.
        val topAnchor = if (contentLocation[1] > itemViewLocation[1]) contentLocation[1] else itemViewLocation[1]

        // For example, text at x 100 and width 400 with a 280 px popup gives 100 + 200 - 140 =
        // 160. A text top at y 500 with a 130 px popup gives 500 - 130 - 16 = 354.
        var xOffset = contentLocation[0] + tvContent.width / 2 - popupWidth / 2
        var yOffset = topAnchor - popupHeight - 16

        // Zero or negative x becomes 16, and negative y becomes 16, which places the popup near
        // the edge instead of off-screen above or left.
        if (xOffset <= 0) xOffset = 16
        if (yOffset < 0) yOffset = 16

        // 右侧不超过屏幕宽度
        if (xOffset + popupWidth > TextLayoutUtil.getScreenWidth(context)) {
            // For example, on a 1080 px screen with x 900 and width 280, 1180 > 1080, so x becomes
            // 1080 - 280 - 16 = 784.
            xOffset = TextLayoutUtil.getScreenWidth(context) - popupWidth - 16
        }
        return Point(xOffset, yOffset)
    }

    // 图片消息菜单位置计算
    private fun getMenuLocation(itemView: View, popupWidth: Int, popupHeight: Int): Point {
        // Same placement rules as getMenuLocationForText, but the popup is centred on the whole
        // row and anchored to the row's top, with the same RecyclerView clamp.
        val location = IntArray(2)
        itemView.getLocationInWindow(location)

        if (itemView.parent is RecyclerView) {
            val rvLocation = IntArray(2)
            (itemView.parent as RecyclerView).getLocationInWindow(rvLocation)
            if (location[1] < rvLocation[1]) location[1] = rvLocation[1]
        }

        var xOffset = location[0] + itemView.width / 2 - popupWidth / 2
        var yOffset = location[1] - popupHeight - 16

        if (xOffset <= 0) xOffset = 16
        if (yOffset < 0) yOffset = 16

        if (xOffset + popupWidth > TextLayoutUtil.getScreenWidth(context)) {
            xOffset = TextLayoutUtil.getScreenWidth(context) - popupWidth - 16
        }
        return Point(xOffset, yOffset)
    }

    // 显示图片消息的菜单
    private fun showMenuForImageMessage(
        v: View, targetView: View, position: Int, item: LiveMessageModel
    ) {
        // 判断是否为别人的消息（用于显示@TA）
        val isOtherPersonMessage = if (UserInfoManager.isLogin()) {
            // Unlike the text menu, an "assistant" messageType is not excluded here, so only the
            // userId comparison decides.
            UserInfoManager.getUserInfo()?.userId != item.user?.userId
        } else true

        // Width is 280 or 210 for role 2 and 140 or 70 otherwise, the larger one for another
        // person's message; height is always 70.
        val menuLocation = getMenuLocation(
            v,
            if (role == 2) (if (isOtherPersonMessage) getDpInt(280f) else getDpInt(210f)) else if (isOtherPersonMessage) getDpInt(140f) else getDpInt(70f),
            getDpInt(70f)
        )
        val popupWindow = ChatPopupWindow(context)
        // The second flag is true for image messages, while the text menu passes false.
        popupWindow.setItemVisibleForLiveChat(role == 2, true, !isOtherPersonMessage)
        // There is no selection to clear for image rows, so dismissing does nothing extra.
        popupWindow.setOnDismissListener { }

        // 在消息框@
        popupWindow.onAtTAClickListener = {
            onItemLongClickListener?.onItemLongClick(position, item)
        }

        // 管理员命令
        popupWindow.onShieldClickListener = {
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_SHIELD)
        }
        popupWindow.onBlackRoomClickListener = {
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_BLACK_ROOM)
        }
        popupWindow.onDeleteClickListener = { // 命令：删除
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_DELETE)
        }
        popupWindow.onDeleteAllClickListener = { // 命令：删除全部
            onAdminClickListener?.onAdminClick(position, item, AdminClickType.TYPE_ADMIN_DELETE_ALL)
        }


        // targetView is the row's text view as passed by every image-style branch. The coordinates
        // come from the row itself.
        popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, menuLocation.x, menuLocation.y)
    }
}
