/*
 * A RecyclerView adapter that mixes three kinds of rows in one list: a header with the latest draw
 * result, a title row with an update time, and ranked code rows that show an amount. Each
 * ItemEntity carries its own itemType, and onItemViewType hands that value back to the library.
 * The library then picks the listener registered for that type to inflate and bind the row. The
 * constructor values regionType and codeType are fixed for the adapter's lifetime and are read on
 * every bind, so changing either needs a new adapter. Rows are built through ItemEntity's
 * companion factories, which fill only the fields their type reads.
 */
package com.pririra.livesix.ui.popularbuy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setKeyWordWithoutClick
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemHotBuyCodeBinding
import com.pririra.livesix.databinding.ItemHotBuyOpenResultBinding
import com.pririra.livesix.databinding.ItemHotBuyTitleBinding
import com.pririra.livesix.ui.marksix.bean.ResultTopResponseBean
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import com.pririra.livesix.ui.popularbuy.api.bean.AmountResponseBean

/**
 * A regionType of 2 gives the result title the hk_bet prefix and any other value gives mo_bet. A
 * codeType of 2 shows code rows as zodiac signs and any other value shows them as coloured balls.
 */
class PopularBuyingListAdapter(private val regionType: Int, private val codeType: Int) :
  BaseMultiItemAdapter<PopularBuyingListAdapter.ItemEntity>() {
  init {
    // Each chained addItemType links one type constant to a listener that creates and binds its
    // holder. Every onCreate inflates with attachToRoot false because RecyclerView attaches the
    // row view itself.
    addItemType(
      ItemEntity.OPEN_RESULT_TYPE,
      object :
        OnMultiItemAdapterListener<ItemEntity, ResultVH> {
        override fun onCreate(
          context: Context,
          parent: ViewGroup,
          viewType: Int
        ): ResultVH {
          val binding =
            ItemHotBuyOpenResultBinding.inflate(LayoutInflater.from(context), parent, false)
          return ResultVH(binding)
        }

        override fun onBind(holder: ResultVH, position: Int, item: ItemEntity?) {
          val prefix = if (regionType == 2) {
            holder.binding.tvResultTitle.context.getString(R.string.hk_bet)
          } else {
            holder.binding.tvResultTitle.context.getString(R.string.mo_bet)
          }
          // When the item or its result is missing, the issue number falls back to an empty
          // string, so the title still renders with just the prefix.
          val content =
            prefix + holder.binding.tvResultTitle.context
              .getString(R.string.lottery_results_of_library, item?.resultBean?.issueNum ?: "")

          // The issue number is passed as the keyword together with the colour resource
          // color_E12D2D, so that part of the title is styled apart from the rest.
          holder.binding.tvResultTitle.setKeyWordWithoutClick(
            content,
            item?.resultBean?.issueNum ?: "",
            R.color.color_E12D2D
          )
          // The same openCodeList feeds both the ball row and the sxwx option row, so the two rows
          // always describe the same draw.
          holder.binding.ballRowView.setBallList(item?.resultBean?.openCodeList)
          holder.binding.ballOptionRowViewSxwx.setList(
            BallOptionRowView.TYPE.sxwx,
            item?.resultBean?.openCodeList
          )
        }

      })
      .addItemType(
        ItemEntity.TITLE_TYPE,
        object :
          OnMultiItemAdapterListener<ItemEntity, TitleVH> {
          override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
          ): TitleVH {
            val binding =
              ItemHotBuyTitleBinding.inflate(LayoutInflater.from(context), parent, false)
            return TitleVH(binding)
          }

          override fun onBind(holder: TitleVH, position: Int, item: ItemEntity?) {
            // A null item or a null update time also counts as empty here, so the time line is
            // hidden rather than showing a blank value.
            if (item?.updateTime.isNullOrEmpty()) {
              holder.binding.tvUpdateTime.visibility = View.GONE
            } else {
              holder.binding.tvUpdateTime.visibility = View.VISIBLE
              // Only the hour and minute of updateTime are shown; a null result from formatting
              // becomes an empty string in the message.
              val formatDate = item?.updateTime?.getFormatDate("HH:mm")
              holder.binding.tvUpdateTime.text = holder.binding.tvUpdateTime.context
                .getString(R.string.data_updated_every_hour, formatDate ?: "")
            }

          }

        })
      .addItemType(
        ItemEntity.CODE_TYPE,
        object :
          OnMultiItemAdapterListener<ItemEntity, CodeVH> {
          override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
          ): CodeVH {
            val binding =
              ItemHotBuyCodeBinding.inflate(LayoutInflater.from(context), parent, false)
            return CodeVH(binding)
          }

          override fun onBind(holder: CodeVH, position: Int, item: ItemEntity?) {
            // codeRank is zero-based. Ranks 0 to 2 show the top-three icons, and every other rank
            // shows text of rank plus one, so codeRank 3 displays "4". A null rank also falls to
            // else and displays "1". Every branch sets both views' visibility because holders are
            // reused across positions.
            when (item?.codeRank) {
              0 -> {
                holder.binding.tvRank.visibility = View.GONE
                holder.binding.ivRank.visibility = View.VISIBLE
                holder.binding.ivRank.setImageResource(R.drawable.icon_rank_top_1)
              }

              1 -> {
                holder.binding.tvRank.visibility = View.GONE
                holder.binding.ivRank.visibility = View.VISIBLE
                holder.binding.ivRank.setImageResource(R.drawable.icon_rank_top_2)
              }

              2 -> {
                holder.binding.tvRank.visibility = View.GONE
                holder.binding.ivRank.visibility = View.VISIBLE
                holder.binding.ivRank.setImageResource(R.drawable.icon_rank_top_3)
              }

              else -> {
                holder.binding.tvRank.visibility = View.VISIBLE
                holder.binding.tvRank.text = ((item?.codeRank ?: 0) + 1).toString()
                holder.binding.ivRank.visibility = View.GONE
              }

            }

            // Each branch of this if shows one layout and hides the other, so a recycled holder
            // never keeps the previous row's layout.
            if (codeType == 2) {
              holder.binding.flBall.visibility = View.GONE
              holder.binding.llZodiac.visibility = View.VISIBLE
              holder.binding.tvZodiac.text = item?.codeBean?.value
              val zodiacResId = getZodiacResId(item?.codeBean?.value)
              // getZodiacResId returns 0 for any name it does not map, and then the icon is hidden
              // while the text still shows the raw value.
              if (zodiacResId == 0) {
                holder.binding.ivZodiac.visibility = View.GONE
              } else {
                holder.binding.ivZodiac.visibility = View.VISIBLE
                holder.binding.ivZodiac.setImageResource(zodiacResId)
              }
            } else {
              holder.binding.flBall.visibility = View.VISIBLE
              holder.binding.llZodiac.visibility = View.GONE

              holder.binding.tvBall.text = item?.codeBean?.value
              // backgroundType values 1, 2 and 3 pick the red, green and blue ball drawables. Any
              // other value, or null, hides the ball image and leaves only the number.
              when (item?.codeBean?.backgroundType) {
                1 -> {
                  holder.binding.ivBall.visibility = View.VISIBLE
                  holder.binding.ivBall.setImageResource(R.drawable.ic_ball_red)
                }

                2 -> {
                  holder.binding.ivBall.visibility = View.VISIBLE
                  holder.binding.ivBall.setImageResource(R.drawable.ic_ball_green)
                }

                3 -> {
                  holder.binding.ivBall.visibility = View.VISIBLE
                  holder.binding.ivBall.setImageResource(R.drawable.ic_ball_blue)
                }

                else -> {
                  holder.binding.ivBall.visibility = View.GONE
                }

              }
            }
            // A missing code or amount shows "0" instead of the text "null".
            holder.binding.tvMoney.text = "${item?.codeBean?.payAmount ?: 0}"

          }

        })
      .onItemViewType { position, list ->
        list[position].itemType
      }

  }

  /** Maps a zodiac name to its icon, or 0 when there is none. */
  @DrawableRes
  private fun getZodiacResId(zodiac: String?) = when (zodiac) {
    "鼠" -> R.drawable.icon_zodiac_mouse
    "虎" -> R.drawable.icon_zodiac_tiger
    "兔" -> R.drawable.icon_zodiac_rabbit
    "龍" -> R.drawable.icon_zodiac_dragon
    "蛇" -> R.drawable.icon_zodiac_snake
    "羊" -> R.drawable.icon_zodiac_goat
    "馬" -> R.drawable.icon_zodiac_horse
    "牛" -> R.drawable.icon_zodiac_ox
    "猴" -> R.drawable.icon_zodiac_monkey
    "雞" -> R.drawable.icon_zodiac_chicken
    "豬" -> R.drawable.icon_zodiac_pig
    "狗" -> R.drawable.icon_zodiac_dog

    else -> 0
  }

  /**
   * One row model covers all three row kinds; fields not used by a row's itemType stay null.
   */
  data class ItemEntity(
    val itemType: Int,
    val resultBean: ResultTopResponseBean?,
    val codeBean: AmountResponseBean.AmountBean?,
    val codeRank: Int?,
    val ruleUrl: String?,
    val updateTime: String?
  ) {
    companion object {

      fun createOpenResultBean(resultBean: ResultTopResponseBean) =
        ItemEntity(OPEN_RESULT_TYPE, resultBean, null, null, null, null)

      fun createTitleBean(ruleUrl: String?, updateTime: String?) =
        ItemEntity(TITLE_TYPE, null, null, null, ruleUrl, updateTime)

      fun createCodeBean(codeBean: AmountResponseBean.AmountBean, codeRank: Int) =
        ItemEntity(CODE_TYPE, null, codeBean, codeRank, null, null)

      /**
       * These constants double as RecyclerView view types, so they must stay distinct.
       */
      const val OPEN_RESULT_TYPE = 0
      const val TITLE_TYPE = 1
      const val CODE_TYPE = 2
    }
  }

  /**
   * Each holder keeps its view binding so onBind can reach the row's views without looking them up
   * again.
   */
  class ResultVH(val binding: ItemHotBuyOpenResultBinding) : RecyclerView.ViewHolder(binding.root)
  class CodeVH(val binding: ItemHotBuyCodeBinding) : RecyclerView.ViewHolder(binding.root)
  class TitleVH(val binding: ItemHotBuyTitleBinding) : RecyclerView.ViewHolder(binding.root)

}
