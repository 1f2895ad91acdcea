/*
 * Status callback that saves the model's image into a ShahrNik folder under the public Pictures
 * directory. For "OK" it decodes strImage with StringHelper.b64ToImage, creates the folder if
 * needed, writes a PNG and broadcasts a media scan for it. It then shows a short toast. Any
 * exception shows a failure toast, and any other status shows a third fixed toast.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.OtherPoiListModel
import java.io.File
import java.io.FileOutputStream
import java.util.Random

internal class SavePhotoAction(
    private val model: OtherPoiListModel,
    private val fragment: PoiMapFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "OK") {
            try {
                // A null strImage is decoded as an empty string. When the result is null, no file
                // is written and the save is reported as failed.
                val image = StringHelper.b64ToImage(model.strImage ?: "")
                    ?: throw IllegalStateException("image could not be decoded")
                val wallPaperDirectory =
                    File(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ShahrNik")
                // If the folder still does not exist, opening the stream throws and the failure
                // toast is shown.
                if (!wallPaperDirectory.exists()) wallPaperDirectory.mkdirs()
                // nextInt() can be negative, giving names such as -12345.png; a repeated number
                // overwrites the earlier file.
                val path = Random().nextInt().toString() + ".png"
                val file = File(wallPaperDirectory, path)
                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // value of 100 is ignored.
                FileOutputStream(file).use { fOut ->

                    image.compress(Bitmap.CompressFormat.PNG, 100, fOut)

                    fOut.flush()
                }
                // The scan broadcast lets media apps index the new file without waiting for a
                // rescan.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
                fragment.requireActivity().sendBroadcast(intent)
                Toast.makeText(fragment.context, "در گالری ذخیره شد", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(fragment.context, "عکس ذخیره نشد. مجددا تلاش کنید", Toast.LENGTH_SHORT).show()
            }
        } else
            Toast.makeText(
                fragment.context,
                "دسترسی را تایید نکردید",
                Toast.LENGTH_SHORT
            ).show()
    }
}
