/*
 * The home reply: drama lists grouped by type name, and the recommend list.
 */
package com.obraren.game.commongamenew.drama.bean

class HomeDataBean(val typeList: List<Type>, val recommendList: MutableList<DramaBean>?) {
    class Type(val list: List<DramaBean>, val type: String)
}
