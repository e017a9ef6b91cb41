/*
 * Wraps Product, the offer read from the product reply: pay type, commodity id and first price as
 * a string.
 */
package com.obraren.game.commongamenew.drama.bean

class InnerBuyProductData {
    class Product(val payType: Int, val commodityId: String, val firstPrice: String)
}
