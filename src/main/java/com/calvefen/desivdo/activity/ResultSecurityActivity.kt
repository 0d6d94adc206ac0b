/*
 * Shows the current Wi-Fi details after a security scan, plus a native ad when the remote config
 * allows it. The details are read once in onCreate, and with Wi-Fi off the views keep their layout
 * defaults. Leaving by the done button or by back logs the same event 27.
 */
package com.calvefen.desivdo.activity

import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import com.calvefen.desivdo.ActivityResultSecurityBinding
import com.calvefen.desivdo.AdManager
import com.calvefen.desivdo.AppGlobals
import com.calvefen.desivdo.BaseActivity
import com.calvefen.desivdo.AdConfigModel
import com.calvefen.desivdo.EventLogger
import com.calvefen.desivdo.ResUtils
import com.calvefen.desivdo.SlotType
import com.calvefen.desivdo.WifiDetails
import com.evizo.vpn.R

class ResultSecurityActivity : BaseActivity<ActivityResultSecurityBinding>() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val titleStr = ResUtils.getString(R.string.str_test_result)
        BaseActivity.initTitleBar(this, titleStr,
            LogSecurityAction, 4)


        val wifiManager = AppGlobals.getContext().getSystemService(WIFI_SERVICE) as WifiManager
        val wiBean = if (wifiManager.isWifiEnabled) {
            val wifiInfo = wifiManager.connectionInfo
            // The IP comes from a second WifiManager taken from the app context, and it shows as
            // empty if that manager is null.
            val ipWifiManager = com.blankj.utilcode.util.Utils.getApp().getSystemService(WIFI_SERVICE) as WifiManager?
            val ipAddress = if (ipWifiManager == null) "" else Formatter.formatIpAddress(ipWifiManager.dhcpInfo.ipAddress)
            // The signal shows as rssi plus 100 with a percent sign, so -60 dBm shows as 40%. Link
            // speed is shown in Mbps.
            WifiDetails(wifiInfo.ssid,
                run { ((wifiInfo.rssi + 100) * 100 / 100).toString() + "%" },
                wifiInfo.linkSpeed.toString() + "Mbps",
                ipAddress,
                wifiInfo.macAddress)
        } else null

        wiBean?.let {
            binding.tvSsid.text = it.ssid
            binding.tvSignal.text = it.signal
            binding.tvLinkSpeed.text = it.linkSpeed
            binding.tvIp.text = it.ipAddress
            binding.tvMac.text = it.macAddress
            binding.tvSummary.text = it.summary
        }


        binding.btnDone.setOnClickListener {
            EventLogger.log(27)
            finish()
        }

    }

    override fun onBackPressed() {
        EventLogger.log(27)
        super.onBackPressed()


    }

    override fun onResume() {
        super.onResume()

        EventLogger.log(26)
        // Runs on every resume, so the ad request repeats each time the screen comes back while
        // the config flag is set.
        val showAd = {
            AdManager.showNative(SlotType.dsvrport, binding.adContainer, "vrport0secure")
        }
        if (AdConfigModel.getConfig().dsvgnbgygg) {
            showAd()
        }

    }
}
