/*
 * Holds one lottery entry and its linked user's name, image and mobile. Every property is
 * read-only, nullable and defaults to null.
 */
package com.evmenix.shahrnikusers.model

/**
 * Dates stay raw strings, so no format is checked here.
 */
data class LotteryModel(
    val iLottery:Int? = null,
    val iAmount:Int? = null,
    val tiDiscountPercent: Int? = null,
    val strLotteryDate:String? = null,
    val strExpireDate:String? = null,
    val strComment:String? = null,
    val iUserManager_User:Int? = null,
    val strSession:String? = null,
    val strName:String? = null,
    val strFamily:String? = null,
    val strImage:String? = null,
    val strMobile:String? = null
)
