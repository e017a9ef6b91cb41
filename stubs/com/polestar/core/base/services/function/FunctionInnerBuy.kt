// Stand-in for the billing service's inner-buy types (billing is not rebuilt).
package com.polestar.core.base.services.function

class FunctionInnerBuy {
    class OrderConfig {
        var commodityId: String? = null
            private set
        var commodityNum = 0
            private set

        fun setCommodityID(id: String?) {
            commodityId = id
        }

        fun setCommodityNum(num: Int) {
            commodityNum = num
        }
    }

    class OrderResult(val commodityId: String?)
}
