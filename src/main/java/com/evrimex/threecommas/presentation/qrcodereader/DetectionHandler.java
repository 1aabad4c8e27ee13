/*
 * Callback that runs with the barcodes found in one image. It reads the first barcode and, if that
 * barcode has a non-blank raw value or emission is forced, pushes a QRCode with the value and
 * bounding box into the detector's results relay. Otherwise it emits nothing. QRCodeDetector
 * creates one handler for each detect call and attaches it as the success listener of the scan
 * task.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import android.graphics.Rect;

import com.evrimex.threecommas.models.QRCode;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Blank raw values are not emitted unless forced. When forced, a blank value is emitted unchanged
 * rather than replaced.
 */
public final class DetectionHandler extends Lambda<Unit> implements Function1<List<Barcode>, Unit> {
    public final boolean forceEmit;
    public final QRCodeDetector detector;

    public DetectionHandler(boolean forceEmit, QRCodeDetector detector) {
        super(1);
        this.forceEmit = forceEmit;
        this.detector = detector;
    }

    @Override
    public Unit invoke(List<Barcode> barcodes) {
        Barcode first = CollectionsKt.firstOrNull(barcodes);
        String rawValue = first != null ? first.getRawValue() : null;
        // Emits when a non-blank code was found, or always when forced
        if ((rawValue != null && !StringsKt.isBlank(rawValue)) || forceEmit) {
            // With forceEmit true there may be no barcode at all. In that case the value falls
            // back to the placeholder string and the box falls back to an empty Rect.
            Barcode barcode = CollectionsKt.firstOrNull(barcodes);
            String value;
            if (barcode == null || (value = barcode.getRawValue()) == null) {
                value = "qr_code_not_found";
            }
            Rect boundingBox;
            if (barcode == null || (boundingBox = barcode.getBoundingBox()) == null) {
                boundingBox = new Rect();
            }
            // Delivered through the relay, so this reaches only subscribers to the detector's
            // stream at this moment.
            detector.results.accept(new QRCode(value, boundingBox));
        }
        return Unit.INSTANCE;
    }
}
