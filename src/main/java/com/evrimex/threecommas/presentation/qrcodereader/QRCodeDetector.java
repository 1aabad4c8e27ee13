/*
 * Scans images for QR codes with ML Kit and publishes the results through one relay per instance.
 * Each detect call starts an asynchronous scan and attaches a DetectionHandler, which pushes a
 * QRCode into the relay when the scan succeeds. The call returns the relay's stream straight away,
 * so a subscriber receives results from every scan this instance runs, not only the scan it
 * started. Helpers build InputImage from bitmaps or NV21 byte buffers.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.models.QRCode;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@UIScope
@StabilityInferred(parameters = 0)
public final class QRCodeDetector {
    /**
     * A PublishRelay replays nothing, so results emitted before a subscription are not seen by
     * that subscriber.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<QRCode> results;
    public final BarcodeScannerOptions options;
    public final BarcodeScanner scanner;

    @Inject
    public QRCodeDetector() {
        results = com.jakewharton.rxrelay2.PublishRelay.create();
        options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build();
        // Created once with the QR-only options, so other barcode formats are never reported.
        scanner = BarcodeScanning.getClient(options);
    }

    public final Observable<QRCode> detect(InputImage image) {
        return detect(image, false);
    }

    public final Observable<QRCode> detect(InputImage image, boolean forceEmit) {
        // Only a success listener is attached, so a failed scan produces no emission.
        Task<List<Barcode>> task = scanner.process(image);
        Function1<List<Barcode>, Unit> handler = new DetectionHandler(forceEmit, this);
        task.addOnSuccessListener(handler::invoke);
        // hide exposes the relay as a plain Observable, so callers cannot push values into it.
        return results.hide();
    }

    public final InputImage toInputImage(Bitmap bitmap) {
        // Rotation is passed as 0, so the bitmap must already be upright for detection.
        return InputImage.fromBitmap(bitmap, 0);
    }

    public final InputImage toInputImageFromBytes(
            byte[] bytes,
            int imageWidth,
            int imageHeight,
            int rotationDegrees
    ) {
        // The bytes must be an NV21 buffer that matches the given width and height.
        return InputImage.fromByteArray(
                bytes,
                imageWidth,
                imageHeight,
                rotationDegrees,
                InputImage.IMAGE_FORMAT_NV21
        );
    }
}
