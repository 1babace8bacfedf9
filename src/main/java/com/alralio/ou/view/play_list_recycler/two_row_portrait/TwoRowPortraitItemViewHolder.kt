/*
 * Binds one MovieData entry into an item view of a portrait playlist grid. It loads the portrait
 * image with a text placeholder, shows the name as a caption, and forwards taps to the shared
 * click listener.
 */
package com.alralio.ou.view.play_list_recycler.two_row_portrait

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.uty.loadImageWithTextHolder
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener

//TwoRowPortraitItemViewHolder is a standard viewHolder that we use for the items of a two-row portrait recycler
class TwoRowPortraitItemViewHolder(val mItemView: View) : RecyclerView.ViewHolder(mItemView) {

    fun bind(
        data: MovieData,
        listener: PlayListItemClickListener
    ) {
        val imageView = mItemView.findViewById<ImageView>(R.id.twoRowPortraitImg)
        val textView = mItemView.findViewById<MaterialTextView>(R.id.hintText)

        // A null name becomes an empty string for the placeholder text, while the caption below
        // receives the possibly null name as is.
        loadImageWithTextHolder(imageView, textView, data.portraitImage, data.name ?: "")

        mItemView.findViewById<TextView>(R.id.twoRowText).text = data.name

        // Each bind replaces the previous click listener, so a recycled view reports the data it
        // was last bound to.
        mItemView.setOnClickListener {
            listener.onClick(data)
        }
    }
}
