// Stand-in for the billing service's entry point (billing is not rebuilt): every order answers unpaid
// through its error listener. Only a test's own call may set `paid`.
package com.polestar.core.adcore.core

import android.app.Activity
import com.polestar.core.base.services.function.FunctionInnerBuy
import com.polestar.core.base.services.function.common.CallBackErrorListener
import com.polestar.core.base.services.function.common.CallBackListener
import com.polestar.core.base.services.function.common.CommonResp

class d private constructor() {
    var paid = false

    fun orderWithCommodity(
        activity: Activity, payType: Int, orderConfig: FunctionInnerBuy.OrderConfig,
        listener: CallBackListener<FunctionInnerBuy.OrderResult>, errorListener: CallBackErrorListener
    ) {
        if (paid) listener.onCallBack(FunctionInnerBuy.OrderResult(orderConfig.commodityId))
        else errorListener.onError(CommonResp(-1, "unpaid"))
    }

    companion object {
        private val instance = d()

        @JvmStatic
        fun d0(): d = instance
    }
}
