/*
 * The user reply cut down to the VIP flag, which requestUserInfo also copies into VipManager.
 */
package com.obraren.game.commongamenew.drama.bean

class UserInfoBean(val vip: Boolean)
