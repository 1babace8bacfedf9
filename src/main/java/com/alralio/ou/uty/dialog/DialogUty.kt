/*
 * Shows three dialogs: two confirmations that close and then run a callback on OK, and a popup
 * that pages through items. The popup is a RecyclerView with pager snapping and an ImageSlider.
 * Tapping an item closes it and opens a movie, a series or a URL. Each way the popup closes also
 * reaches destory on the slider.
 */
package com.alralio.ou.uty.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alralio.ou.R
import com.alralio.ou.adapter.PopUpAdapter
import com.alralio.ou.data.model.response.PopUpResponse
import com.alralio.ou.uty.ImageSlider
import com.alralio.ou.view.movie_detail.MovieDetailActivity

object DialogUty {

    fun showLogoutConfirmDialog(context: Context, logout: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.log_out))
            .setMessage(context.getString(R.string.logout_message))
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(context.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                // The callback runs after dismiss, so the dialog is already closing; Cancel only
                // dismisses.
                logout()
            }
            .show()
    }

    fun showPopupDialog(context: Context, items:List<PopUpResponse.PopUp>) {

        val view = LayoutInflater.from(context).inflate(R.layout.pop_up_dialog_layout, null, false)
        val snapHelper: SnapHelper = PagerSnapHelper()
        // Makes each swipe settle on exactly one item, like a pager.
        snapHelper.attachToRecyclerView(view.findViewById(R.id.popUpDialogRecycler))

        val dialog = AppCompatDialog(context, R.style.App_PopUpDialogStyle)
        // Back press and outside taps cannot close it; only the close button or an item tap
        // dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(view)

        // Dismisses first, then checks movieId, seriesId and url in that order; the first non-null
        // one decides the action, and an item with all three null just closes the dialog.
        view.findViewById<RecyclerView>(R.id.popUpDialogRecycler).adapter = PopUpAdapter(items) {
            dialog.dismiss()
            if(it.movieId != null) {
                // Both id branches open MovieDetailActivity with the id under MOVIE_ID; IS_MOVIE
                // is true for movies and false for series.
                Intent(context, MovieDetailActivity::class.java).also { intent ->
                    intent.putExtra("MOVIE_ID", it.movieId!!.toInt())
                    intent.putExtra("IS_MOVIE", true)
                    context.startActivity(intent)
                }

            } else if(it.seriesId != null) {
                Intent(context, MovieDetailActivity::class.java).also { intent ->
                    intent.putExtra("MOVIE_ID", it.seriesId!!.toInt())
                    intent.putExtra("IS_MOVIE", false)
                    context.startActivity(intent)
                }
            }
            else if(it.url != null) {
                // Any exception from parsing or launching is swallowed, so a bad URL does nothing.
                try {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(it.url!!)
                        // A null result means no installed app handles the URI, and then nothing
                        // is launched.
                        if(this.resolveActivity(context.packageManager) != null) {
                            context.startActivity(this)
                        }
                    }
                } catch (e: Exception) {}
            }
        }


        val imageSlider = ImageSlider(view.findViewById(R.id.popUpDialogRecycler))
        imageSlider.start()
        // This covers every dismissal, including the one triggered by an item tap.
        dialog.setOnDismissListener { imageSlider.destory() }

        view.findViewById<MaterialButton>(R.id.popUpDialogClose).setOnClickListener {
            // dialog.dismiss then fires the listener above, so destory runs twice on this path.
            imageSlider.destory()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showWifiOnlyDownloadConfirmDialog(context: Context, call: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.confirmation))
            .setMessage(context.getString(R.string.wifi_only_download_message))
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(context.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                // The callback runs only on OK and after the dialog is dismissed.
                call()
            }
            .show()
    }
}
