/*
 * Builds one revenue record from an AdMob paid-event value and the current server node, wraps it
 * in the default API parameters and returns what MyApi.upload answers.
 */
package com.calvefen.desivdo

import com.calvefen.desivdo.model.BenefitUploadInfo
import com.google.android.gms.ads.AdValue

/** Uploads one paid ad event to the app server ("/adValueUpload", in ApiParam.adValuesDataList). */
suspend fun AdRevenueUpload(
    adId: String,
    adValue: AdValue,
    platform: String,
    layout: String?
): String? {
    // An absent current node or a null layout becomes an empty string, so those text fields are
    // never null.
    val info = BenefitUploadInfo(
        ServerConfig.currentNode?.hostServer ?: "",
        adId,
        adValue.currencyCode,
        adValue.precisionType,
        adValue.valueMicros,
        platform,
        layout ?: ""
    )
    val param = MyApi.defaultParam().apply { adValuesDataList = listOf(info) }
    return MyApi.upload(param, "/adValueUpload")
}
