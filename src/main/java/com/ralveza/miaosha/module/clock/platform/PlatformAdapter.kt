/*
 * Adapts a list of PlatformInfo into RecyclerView rows. onCreateViewHolder inflates a data-bound
 * item_platform row. onBindViewHolder sets that row's item and attaches a
 * PlatformItemClickListener built from the adapter, the platform and its position.
 */
package com.ralveza.miaosha.module.clock.platform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.miaosha.R
import com.ralveza.miaosha.data.bean.PlatformInfo
import com.ralveza.miaosha.databinding.ItemPlatformBinding
import listener.PlatformItemClickListener

/**
 * Rows come from a fixed list; getItemCount reads its size.
 */
class PlatformAdapter(val platforms: List<PlatformInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PlatformClickListener {
        fun onPlatformClick(platform: PlatformInfo, position: Int)
    }

    var clickListener: PlatformClickListener? = null

    var selectable: Boolean = false

    class ViewHolder(val binding: ItemPlatformBinding) : RecyclerView.ViewHolder(binding.root)



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
         */
        val h = holder as ViewHolder
        val platform = platforms[position]

        h.binding.item = platform
        /**
         * Applies the new item at once, so a recycled row does not keep showing its previous
         * platform until the next frame.
         */
        h.binding.executePendingBindings()

        /**
         * A fresh listener is set on each bind, so it carries the platform and position of the
         * current bind.
         */
        h.binding.root.setOnClickListener(PlatformItemClickListener(this, platform, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bd = DataBindingUtil.inflate<ItemPlatformBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_platform,
            parent,
            false
        )
        return ViewHolder(bd)
    }

    override fun getItemCount() = platforms.size
}
