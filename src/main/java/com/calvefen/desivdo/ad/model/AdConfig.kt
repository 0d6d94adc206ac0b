/*
 * Holds a placement's on/off switch, its ad sources, its location and an optional extra string,
 * with hand-written Parcelable support. writeToParcel and CREATOR must keep the same field order:
 * the switch as an int, the source count, each source, then the two strings.
 */
package com.calvefen.desivdo.ad.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 广告配置
 */
@Keep
data class AdConfig(
    val openSwitch: Boolean,
    val adSources: MutableList<AdSource>,
    val advLocation: String,
    val celes_tial: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeInt(if (openSwitch) 1 else 0)
        out.writeInt(adSources.size)
        // Sources are written back to back with no per-item marker, so the preceding count is the
        // only way the reader knows how many to read.
        adSources.forEach { it.writeToParcel(out, flags) }
        out.writeString(advLocation)
        out.writeString(celes_tial)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdConfig> {
            override fun createFromParcel(parcel: Parcel): AdConfig {
                // Any non-zero int reads back as true, which matches the 1 or 0 that is written.
                val openSwitch = parcel.readInt() != 0
                val listSize = parcel.readInt()
                val adSources = ArrayList<AdSource>(listSize)
                for (i in 0 until listSize) {
                    adSources.add(AdSource.CREATOR.createFromParcel(parcel))
                }
                // advLocation is asserted non-null, so a null in this slot throws during reading.
                val advLocation = parcel.readString()!!
                val celes_tial = parcel.readString()

                return AdConfig(openSwitch, adSources, advLocation, celes_tial)
            }

            override fun newArray(size: Int): Array<AdConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
