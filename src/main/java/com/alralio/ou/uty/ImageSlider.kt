/*
 * Auto-advances a RecyclerView carousel. A CountDownTimer finishes once per period, scrolls to the
 * item after the first visible one, wrapping after the last, and restarts itself. stop and restart
 * pause and resume the same timer, while destory drops it so start can build a new one.
 */
package com.alralio.ou.uty

import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ImageSlider(val recycler: RecyclerView) {

    internal var mTimer: CountDownTimer? = null

    internal fun findActiveItem() : Int{
        val layoutManager = recycler.layoutManager as LinearLayoutManager?
        val visibleItemIndex = layoutManager?.findFirstVisibleItemPosition()
        if (visibleItemIndex == null || visibleItemIndex == -1){
            return -1
        }else{
            return layoutManager?.getPosition(layoutManager.findViewByPosition(visibleItemIndex) ?: return -1) ?: return -1
        }
    }

    fun destory(){
        mTimer?.cancel()
        mTimer = null
    }

    fun restart(){
        mTimer?.start()
    }

    /**
     * Does nothing while a timer exists, and the new timer starts only when the adapter holds more
     * than one item. onTick is empty, so interval changes nothing visible.
     */
    fun start(timer : Long = 5000, interval : Long = 1000) {

        if (mTimer != null){
            return
        }

        mTimer = object : CountDownTimer(timer, interval){
            override fun onFinish() {
                // Advance to the next item, wrapping around to the first one
                recycler.post {
                    val count = recycler.adapter?.itemCount
                    if (count != null) {
                        // Example: with 4 items and item 3 first visible, scrolls to 0; with item
                        // 1, scrolls to 2; a result of -1 scrolls to 0.
                        if (findActiveItem() == count - 1){
                            recycler.smoothScrollToPosition(0)
                        }else{
                            recycler.smoothScrollToPosition(findActiveItem() + 1)
                        }
                    }
                }
                mTimer?.start()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
        if (recycler.adapter?.itemCount ?: 0 > 1){
            mTimer?.start()
        }
    }

    fun stop(){
        mTimer?.cancel()
    }
}
