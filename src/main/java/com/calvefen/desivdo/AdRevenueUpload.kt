package com.calvefen.desivdo

import com.calvefen.desivdo.model.BenefitUploadInfo
import com.google.android.gms.ads.AdValue

/** Uploads one paid ad event to the app server ("/adValueUpload", in ApiParam.adValuesDataList). */
class AdRevenueUpload(
    private val adId: String,
    private val adValue: AdValue,
    private val platform: String,
    private val layout: String?
) {
    suspend operator fun invoke(): String? {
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
}
