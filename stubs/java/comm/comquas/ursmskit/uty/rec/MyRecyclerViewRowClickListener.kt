// Stand-in for the phone sign-in kit's row-click listener of its lists.
package comm.comquas.ursmskit.uty.rec

interface MyRecyclerViewRowClickListener {
    fun onRowClicked(position: Int)
}
