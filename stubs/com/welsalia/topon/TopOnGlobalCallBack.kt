// Stand-in for the TopOn ad SDK glue (com.welsalia.topon.TopOnGlobalCallBack): only the ad kinds.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL }
}
