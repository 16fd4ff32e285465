/*
 * Binds a list of DataRoom entries to rows of the choose-room list, inflating one row layout per
 * entry. Each row shows the room name and its value as a percentage. It also picks an animation,
 * status text and colour by the band the value falls in. Tapping the animation sends the row's
 * name, value and tableIndex to the Contract. Binds and clicks both read mDataSet by position, so
 * the list must match what the RecyclerView was last told.
 */
package com.velvaren.baccaratai.flow.s03_choose_room

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.velvaren.baccaratai.Contract
import com.velvaren.baccaratai.Model.DataRoom
import com.velvaren.baccaratai.R

import java.util.ArrayList

/**
 * mContext is used only to resolve the status colours, and nContract receives the row taps.
 */
class Adapter(
    private val mDataSet: ArrayList<DataRoom>,
    private val nContract: Contract,
    private val mContext: Context
) : RecyclerView.Adapter<Adapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies the row's layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_list_item_choose_room, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setItem(position)
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvRoom: TextView = itemView.findViewById(R.id.tvRoom)
        var tvDetailRoom: TextView = itemView.findViewById(R.id.tvDetailRoom)
        var animationView: LottieAnimationView = itemView.findViewById(R.id.animation_view)
        var tvPercent: TextView = itemView.findViewById(R.id.tvPercent)

        /**
         * Sets every view on each call, because a recycled holder still shows the previous row's
         * animation, text and colour.
         */
        fun setItem(position: Int) {
            tvRoom.text = mDataSet[position].name

            //Add percentage of room
            tvPercent.text = "ឱកាសឈ្នះ : ${mDataSet[position].value} %"

            // Bands the integer form of value, with both ends of each range inclusive. For
            // example, 65 or 70 gives yellow, 71 or more gives green, and 60, 0 or a negative
            // value falls to red.
            when (mDataSet[position].value.toInt()) {
                in 61..70 -> {
                    animationView.setAnimation("play_yellow.json")
                    tvDetailRoom.text = "ស្ថានភាព : គ្រប់គ្រាន់ដើម្បីលេង"
                    tvDetailRoom.setTextColor(
                        mContext.resources.getColor(R.color.gradientLightYellow)
                    )
                }
                in 71..Int.MAX_VALUE -> {
                    animationView.setAnimation("play_green.json")
                    tvDetailRoom.text = "ស្ថានភាព : ត្រូវបានណែនាំអោយលេង"
                    tvDetailRoom.setTextColor(
                        mContext.resources.getColor(R.color.Green)
                    )

                }
                else -> {
                    animationView.setAnimation("play_red.json")
                    tvDetailRoom.text = "ស្ថានភាព : មិនត្រូវបានណែនាំអោយលេងទេ។"
                    tvDetailRoom.setTextColor(
                        mContext.resources.getColor(R.color.red)
                    )
                }
            }

            // The listener is replaced on each bind and reports this row's name, value and table
            // index.
            animationView.setOnClickListener {
                nContract.onClick(mDataSet[position].name, mDataSet[position].value,mDataSet[position].tableIndex)
            }
        }
    }
}
