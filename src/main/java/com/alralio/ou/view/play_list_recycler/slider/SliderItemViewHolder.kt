/*
 * Binds one movie to a slider cell. It loads the landscape image into the image view, passing the
 * movie name as fallback text for the hint view, shows the name as a caption and sends taps on the
 * whole cell to the listener.
 */
package com.alralio.ou.view.play_list_recycler.slider

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.uty.loadImageWithTextHolder
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener

class SliderItemViewHolder(private val mItemView: View) :
    RecyclerView.ViewHolder(mItemView) {

    fun bind(data: MovieData, listener: PlayListItemClickListener) {
        val image: ImageView = mItemView.findViewById(R.id.sliderImg)
        val hint: MaterialTextView = mItemView.findViewById(R.id.hintText)
        // A null name becomes an empty string, both for the image hint and for the caption below.
        loadImageWithTextHolder(image, hint, data.landscapeImage, data.name ?: "")

        val text: TextView = mItemView.findViewById(R.id.sliderText)
        text.text = data.name ?: ""
        // The click handler is replaced on every bind, so a recycled cell reports the movie it
        // currently shows.
        mItemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onClick(data)
            }
        })

    }

}
