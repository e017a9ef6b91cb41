/*
 * One episode row: its number and whether it is unlocked, as PartListAdapter shows it.
 */
package com.obraren.game.commongamenew.drama.bean

class PartBean(val num: Int, val isUnLock: Boolean)
