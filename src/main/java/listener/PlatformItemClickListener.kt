/*
 * Forwards a row's click, with the platform and position fixed at creation, to the adapter's
 * listener; a null listener drops it.
 */
package listener

import android.view.View
import com.ralveza.miaosha.data.bean.PlatformInfo
import com.ralveza.miaosha.module.clock.platform.PlatformAdapter

class PlatformItemClickListener(
    private val adapter: PlatformAdapter,
    private val platform: PlatformInfo,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.clickListener?.onPlatformClick(platform, position)
    }
}
