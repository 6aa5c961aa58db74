/*
 * Stores the chosen expiry time and sets the expiry flag, then shows loading and submits the
 * seckill.
 */
package com.ralveza.miaosha.module.seckill

internal class SeckillTimeSelectedHandler(
    private val fragment: SeckillSetFragment
) : (Long) -> Unit {

    override fun invoke(value: Long) {
        fragment.viewModel.hasExpireTime = true
        fragment.viewModel.expireTime = value
        fragment.mLoadingView.show()
        fragment.viewModel.submitSeckill()
    }
}
