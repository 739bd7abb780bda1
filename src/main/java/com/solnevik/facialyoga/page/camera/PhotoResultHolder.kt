package com.solnevik.facialyoga.page.camera

import android.net.Uri

/**
 * Where the screen that opens the camera leaves what to do with the photo. The camera
 * (ObtainFacePhotoActivity) or the record preview (RecordFacePhotoPreviewActivity) hands the photo's
 * Uri to it once and clears it; RecordFacePhotoActivity closes when nothing is waiting here.
 */
object PhotoResultHolder {
    @JvmField
    var callback: ((Uri?) -> Unit)? = null
}
