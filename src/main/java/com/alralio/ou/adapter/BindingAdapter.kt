/*
 * Maps layout attribute values onto views as Android data-binding adapters: the generated binding
 * code calls each @JvmStatic function when an attribute's bound expression changes, passing the
 * target view and the value. The functions turn booleans, lists, STATE values, durations, HTML and
 * image URLs into visibility, text, drawables, tabs, chips, shimmer state and list submissions.
 * Adapters that declare two values for one attribute receive the previous value first and the new
 * one after, and they use the pair to skip work such as reloading an unchanged image. The object
 * keeps no state between calls, and each call only touches the view it is given.
 */
package com.alralio.ou.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.alralio.ou.R
import com.alralio.ou.data.ChipData
import com.alralio.ou.data.network.STATE
import com.alralio.ou.databinding.MovieCategoryChipLayoutBinding
import com.alralio.ou.uty.ChipItemClickListener
import com.alralio.ou.uty.GlideApp

import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The suppression covers the casts in setSubmitList, where the adapter and the list are forced to
 * Any element types before submitList.
 */
@Suppress("UNCHECKED_CAST")
object BindingAdapter {

    @BindingAdapter("isVisible")
    @JvmStatic
    fun isVisible(view: View, isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view gives up its layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    //set visibility with if the given list empty or not
    @BindingAdapter("isVisibleWithList")
    @JvmStatic
    fun <T : List<*>> isVisibleWithList(view: View, list: T?) {
        // Null and empty lists both hide the view; a list holding only null elements still counts
        // as non-empty and shows it.
        view.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    //set isActivated, treating null as not activated
    @BindingAdapter("isActivated")
    @JvmStatic
    fun setActivated(view: View, isActivated: Boolean?) {
        view.isActivated = isActivated ?: false
    }

    //set movie Caption using duration and season
    @BindingAdapter(value = ["movieDuration", "movieSeason"], requireAll = false)
    @JvmStatic
    fun setCaption(
        textView: TextView,
        duration: String? = null,
        season: String? = null
    ) {
        // With requireAll = false, an unset attribute arrives as null; the view is hidden only
        // when both values are null or blank.
        if (!duration.isNullOrBlank() || !season.isNullOrBlank()) {
            //if duration is not blank
            if (!duration.isNullOrBlank()) {
                try {
                    // Duration is read as milliseconds; a non-numeric string throws here, the
                    // catch swallows it, and the text and visibility stay as they were.
                    val durationLong = duration.toLong()
                    val hours = TimeUnit.MILLISECONDS.toHours(durationLong)
                    // Modulo 60 keeps minutes within 0 to 59 because whole hours are shown
                    // separately: 5,400,000 ms gives 1 hour and 30 minutes, while 1,800,000 ms
                    // gives 0 hours and only the minute string.
                    val minutes = (TimeUnit.MILLISECONDS.toMinutes(durationLong) % 60)
                    val resource = textView.context.resources
                    val minText = resource.getString(R.string.movie_duration_minute, minutes)
                    textView.text = if (hours != 0L) {
                        resource.getString(R.string.movie_duration_hour, hours)
                                .plus(" ").plus(minText)
                    } else {
                        minText
                    }
                    textView.visibility = View.VISIBLE
                } catch (_: Exception) {
                }
            }
            //if season is not blank
            if (!season.isNullOrBlank()) {
                // This runs after the duration branch, so when both values are given the season
                // replaces the duration text.
                textView.text = season
                textView.visibility = View.VISIBLE
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    //set chip list to the list viewGroup
    @BindingAdapter(value = ["chips", "chipItemClickListener"], requireAll = true)
    @JvmStatic
    fun setChips(
        chipGroup: ChipGroup,
        data: List<ChipData>?,
        listener: ChipItemClickListener?
    ) {
        val inflater = LayoutInflater.from(chipGroup.context)
        // The group is cleared first, so a rebind shows each chip once; a null list leaves it empty.
        chipGroup.removeAllViews()
        data?.forEach { chipData ->
            val chipBinding = MovieCategoryChipLayoutBinding.inflate(inflater, chipGroup, false)
            chipBinding.text = chipData.name
            // A tap hands the tapped view and this chip's own ChipData to the listener; with a
            // null listener, tapping the chip does nothing.
            chipBinding.categoryChip.setOnClickListener {
                listener?.onClick(it, chipData)
            }
            chipGroup.addView(chipBinding.root)
            // Applies the chip's text binding now instead of on the next frame, so the chip is
            // measured with its label.
            chipBinding.executePendingBindings()
        }
    }

    //set error image or empty image
    @BindingAdapter("app:error_image")
    @JvmStatic
    fun setErrorImage(imageView: ImageView, state: STATE?) {
        // Null and any state not listed here fall back to the error icon.
        val drawable = when (state) {
            STATE.ERROR -> ContextCompat.getDrawable(
                imageView.context,
                R.drawable.ic_error_alert
            )
            STATE.NO_CONNECTION ->
                ContextCompat.getDrawable(
                    imageView.context,
                    R.drawable.ic_signal
                )
            STATE.EMPTY ->
                ContextCompat.getDrawable(
                    imageView.context,
                    R.drawable.ic_empty
                )
            else -> {
                ContextCompat.getDrawable(
                    imageView.context,
                    R.drawable.ic_error_alert
                )
            }
        }
        // If getDrawable returns null, the image view keeps whatever it showed before.
        drawable?.let {
            imageView.setImageDrawable(it)
        }
    }

    //set error message or empty message
    @BindingAdapter("app:error_message")
    @JvmStatic
    fun setErrorMessage(textView: TextView, state: STATE?) {
        // Uses the same state mapping as the image and title adapters, so one STATE bound to all
        // three shows a matching icon, title and message.
        val message = when (state) {
            STATE.ERROR -> textView.context.getString(R.string.error_message)
            STATE.NO_CONNECTION -> textView.context.getString(R.string.connection_off)
            STATE.EMPTY ->
                textView.context.getString(R.string.not_found_message)
            else -> {
                textView.context.getString(R.string.error_message)
            }
        }
        textView.text = message
    }

    //set error title or empty title
    @BindingAdapter("app:error_title")
    @JvmStatic
    fun setErrorTitle(textView: TextView, state: STATE?) {
        val title = when (state) {
            STATE.ERROR -> textView.context.getString(R.string.error_title)
            STATE.NO_CONNECTION -> textView.context.getString(R.string.connection_off_title)
            STATE.EMPTY ->
                textView.context.getString(R.string.not_found_title)
            else -> {
                textView.context.getString(R.string.error_title)
            }
        }
        textView.text = title
    }


    @BindingAdapter("html_text")
    @JvmStatic
    fun setHtmlText(textView: TextView, htmlText: String?) {
        // A null string leaves the current text untouched rather than clearing it.
        htmlText?.let {
            textView.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    @BindingAdapter("image_drawable")
    @JvmStatic
    fun setImageDrawableRes(imageView: ImageView, drawable: Drawable?) {
        drawable?.let {
            // A null drawable keeps the current image; a non-null one goes through a Glide request
            // instead of being set directly.
            GlideApp.with(imageView.context).load(drawable).into(imageView)
        }
    }

    @BindingAdapter(
        value = ["app:image_url", "app:place_holder"],
        requireAll = false
    )
    /**
     * Data binding passes every old value before every new one, which is why the parameters run
     * oldUrl, oldPlaceHolder, url, placeHolder.
     */
    @JvmStatic
    fun setImageUrl(
        imageView: ImageView,
        oldUrl: String? = null,
        oldPlaceHolder: Drawable? = null,
        url: String?,
        placeHolder: Drawable? = null
    ) {
        // Only a URL change starts a load; changing just the placeholder does not, and rebinding
        // the same URL skips the request.
        if (oldUrl != url)
            GlideApp.with(imageView.context).load(url).placeholder(placeHolder).into(imageView)
    }

    @BindingAdapter("app:image_url_blur")
    @JvmStatic
    fun setImageUrlBlur(
        imageView: ImageView,
        oldUrl: String? = null,
        url: String?
    ) {
        if (oldUrl != url)
            // Uses the same old-versus-new check as setImageUrl, with the loaded bitmap passed
            // through BlurTransformation and no placeholder set.
            GlideApp.with(imageView.context).load(url)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(100)))
                .into(imageView)
    }

    @BindingAdapter("remove_html_text")
    @JvmStatic
    fun setRemoveHtmlText(textView: TextView, htmlText: String?) {
        htmlText?.let {
            // The lazy .*? stops at the first closing bracket, so each tag is removed on its own:
            // "<b>Hi</b> there" becomes "Hi there". A dot does not match a newline, so a tag split
            // across lines is left in, and entities such as &amp; are not decoded.
            val replace = "<.*?>"
            val regex = replace.toRegex()
            textView.text = it.replace(regex, "")
        }
    }

    @BindingAdapter("stopShimming")
    @JvmStatic
    fun setStopAnimation(shimmer: ShimmerFrameLayout, isStop: Boolean) {
        // The started checks stop a repeated binding of the same value from restarting a running
        // animation.
        if (isStop) {
            if (shimmer.isShimmerStarted)
                shimmer.stopShimmer()
        } else {
            if (!shimmer.isShimmerStarted)
                shimmer.startShimmer()

        }
        shimmer.showShimmer(!isStop)
    }

    @BindingAdapter(value = ["submit_list"])
    @JvmStatic
    fun <T : List<*>?> setSubmitList(
        recyclerView: RecyclerView,
        oldList: T?,
        list: T
    ) {
        // List equality compares contents, so a new list holding equal items skips submission.
        if (oldList != list) {
            recyclerView.adapter?.apply {
                // Nothing happens if the RecyclerView has no adapter yet or its adapter is not a
                // ListAdapter; a null or empty list is never submitted, so the adapter keeps
                // showing its previous items.
                if (this is ListAdapter<*, *> && !list.isNullOrEmpty())
                    (this as ListAdapter<Any, RecyclerView.ViewHolder>)
                        .submitList(list as List<Any>)
            }
        }
    }

    @BindingAdapter(value = ["tabs"])
    @JvmStatic
    fun setTabs(
        tabLayout: TabLayout,
        oldList: List<String>? = null,
        list: List<String>?
    ) {
        // A changed list replaces the existing tabs.
        if (oldList != list && list != null) {
            // Titles become tabs in list order; a null list leaves the current tabs alone, while
            // an empty list removes them all.
            tabLayout.removeAllTabs()
            list.forEach { title ->
                val createdTab = tabLayout.newTab()
                createdTab.text = title
                tabLayout.addTab(createdTab)
            }
        }
    }

    @BindingAdapter("app:vertical_bias")
    @JvmStatic
    fun setVerticalBias(view: View, bias: Boolean?) {
        // The cast throws ClassCastException when the layout params are not
        // ConstraintLayout.LayoutParams, and the catch then leaves the view as it is.
        try {
            (view.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    // True centres the view vertically at 0.5; false and null both give 0.3, which
                    // places it above centre.
                    verticalBias = if (bias == true) 0.5f else 0.3f
                }
        } catch (_: Exception) {
        }
    }

}
