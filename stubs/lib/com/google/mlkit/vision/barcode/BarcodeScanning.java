/*
 * Stand-in for ML Kit's BarcodeScanning entry point (com.google.mlkit:barcode-scanning). The served
 * scanner runs a native model built for Android devices only, which can't load on the JVM that
 * runs this app's build and tests. This class alone takes the served class's place; the rest of
 * ML Kit (InputImage, Barcode, BarcodeScannerOptions) and the Tasks API are the served ones. Its
 * scanner reads QR codes with zxing from NV21 data or a bitmap and reports each as a Barcode with
 * its raw value and bounding box; formats other than QR are not read.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public class BarcodeScanning {

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new QrScanner();
    }

    static final class QrScanner implements BarcodeScanner {
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            try {
                Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(luminance(image))));
                return Tasks.forResult(Collections.singletonList(new Barcode(new QrSource(result))));
            } catch (ReaderException notFound) {
                return Tasks.forResult(Collections.emptyList());
            }
        }

        private static LuminanceSource luminance(InputImage image) {
            int width = image.getWidth();
            int height = image.getHeight();
            Bitmap bitmap = image.getBitmapInternal();
            if (bitmap != null) {
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                return new RGBLuminanceSource(width, height, pixels);
            }
            ByteBuffer buffer = image.getByteBuffer().duplicate();
            buffer.rewind();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }

        @Override public Task<List<Barcode>> process(MlImage image) { throw new UnsupportedOperationException(); }
        @Override public Task<List<Barcode>> process(Bitmap bitmap, int rotation) { return process(InputImage.fromBitmap(bitmap, rotation)); }
        @Override public Task<List<Barcode>> process(Image image, int rotation) { throw new UnsupportedOperationException(); }
        @Override public Task<List<Barcode>> process(Image image, int rotation, Matrix matrix) { throw new UnsupportedOperationException(); }
        @Override public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotation, int format) {
            return process(InputImage.fromByteBuffer(buffer, width, height, rotation, format));
        }
        @Override public int getDetectorType() { return TYPE_BARCODE_SCANNING; }
        @Override public Feature[] getOptionalFeatures() { return new Feature[0]; }
        @Override public void close() { }
    }

    /** A read QR code: its text, and the box around the points zxing located. */
    static final class QrSource implements BarcodeSource {
        private final Result result;

        QrSource(Result result) {
            this.result = result;
        }

        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        @Override public String getRawValue() { return result.getText(); }
        @Override public String getDisplayValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getRawBytes(); }

        @Override
        public Rect getBoundingBox() {
            Rect box = null;
            for (ResultPoint point : result.getResultPoints()) {
                int x = (int) point.getX();
                int y = (int) point.getY();
                if (box == null) box = new Rect(x, y, x, y);
                else box.union(x, y);
            }
            return box;
        }

        @Override
        public Point[] getCornerPoints() {
            return null;
        }

        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
