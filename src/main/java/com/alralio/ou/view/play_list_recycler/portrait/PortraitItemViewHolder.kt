/*
 * Fills one portrait movie cell: the portrait image, the hint view and the name go to
 * loadImageWithTextHolder, the name becomes the caption, and a tap anywhere on the cell passes
 * this movie to the listener.
 */
package com.alralio.ou.view.play_list_recycler.portrait

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.uty.loadImageWithTextHolder
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener

class PortraitItemViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView)
{
    fun bind(data: MovieData, listener: PlayListItemClickListener)
    {
        mItemView.run {

            findViewById<ImageView>(R.id.portraitImg).run {
                // Inside this run block, this is the ImageView, so the hint is looked up from
                // mItemView to search the whole cell.
                val hintRotate = mItemView.findViewById<MaterialTextView>(R.id.hintRotateText)
                loadImageWithTextHolder(this,hintRotate, data.portraitImage, data.name ?: "")
            }
            findViewById<MaterialTextView>(R.id.portraitText).run {
                text = data.name ?: ""
            }
            // Set again on each bind so a reused cell reports only the movie it now shows.
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {

                    listener.onClick(data)
                }

            })
        }
    }
}
