/*
 * Binds one movie into a banner card. The landscape image is loaded through
 * loadImageWithTextHolder with the hintText view and the name, the name is also shown as the
 * caption, and a tap on the whole card is sent to onClick.
 */
package com.alralio.ou.view.play_list_recycler.banner_item

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.uty.loadImageWithTextHolder
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener

class BannerItemViewHolder(private val mItemView: View) :
    RecyclerView.ViewHolder(mItemView) {

    /**
     * Views are looked up on every bind rather than cached in fields.
     */
    fun bind(data: MovieData, listener: PlayListItemClickListener) {

        mItemView.findViewById<ImageView>(R.id.itemWithBannerImg).apply {
            loadImageWithTextHolder(
                this,
                mItemView.findViewById<MaterialTextView>(R.id.hintText),
                data.landscapeImage,
                data.name ?: ""
            )
        }

        mItemView.findViewById<MaterialTextView>(R.id.itemWithBannerText).apply {
            text = data.name ?: ""
        }

        mItemView.setOnClickListener { listener.onClick(data) }


    }

}
