/*
 * Shows a list of countries, each row with the country's name, its code in parentheses and a flag
 * loaded through Picasso. Binding the last row asks loadMoreListener for more data. loadingMore
 * blocks repeat requests until the caller resets it, and hasMore stops them for good. Row taps go
 * to rowClickListener with the holder's adapter position, so the caller looks the row up in items.
 */
package comm.comquas.ursmskit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import comm.comquas.ursmskit.model.CountryListModel
import comm.comquas.ursmskit.uty.rec.MyAdapterOnLoadMoreListener
import comm.comquas.ursmskit.uty.rec.MyRecyclerViewRowClickListener
import comm.comquas.ursmskit.uty.rec.setSafeOnClickListener

class CountryAdapter(var items: List<CountryListModel.Data>, var rowClickListener: MyRecyclerViewRowClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returned for every position, so onCreateViewHolder always matches it and builds the country
     * layout.
     */
    var moreViewType = 0
    var hasMore = true
    /**
     * Set true when a load request fires; the caller must set it back to false so the next
     * end-of-list bind can request again.
     */
    var loadingMore = false
    var loadMoreListener: MyAdapterOnLoadMoreListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return moreViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 20 items, binding position 19 triggers a request while position 18 does not.
        if (position >= itemCount - 1 && hasMore && !this.loadingMore) {
            // Without a listener, loadingMore stays false and nothing is requested.
            loadMoreListener?.let {
                loadingMore = true
                it.onLoadMore()
            }
        }

        if (getItemViewType(position) == moreViewType) {
            (holder as MyViewHolder).bindData(items[position], position)
        }
        // Keeps a bound holder from being recycled, so a holder whose row has an empty flagUrl
        // never shows another row's leftover flag.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == moreViewType) {
            MyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_country_more, parent, false),
                rowClickListener
            )
        } else {
            LoadHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_load, parent, false)
            )
        }

    }

    class MyViewHolder(itemView: View, rowClickListener: MyRecyclerViewRowClickListener?) :
        RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var banner: ImageView

        init {
            title = itemView.findViewById(R.id.textView)
            banner = itemView.findViewById(R.id.ivBanner)
            // adapterPosition is read at click time, so it reflects the row's current position.
            itemView.setSafeOnClickListener { rowClickListener?.onRowClicked(adapterPosition) }
        }

        fun bindData(dataModel: CountryListModel.Data, position: Int) {
            // A row with name Japan and code JP shows "Japan (JP)".
            title.text = "${dataModel.countryName} (${dataModel.countryCode})"
            // A null or empty URL skips loading and leaves the ImageView as it was.
            if (!dataModel.flagUrl.isNullOrEmpty()) {
                Picasso.get().load(dataModel.flagUrl).into(banner)
            }
        }
    }

    class LoadHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
