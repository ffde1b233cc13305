/*
 * Holds one browser tab's id, address, title, cache text, preview bitmap and creation time, and
 * writes it to and rebuilds it from a Parcel so Android components can pass it along.
 */
package com.obrinex.bigfont.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class TabBrowserModel(
    var id: Int = 0,
    var url: String? = null,
    var title: String? = null,
    var cache: String? = null,
    var preview: Bitmap? = null,
    val timeAdded: Long = System.currentTimeMillis()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so changing either side alone scrambles the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(cache)
        dest.writeParcelable(preview, flags)
        dest.writeLong(timeAdded)
    }

    /**
     * The Android runtime looks up a static field named CREATOR to rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<TabBrowserModel> {
        override fun createFromParcel(parcel: Parcel): TabBrowserModel {
            return TabBrowserModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TabBrowserModel::class.java.classLoader),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TabBrowserModel?> {
            return arrayOfNulls(size)
        }
    }
}
