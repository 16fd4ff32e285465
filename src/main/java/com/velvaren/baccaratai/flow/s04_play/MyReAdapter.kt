/*
 * Turns a list of result codes into a list of icons in a RecyclerView. Each item is inflated from
 * layout_list_item, and on bind the Holder reads the code at that position and picks the banker,
 * player or tie drawable; the item count is the size of the same list.
 */
package com.velvaren.baccaratai.flow.s04_play

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.velvaren.baccaratai.R

class MyReAdapter(private val mDataSet: ArrayList<String>) : RecyclerView.Adapter<MyReAdapter.Holder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_list_item,parent,false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setItem(position)
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var img: ImageView = itemView.findViewById(R.id.item)

        fun setItem(position: Int){
            // Matching ignores case, so "b" and "B" both give the banker icon. "W" shows the same
            // tie drawable as "T"; a code matching none of the four sets no image, leaving the
            // view as it was.
            if(mDataSet[position].equals("B", ignoreCase = true)){
                img.setImageResource(R.drawable.banker)
            }else if(mDataSet[position].equals("P", ignoreCase = true)){
                img.setImageResource(R.drawable.player)
            }else if(mDataSet[position].equals("T", ignoreCase = true)){
                img.setImageResource(R.drawable.tie)
            }else if(mDataSet[position].equals("W", ignoreCase = true)){
                img.setImageResource(R.drawable.tie)
            }
        }
    }
}
