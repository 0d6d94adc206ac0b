/*
 * Describes one ad source: its type, number, scale and close-button value. Its parcel form is two
 * strings followed by two ints, and createFromParcel reads them back in exactly that order.
 */
package com.calvefen.desivdo.ad.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdSource(
    val adtype: String,
    val adNum: String,
    val adv_scale: Int, // 广告比例
    val closeBtn: Int // 关闭按钮
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(adtype)
        out.writeString(adNum)
        out.writeInt(adv_scale)
        out.writeInt(closeBtn)
    }

    companion object CREATOR : Parcelable.Creator<AdSource> {
        override fun createFromParcel(parcel: Parcel): AdSource {
            return AdSource(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdSource?> {
            return arrayOfNulls(size)
        }
    }
}
