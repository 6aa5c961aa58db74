/*
 * Starts SeckillDirectFragment's launcher from Home with the createTime held in the ref, which
 * LoadCreateTimeTask can fill.
 */
package com.ralveza.miaosha.module.home

import com.ralveza.miaosha.module.seckill.SeckillDirectFragment
import kotlin.jvm.internal.Ref

object NavigateToSeckillTask : (HomeFragment, Ref.LongRef) -> Unit {
    override fun invoke(fragment: HomeFragment, createTime: Ref.LongRef) {
        SeckillDirectFragment.SeckillLauncher.start(fragment, createTime.element)
    }
}
