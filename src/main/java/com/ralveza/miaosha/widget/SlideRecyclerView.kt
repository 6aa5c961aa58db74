/*
 * Splits each gesture between RecyclerView and the slide. onInterceptTouchEvent records the down
 * point and the touched line, and claims the gesture once a move is mostly horizontal. From then
 * on onTouchEvent scrolls that line and settles it on release. openLine is closed by a down on any
 * other line and by every up that was not claimed.
 */
package com.ralveza.miaosha.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * The goods list's RecyclerView. Each row holds a line of its full-width content with a menu (删除)
 * beside it, off-screen: a horizontal drag slides the touched line to show the menu, and on
 * release it snaps open or closed. A touch on another row, or a tap, closes the open row; vertical
 * scrolling stays RecyclerView's own.
 */
class SlideRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startScroll = 0
    private var dragging = false

    /** The touched row's line (content and menu), and the line left open. */
    private var line: ViewGroup? = null
    private var openLine: ViewGroup? = null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
                line = (findChildViewUnder(e.x, e.y) as? ViewGroup)?.getChildAt(0) as? ViewGroup
                // A down on the open line leaves it open, so startScroll is its full menu offset
                // and the drag continues from there.
                if (openLine != line) close()
                startScroll = line?.scrollX ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                // A slide starts past the touch slop only when horizontal outweighs vertical: with
                // a slop of 8, 20 px right and 5 down slides, but 20 right and 30 down stays a
                // scroll.
                if (line != null && dx > touchSlop && dx > abs(e.y - downY)) {
                    dragging = true
                    return true
                }
            }
            // An up seen here belongs to a gesture never claimed, such as a tap, so any open line
            // closes, the touched one included.
            MotionEvent.ACTION_UP -> close()
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val slid = line
        if (!dragging || slid == null) return super.onTouchEvent(e)
        val menuWidth = slid.getChildAt(1).width
        when (e.actionMasked) {
            // A finger moving left raises the scroll: from startScroll 0 with the down at x 300, x
            // 220 gives 80, held within 0 to menuWidth.
            MotionEvent.ACTION_MOVE -> slid.scrollTo((startScroll + downX - e.x).toInt().coerceIn(0, menuWidth), 0)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Settles at the nearer end: with a 200 px menu, scroll 101 opens to 200 and
                // scroll 100 closes to 0.
                val open = slid.scrollX > menuWidth / 2
                slid.scrollTo(if (open) menuWidth else 0, 0)
                openLine = if (open) slid else null
            }
        }
        return true
    }

    private fun close() {
        openLine?.scrollTo(0, 0)
        openLine = null
    }
}
