package com.ralveza.miaosha.module.home

import kotlin.jvm.internal.Ref

object LoadCreateTimeTask : (HomeFragment, Ref.LongRef) -> Unit {
    override fun invoke(fragment: HomeFragment, createTime: Ref.LongRef) {
        // Stores the first matching item's createTime, or 0 when there is none.
        createTime.element = fragment.viewModel.goodDao.getByStatusAfterKillTime(
            1, System.currentTimeMillis()
        )?.firstOrNull()?.createTime ?: 0L
    }
}
