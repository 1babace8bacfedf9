/*
 * Turns one fixed list of movies into cells that all share one layout and holder kind, chosen from
 * the row's RECYCLER_TYPE when a holder is created. Binding then matches the holder's class and
 * passes it the movie at that position with the shared click listener.
 */
package com.alralio.ou.adapter.home.play_list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener
import com.alralio.ou.view.play_list_recycler.RECYCLER_TYPE
import com.alralio.ou.view.play_list_recycler.ads.AdsItemViewHolder
import com.alralio.ou.view.play_list_recycler.banner_item.BannerItemViewHolder
import com.alralio.ou.view.play_list_recycler.landscape.LandscapeItemViewHolder
import com.alralio.ou.view.play_list_recycler.portrait.PortraitItemViewHolder
import com.alralio.ou.view.play_list_recycler.slider.SliderItemViewHolder
import com.alralio.ou.view.play_list_recycler.two_row_landscape.TwoRowLandscapeItemViewHolder
import com.alralio.ou.view.play_list_recycler.two_row_portrait.TwoRowPortraitItemViewHolder

/**
 * The movies of one playlist row; every item of a row has the same look, chosen by the row's
 * RECYCLER_TYPE. The list is held as given, so the row holders build a new adapter per bind.
 */
class PlayListItemAdapter(
    private val data: List<MovieData>,
    private val type: RECYCLER_TYPE,
    private val listener: PlayListItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position reports the same view type, so RecyclerView treats all cells as one kind and
     * may reuse any holder at any position.
     */
    override fun getItemViewType(position: Int): Int = type.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The branch follows the row's type, not viewType. Because this when has no else, adding a
        // RECYCLER_TYPE constant stops it compiling until that constant gets a layout and holder.
        return when (type) {
            // Passing parent with attachToRoot false gives the cell its layout params without
            // adding it, since RecyclerView adds the view itself.
            RECYCLER_TYPE.PORTRAIT -> PortraitItemViewHolder(
                inflater.inflate(R.layout.playlist_portrait_layout, parent, false)
            )
            RECYCLER_TYPE.LANDSCAPE -> LandscapeItemViewHolder(
                inflater.inflate(R.layout.playlist_landscape_layout, parent, false)
            )
            RECYCLER_TYPE.TWO_ROW_LANDSCAPE -> TwoRowLandscapeItemViewHolder(
                inflater.inflate(R.layout.playlist_two_row_landscape_layout, parent, false)
            )
            RECYCLER_TYPE.ADS_LANDSCAPE -> AdsItemViewHolder(
                inflater.inflate(R.layout.playlist_ads_landscape_layout, parent, false)
            )
            RECYCLER_TYPE.TWO_ROW_PORTRAIT -> TwoRowPortraitItemViewHolder(
                inflater.inflate(R.layout.playlist_two_row_portrait_layout, parent, false)
            )
            RECYCLER_TYPE.BANNER_LANDSCAPE -> BannerItemViewHolder(
                inflater.inflate(R.layout.playlist_item_with_banner_layout, parent, false)
            )
            RECYCLER_TYPE.SLIDER -> SliderItemViewHolder(
                inflater.inflate(R.layout.playlist_slider_layout, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position stays within 0 until data.size, because getItemCount reports data.size.
        val item = data[position]
        // Every holder built above matches a branch; a holder of any other class would stay
        // unbound.
        when (holder) {
            is PortraitItemViewHolder -> holder.bind(item, listener)
            is LandscapeItemViewHolder -> holder.bind(item, listener)
            is TwoRowLandscapeItemViewHolder -> holder.bind(item, listener)
            is AdsItemViewHolder -> holder.bind(item, listener)
            is TwoRowPortraitItemViewHolder -> holder.bind(item, listener)
            is BannerItemViewHolder -> holder.bind(item, listener)
            is SliderItemViewHolder -> holder.bind(item, listener)
        }
    }

    /**
     * An empty list gives a row with no cells and creates no holders.
     */
    override fun getItemCount(): Int = data.size
}
