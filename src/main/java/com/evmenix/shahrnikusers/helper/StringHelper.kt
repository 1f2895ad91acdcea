/*
 * Collects stateless conversion helpers for toasts, code points, HH:mm:ss durations, thousands
 * grouping, HTML text, Base64 encoding of content URIs, files and bitmaps, map marker icons and
 * language-dependent fonts. Each Base64 encoder either streams its input in 8 KB chunks through a
 * Base64OutputStream or compresses a bitmap to JPEG at quality 100. The streaming encoders return
 * an empty string when reading fails.
 */
package com.evmenix.shahrnikusers.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Base64OutputStream
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.PR
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

object StringHelper {
    fun comingSoon(context: Context) {
        Toast.makeText(
            context,
            context.getString(R.string.comming_soon),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Character.toChars yields a surrogate pair for code points above 0xFFFF, so 0x1F600 becomes a
     * two-char String.
     */
    fun unicode2String(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    fun convertToMillis(time: String): Long {
        //Convert it to Milliseconds
        val parts = time.split(":")
        // Needs at least three colon-separated numeric parts, for example "01:02:03" gives 3600000
        // + 120000 + 3000 = 3723000; fewer parts throw IndexOutOfBoundsException and non-numbers
        // throw NumberFormatException.
        return parts[0].toLong() * 3600000 + parts[1].toLong() * 60000 + parts[2].toLong() * 1000
    }

    fun convertToTime(millis: Long): String {
        //Convert milliseconds to HH:mm:ss
        val hours = millis / 3600000
        val minutes = (millis % 3600000) / 60000
        val seconds = (millis % 60000) / 1000
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun separate(num: Int): String {
        // Groups thousands with the default locale's separator, for example 1234567 becomes
        // "1,234,567" in an English locale.
        return String.format("%,d", num)
    }

    fun convertHtmlToText(data: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(data)
        }
    }

    fun pdfToBase64(context: Context, uri: Uri): String {
        try {
            // The stream is read in 8 KB chunks and Base64.DEFAULT output includes line breaks; a
            // read failure returns an empty string after the finally block closes the input.
            val inputStream: InputStream = context.contentResolver.openInputStream(uri)!!
            val buffer = ByteArray(8192)
            var bytes: Int
            val output = ByteArrayOutputStream()
            val base64Out = Base64OutputStream(output, Base64.DEFAULT)
            try {
                while (inputStream.read(buffer)
                        .also { bytes = it } != -1
                ) base64Out.write(buffer, 0, bytes)
            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            } finally {
                inputStream.close()
            }
            // Closing the Base64 stream flushes the last partial group and padding, so output must
            // not be read before this.
            base64Out.close()
            return output.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    fun get2Num(num: Double): String {
        // Truncates toward zero and pads to at least two digits: 7.9 gives "07" and 123.0 gives
        // "123".
        return String.format("%02d", num.toLong())
    }

    /**
     * Turns a vector drawable resource into a map marker icon by drawing it at its intrinsic size
     * into an ARGB_8888 bitmap.
     */
    fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
            0, 0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun imageToB64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // JPEG at quality 100 keeps the most detail but drops any transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    fun b64ToImage(base64String: String): Bitmap? {
        val imageAsBytes = Base64.decode(base64String, Base64.DEFAULT)
        // Base64.decode throws IllegalArgumentException on malformed input, while undecodable
        // image bytes make this return null.
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
    }

    fun image2Base64Resize(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        if (bitmap.width > 800) {
            val b: String
            // Width is fixed at 800 and height keeps the aspect ratio with integer division:
            // 1600x1200 becomes 800x600; narrower bitmaps are encoded at their own size.
            val image: Bitmap = getResizedBitmap(bitmap, 800 * bitmap.height / bitmap.width, 800)
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageByte = baos.toByteArray()
            b = Base64.encodeToString(imageByte, Base64.DEFAULT)
            return b
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageByte = baos.toByteArray()
            return Base64.encodeToString(imageByte, Base64.DEFAULT)
        }
    }

    private fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        // Note the argument order is height before width; the scale factors map the original size
        // onto the requested one.
        val scaleWidth = newWidth / width.toFloat()
        val scaleHeight = newHeight / height.toFloat()
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // Filtering is off, so scaling picks nearest pixels without smoothing.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
    }

    fun setTypeFace(context: Context): Typeface? {
        val fa = ResourcesCompat.getFont(
            context,
            R.font.fa
        )
        val en = ResourcesCompat.getFont(
            context,
            R.font.en
        )
        // The Persian-named font is the default; only a LANG value of exactly "en" switches to the
        // English font, and a missing or other value keeps the default.
        var typeface: Typeface? = fa
        if (PR.preferences.getString("LANG", "") != "fa") {
            if (PR.preferences.getString("LANG", "") == "en") {
                typeface = en
            }
        }
        return typeface
    }
    /**
     * Same streaming Base64 encoding as pdfToBase64, but reading from a file path; a missing file
     * is caught as FileNotFoundException and yields an empty string.
     */
    fun soundToB64(outPut: String): String {

        try {
            val file = File(outPut)
            val inputStream: InputStream?
            inputStream = FileInputStream(file.absolutePath)
            val buffer = ByteArray(8192)
            var bytes: Int
            val output = ByteArrayOutputStream()
            val base64Out = Base64OutputStream(output, Base64.DEFAULT)
            try {
                while (inputStream!!.read(buffer)
                        .also { bytes = it } != -1
                ) base64Out.write(buffer, 0, bytes)
            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            } finally {
                inputStream!!.close()
            }
            base64Out.close()
            return output.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""

    }
}
