/*
 * Uploads a status report for one server. The caller passes the server details, and invoke waits
 * three seconds before reading the current IP. It then copies the shared common parameters, the IP
 * and the server details into one request object. Finally it refreshes the client session and
 * posts the object to "/serStatusUpload".
 */
package com.calvefen.desivdo

import com.calvefen.desivdo.model.CurrentServerInfo
import com.calvefen.desivdo.model.ServerInfo
import com.calvefen.desivdo.model.ServerInfoParam
import kotlinx.coroutines.delay

class ServerStatusUploadJob(private val serverInfo: CurrentServerInfo) {

    suspend operator fun invoke() {

        // Suspends for 3000 ms, so the IP read below is whatever AdSdkState holds after the wait.
        delay(3000L)

        // When no IP info is held, the report carries an empty IP.
        val ip = AdSdkState.ipInfo?.ip ?: ""
        val info = ServerInfo(ip, serverInfo)

        val appParam: ServerInfoParam = ServerInfoParam(
            ApiHelper.getCommonParams().app_name,
            ApiHelper.getCommonParams().verCode,
            ApiHelper.getCommonParams().device_num,
            ApiHelper.getCommonParams().adNum,
            ApiHelper.getCommonParams().qtSdk,
            ApiHelper.getCommonParams().softLang,
            ApiHelper.getCommonParams().countryCode,
            ApiHelper.getCommonParams().times,
            ApiHelper.getCommonParams().publicLand,
            ApiHelper.getCommonParams().simCountryIos,
            ApiHelper.getCommonParams().openTime,
            info.ip,
            info.currentSerInfo
        )

        // The session is refreshed before the upload on the next line, so the request goes out on
        // the refreshed session.
        ApiHelper.client.session.refresh()

        ApiHelper.upload(appParam, "/serStatusUpload")

    }

}
