// Stand-in for the billing service's callbacks (billing is not rebuilt).
package com.polestar.core.base.services.function.common

fun interface CallBackListener<T> {
    fun onCallBack(result: T?)
}

fun interface CallBackErrorListener {
    fun onError(resp: CommonResp?)
}

class CommonResp(val code: Int, val msg: String)
