// Stand-in for the phone sign-in kit's load-more listener of its lists.
package comm.comquas.ursmskit.uty.rec

interface MyAdapterOnLoadMoreListener {
    fun onLoadMore()
}
