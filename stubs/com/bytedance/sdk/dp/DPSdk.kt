// Stand-in for the drama SDK (not rebuilt): it reports itself started.
package com.bytedance.sdk.dp

object DPSdk {
    fun isStartSuccess() = true
}
