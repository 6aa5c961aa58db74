package com.ralveza.miaosha.module.home

import kotlin.jvm.internal.Ref

object LoadCreateTimeTask : (HomeFragment, Ref.LongRef) -> Unit {
    override fun invoke(fragment: HomeFragment, createTime: Ref.LongRef) {
        // Stores the first matching item's createTime, or 0 on null.
        createTime.element = fragment.viewModel.goodDao.getByStatusAfterKillTime(
            1, System.currentTimeMillis()
        )?.first()?.createTime ?: 0L
    }
}
