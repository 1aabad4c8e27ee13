/*
 * Stand-in for the Fotoapparat camera library (io.fotoapparat), which is not served. A camera is a
 * device, so this one films a fixed picture: a Bitmap holding a QR code of [scene] drawn with zxing
 * (white when no scene is set). While started it shows the picture in the CameraView and hands it
 * to the configuration's frame processor as NV21 frames on the main thread, as a preview would.
 */
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.parameter.Size
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.Selector
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

class Fotoapparat(
    private val context: Context,
    private val view: CameraView,
    focusView: FocusView,
    lensPosition: Selector,
    scaleType: ScaleType,
    private val cameraConfiguration: CameraConfiguration,
    cameraErrorCallback: (Throwable) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var frame: Frame? = null

    private val deliver = object : Runnable {
        override fun run() {
            frame?.let { cameraConfiguration.frameProcessor(it) }
            handler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    fun start() {
        val picture = picture(scene)
        view.background = BitmapDrawable(context.resources, picture)
        frame = Frame(Size(picture.width, picture.height), toNv21(picture))
        handler.removeCallbacks(deliver)
        handler.post(deliver)
    }

    fun stop() {
        handler.removeCallbacks(deliver)
        frame = null
    }

    companion object {
        /** What the camera films: the text of the QR code in its picture, or null for none. */
        @JvmStatic
        var scene: String? = null

        private const val SIDE = 400
        private const val CODE_SIDE = 160
        private const val FRAME_INTERVAL_MS = 50L

        private fun picture(code: String?): Bitmap {
            val bitmap = Bitmap.createBitmap(SIDE, SIDE, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            if (code != null) {
                val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, CODE_SIDE, CODE_SIDE)
                val offset = (SIDE - CODE_SIDE) / 2
                for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                    if (matrix.get(x, y)) bitmap.setPixel(offset + x, offset + y, Color.BLACK)
                }
            }
            return bitmap
        }

        /** Luminance plane from the picture, then a neutral chroma plane. */
        private fun toNv21(bitmap: Bitmap): ByteArray {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            val data = ByteArray(w * h * 3 / 2) { 128.toByte() }
            for (i in pixels.indices) {
                val p = pixels[i]
                data[i] = ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000).toByte()
            }
            return data
        }
    }
}
