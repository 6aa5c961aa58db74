/*
 * Shows the platform entries as a paged grid of ten per page in five columns, with a row of dots
 * that marks the current page, and a seek bar that labels a millisecond offset around 3000. The
 * ViewPager adapter slices ClockViewModel.platforms by page index and stores each page's
 * PlatformAdapter in pageAdapters, keyed by position. A page-change listener swaps the dot images,
 * and a LiveData observer relabels the floating switch. The last step reads a saved setting into
 * ClockState.fractionDigits.
 */
package com.ralveza.miaosha.module.clock

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import clock.ClockState
import com.ralveza.miaosha.databinding.FragmentClockBinding
import com.ralveza.miaosha.module.base.MYBaseFragment
import com.ralveza.miaosha.module.clock.platform.PlatformAdapter
import com.ralveza.miaosha.utils.FloatingVm
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SpHelper

class ClockFragment: MYBaseFragment<FragmentClockBinding, ClockViewModel>(), SeekBar.OnSeekBarChangeListener {

    override val viewModel: ClockViewModel by viewModel()

    private val indicatorViews = ArrayList<ImageView>()

    // 每页的 adapter，按页码保存
    val pageAdapters = mutableMapOf<Int, PlatformAdapter>()

    companion object { const val START_PAGE = 0 }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout binding gets the fragment, the view model and this lifecycle owner, so its
        // expressions can call into both and follow LiveData.
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // offscreenPageLimit 设为总页数 - 1，所有页面同时加载
        binding.viewPager.offscreenPageLimit = viewModel.pageCount - 1

        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = viewModel.pageCount

            // Each page is a new RecyclerView. With 15 platforms, position 0 takes indices 0 to 10
            // (end exclusive), and position 1, which equals the local pageCount of 1, takes the
            // remaining 5 at indices 10 to 15.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val recyclerView = RecyclerView(requireContext())
                recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                recyclerView.layoutManager = GridLayoutManager(context, 5)

                val all = viewModel.platforms
                val pageCount = all.size / 10
                val remainder = all.size % 10
                val size = if (position == pageCount) remainder else 10
                val from = position * 10
                val to = from + size
                val sub = all.subList(from, to)

                // 创建 Adapter 并设置点击回调
                val adapter = PlatformAdapter(sub)
                adapter.clickListener = PlatformClickListener(adapter, this@ClockFragment, position)

                // 保存实例
                pageAdapters[position] = adapter

                recyclerView.adapter = adapter
                container.addView(recyclerView)
                return recyclerView
            }

            // Only the view is removed; the pageAdapters entry stays until instantiateItem for the
            // same position overwrites it.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun isViewFromObject(view: View, `object`: Any) = view == `object`

            override fun getPageTitle(position: Int): CharSequence? = ""
        }
        // This runs before the page-change listener is attached, so the first dot is set by the
        // creation loop below, which uses the same START_PAGE test.
        binding.viewPager.setCurrentItem(START_PAGE)

        // 监听页面滑动更新指示器
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            // Only the dot whose index equals the selected page gets the first image, and every
            // other dot gets the second.
            override fun onPageSelected(position: Int) {
                for (i in indicatorViews.indices) {
                    indicatorViews[i].setImageResource(if(i == position) 2131623974 else 2131623973)
                }
            }
            override fun onPageScrollStateChanged(p0: Int) {}
        })

        // 初始化指示点 UI
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // There is one dot per page, and each gets 10 px margins on both sides. A recreated view
        // gets new dots, so the old ones go.
        indicatorViews.clear()
        for(i in 0 until viewModel.pageCount) {
            // Every dot shares one LayoutParams object, and each pass sets its margins to the same
            // values.
            layoutParams.marginStart = 10
            layoutParams.marginEnd = 10
            val image = ImageView(requireContext())
            image.setImageResource(if (i == START_PAGE) 2131623974 else 2131623973)
            binding.vpIndicatorLl.addView(image, layoutParams)
            indicatorViews.add(image)
        }

        // 监听悬浮开关
        FloatingVm.overlayGranted.observe(viewLifecycleOwner) { isGranted ->
            binding.switchBtn.text = if (isGranted) "关闭悬浮" else "开启悬浮"
        }

        binding.seekbar.setOnSeekBarChangeListener(this)

        // 加载 SP 数据
        ClockState.fractionDigits = context?.let { SpHelper.getInt(it, 1, "MS_SIZE") } ?: 1
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only drags by the user update the label, so progress set from code leaves it unchanged.
        if (!fromUser) return
        // 3000 is the zero point: progress 2500 reads 提前500ms, 3200 reads 延迟200ms, and exactly
        // 3000 reads 延迟0ms.
        binding.delayTimeTv.text = if(progress < 3000) { "提前${3000-progress}ms" }  else { "延迟${progress-3000}ms" }
    }
    override fun onStartTrackingTouch(p0: SeekBar?) {}
    override fun onStopTrackingTouch(p0: SeekBar?) {}
}
