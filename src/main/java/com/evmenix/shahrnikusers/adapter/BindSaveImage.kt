/*
 * Acts on a result string for a row's image. On "OK" it decodes strImage through
 * StringHelper.b64ToImage, writes the bitmap as a PNG into a ShahrNik folder under the public
 * Pictures directory, asks the media scanner to index it, and toasts success. Any exception along
 * the way shows the failure toast, and any other result shows a third toast.
 */
package com.evmenix.shahrnikusers.adapter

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

class BindSaveImage(val data:OtherPoiListModel,val adapter: OtherPoiAdapter) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only the exact string "OK" proceeds, and a different case does not match.
        if (it == "OK") {
            try {
                // A null strImage is passed as an empty string. If the bitmap is null, no file is
                // created and the failure toast is shown.
                val bitmap = StringHelper.b64ToImage(data.strImage ?: "")
                    ?: throw IllegalStateException("Image could not be decoded")
                val image_path = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ), "ShahrNik"
                )
                // The result of mkdirs isn't checked, so if the folder can't be made, opening the
                // stream throws and the catch handles it.
                if (!image_path.exists()) {
                    image_path.mkdirs()
                }
                val imageFile =
                    File(image_path, Random().nextInt().toString() + ".png")
                // use closes the stream even when compress throws; PNG is lossless, so the quality
                // value 100 has no effect.
                FileOutputStream(imageFile).use { foStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, foStream)
                    foStream.flush()
                }
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val contentUri =
                    Uri.fromFile(imageFile)
                mediaScanIntent.data = contentUri
                adapter.activity!!.sendBroadcast(mediaScanIntent)
                Toast.makeText(adapter.context, "در گالری ذخیره شد", Toast.LENGTH_SHORT).show()
            } catch (er: Exception) {
                Toast.makeText(
                    adapter.context,
                    "عکس ذخیره نشد. مجددا تلاش کنید",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                adapter.context,
                "دسترسی را تایید نکردید",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
