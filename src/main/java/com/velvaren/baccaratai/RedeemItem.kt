/*
 * Redeem code record whose defaults allow construction without arguments.
 */
package com.velvaren.baccaratai

data class RedeemItem(
    val code : String = "",
    val status : String = "",
    val durationInDay : Long = 0
)
