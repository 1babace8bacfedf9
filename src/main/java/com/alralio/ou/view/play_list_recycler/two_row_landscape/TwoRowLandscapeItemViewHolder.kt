/*
 * Binds one movie to a cell of the two-row landscape grid. Its landscape image is loaded with the
 * movie name as hint text, or an empty string when the name is null. A tap on the cell passes the
 * movie to the listener.
 */
package com.alralio.ou.view.play_list_recycler.two_row_landscape

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.uty.loadImageWithTextHolder
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener

class TwoRowLandscapeItemViewHolder(private val mItemView: View) :
    RecyclerView.ViewHolder(mItemView) {

    fun bind(data: MovieData, listener: PlayListItemClickListener) {
        val image: ImageView = mItemView.findViewById(R.id.landscapeImg)
        val hint: MaterialTextView = mItemView.findViewById(R.id.hintText)
        loadImageWithTextHolder(image, hint, data.landscapeImage, data.name ?: "")

        // The handler is reset on every bind, so a recycled cell reports its current movie.
        mItemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onClick(data)
            }
        })

    }

}
