package com.alralio.ou.adapter.home.play_list

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.alralio.ou.R
import com.alralio.ou.data.model.PlaylistItemData
import com.alralio.ou.databinding.AdmobBannerLayoutBinding
import com.alralio.ou.databinding.PlaylistItemCardLayoutBinding
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener
import com.alralio.ou.view.play_list_recycler.RECYCLER_TYPE
import com.alralio.ou.view.play_list_recycler.RecentlyWatchedViewHolder
import com.alralio.ou.view.play_list_recycler.ads.AdsLandscapeRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.banner_item.ItemWithBannerRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.landscape.LandscapeRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.portrait.PortraitRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.slider.SliderRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.two_row_landscape.TwoRowLandscapeRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.two_row_portrait.TwoRowPortraitRecyclerViewHolder

/**
 * The rows of one category page: playlists laid out by their type (RECYCLER_TYPE 1..7), the
 * recently watched row and the banner ad rows the data source puts after every two rows.
 * Slider rows on screen advance by themselves between restartSliders() and stopSliders().
 */
class PlayListAdapter(private val listener: PlayListItemClickListener) :
    PagedListAdapter<PlaylistItemData, RecyclerView.ViewHolder>(playListItemDiff) {

    companion object {
        // Row kinds beside the RECYCLER_TYPE codes 1..7.
        private const val TYPE_RECENTLY_WATCHED = 100
        private const val TYPE_ADS = 101
        private const val TYPE_EMPTY = 102
        /**
         * Five seconds between slides; restartSliders also waits one full interval before the
         * first.
         */
        private const val SLIDE_INTERVAL_MS = 5000L
    }

    // All rows share one pool, handed to every row holder.
    private val viewPool = RecyclerView.RecycledViewPool()

    // Slider rows currently attached to the window; only these are advanced.
    private val attachedSliders = mutableSetOf<SliderRecyclerViewHolder>()
    /**
     * Bound to the main looper, so ticks run on the thread that adds and removes attached sliders.
     */
    private val sliderHandler = Handler(Looper.getMainLooper())
    private val slideRunnable = object : Runnable {
        override fun run() {
            attachedSliders.forEach { slideToNext(it) }
            // The runnable reposts itself, so ticks continue until stopSliders or restartSliders
            // removes it.
            sliderHandler.postDelayed(this, SLIDE_INTERVAL_MS)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null is a placeholder not loaded yet.
        val item = getItem(position) ?: return TYPE_EMPTY
        // Order decides the row kind: the ad flag wins over everything, then recently watched,
        // then a playlist.
        return when {
            item.ads -> TYPE_ADS
            item.recentlyWatchItems != null -> TYPE_RECENTLY_WATCHED
            item.items != null -> {
                val type = item.items.type
                // An unknown type falls back to the plain landscape row rather than hiding it.
                RECYCLER_TYPE.values().firstOrNull { it.type == type }?.type
                    ?: RECYCLER_TYPE.LANDSCAPE.type
            }
            else -> TYPE_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Ad and empty rows are handled before the card layout is inflated, so it is only built
        // for rows that use it.
        if (viewType == TYPE_ADS) {
            return AdsBannerViewHolder(AdmobBannerLayoutBinding.inflate(inflater, parent, false))
        }
        if (viewType == TYPE_EMPTY) {
            return EmptyViewHolder(View(parent.context))
        }
        val binding = PlaylistItemCardLayoutBinding.inflate(inflater, parent, false)
        return when (viewType) {
            // Every card holder gets the same viewPool, so inner lists share recycled views across
            // rows.
            TYPE_RECENTLY_WATCHED -> RecentlyWatchedViewHolder(binding, viewPool)
            RECYCLER_TYPE.PORTRAIT.type -> PortraitRecyclerViewHolder(binding, viewPool)
            RECYCLER_TYPE.TWO_ROW_LANDSCAPE.type -> TwoRowLandscapeRecyclerViewHolder(binding, viewPool)
            RECYCLER_TYPE.ADS_LANDSCAPE.type -> AdsLandscapeRecyclerViewHolder(binding, viewPool)
            RECYCLER_TYPE.TWO_ROW_PORTRAIT.type -> TwoRowPortraitRecyclerViewHolder(binding, viewPool)
            RECYCLER_TYPE.BANNER_LANDSCAPE.type -> ItemWithBannerRecyclerViewHolder(binding, viewPool)
            RECYCLER_TYPE.SLIDER.type -> SliderRecyclerViewHolder(binding, viewPool)
            else -> LandscapeRecyclerViewHolder(binding, viewPool)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Ad and empty holders match no branch: the ad loads in its holder's init and an empty row
        // shows nothing.
        when (holder) {
            is RecentlyWatchedViewHolder -> item.recentlyWatchItems?.let { holder.bind(it, listener) }
            is PortraitRecyclerViewHolder -> item.items?.let { holder.bind(it, listener) }
            is LandscapeRecyclerViewHolder -> item.items?.let { holder.bind(it, listener) }
            is TwoRowLandscapeRecyclerViewHolder -> item.items?.let { holder.bind(it, listener) }
            is AdsLandscapeRecyclerViewHolder -> item.items?.let { holder.bind(it, listener) }
            is TwoRowPortraitRecyclerViewHolder -> item.items?.let { holder.bind(it, listener) }
            is ItemWithBannerRecyclerViewHolder -> item.items?.let { holder.bind(it, listener) }
            is SliderRecyclerViewHolder -> item.items?.let { holder.bind(it, listener) }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is SliderRecyclerViewHolder) attachedSliders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is SliderRecyclerViewHolder) attachedSliders.remove(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The page's list is gone, so nothing is left to slide.
        stopSliders()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Starts the slide timer afresh; calling it twice never runs two timers.
     */
    fun restartSliders() {
        sliderHandler.removeCallbacks(slideRunnable)
        // The first slide comes a full interval after this call, not at once.
        sliderHandler.postDelayed(slideRunnable, SLIDE_INTERVAL_MS)
    }

    /**
     * Drops the pending tick only; attachedSliders stays, so restartSliders resumes the same rows.
     */
    fun stopSliders() {
        sliderHandler.removeCallbacks(slideRunnable)
    }

    /**
     * Scrolls a slider row so its next movie starts at the left edge; after the last movie it
     * goes back to the first.
     */
    private fun slideToNext(holder: SliderRecyclerViewHolder) {
        val recycler = holder.itemView.findViewById<RecyclerView>(R.id.playListItemRecycler) ?: return
        val layoutManager = recycler.layoutManager as? LinearLayoutManager ?: return
        val count = recycler.adapter?.itemCount ?: 0
        // A finger on the row wins over the timer.
        if (count < 2 || recycler.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        // Example: 6 movies with movie 5 fully visible wraps to 0; with movie 3 first visible, it
        // goes to 4.
        val next = if (layoutManager.findLastCompletelyVisibleItemPosition() == count - 1) 0
        else layoutManager.findFirstVisibleItemPosition() + 1
        // Snapping to start keeps each slide, including the jump back to 0, aligned to the left
        // edge.
        val scroller = object : LinearSmoothScroller(recycler.context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = next
        // A fresh scroller each tick, as a SmoothScroller instance is meant to be started only
        // once.
        layoutManager.startSmoothScroll(scroller)
    }

    /**
     * A banner ad row; the ad is requested once per holder, and recycled holders keep it.
     */
    class AdsBannerViewHolder(binding: AdmobBannerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Each new holder requests its own ad, so the number of requests follows how many ad
            // holders get created.
            binding.adView.loadAd(AdRequest.Builder().build())
        }
    }

    // Holds the place of a row not loaded yet; it takes no space.
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

/**
 * A row is the same row when its kind (ads, recently watched or playlist) and playlist id match;
 * content uses data-class equality, so changed movies or watch progress rebind the row.
 */
val playListItemDiff = object : DiffUtil.ItemCallback<PlaylistItemData>() {
    override fun areItemsTheSame(oldItem: PlaylistItemData, newItem: PlaylistItemData): Boolean {
        // Ids compare as nullable: two ad rows, or two recently watched rows, both without items,
        // count as the same row.
        return oldItem.ads == newItem.ads &&
                (oldItem.recentlyWatchItems == null) == (newItem.recentlyWatchItems == null) &&
                oldItem.items?.id == newItem.items?.id
    }

    override fun areContentsTheSame(oldItem: PlaylistItemData, newItem: PlaylistItemData): Boolean {
        return oldItem == newItem
    }
}
