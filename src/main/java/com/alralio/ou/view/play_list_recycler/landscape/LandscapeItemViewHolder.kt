/*
 * Fills one landscape movie cell: the landscape image and name go to loadImageWithTextHolder with
 * the image and hint views, the name becomes the caption, and a tap on the whole cell passes this
 * movie to the listener.
 */
package com.alralio.ou.view.play_list_recycler.landscape

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.uty.loadImageWithTextHolder
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener

class LandscapeItemViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView)
{
    fun bind(data: MovieData, listener: PlayListItemClickListener)
    {
        mItemView.run {
            val imageView = findViewById<ImageView>(R.id.landscapeImg)
            val hint = findViewById<MaterialTextView>(R.id.hintText)
            loadImageWithTextHolder(imageView,hint, data.landscapeImage, data.name ?: "")
            findViewById<MaterialTextView>(R.id.landscapeText).run {
                // A null name shows as an empty caption, the same fallback handed to the image
                // loader.
                text = data.name ?: ""
            }

            // The click listener is replaced on every bind, so a reused cell reports only its
            // current movie.
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    listener.onClick(data)
                }

            })
        }
    }
}
