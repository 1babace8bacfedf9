/*
 * Binds one movie into an ad-style landscape card. The landscape banner image is loaded through
 * loadImageWithTextHolder with the hintText view, the name is shown beneath it, and a tap on the
 * card is forwarded to the listener as a movie click.
 */
package com.alralio.ou.view.play_list_recycler.ads

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.uty.loadImageWithTextHolder
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener

class AdsItemViewHolder(private val mItemView: View) :
    RecyclerView.ViewHolder(mItemView) {

    fun bind(data: MovieData, listener: PlayListItemClickListener) {

        mItemView.findViewById<ImageView>(R.id.adsLandscapeImg).apply {
            loadImageWithTextHolder(
                this,
                mItemView.findViewById<MaterialTextView>(R.id.hintText),
                data.landscapeBannerImage,
                data.name ?: ""
            )
        }

        mItemView.findViewById<MaterialTextView>(R.id.adsText).apply {
            text = data.name ?: ""
        }

        mItemView.setOnClickListener { listener.onClick(data) }


    }

}
