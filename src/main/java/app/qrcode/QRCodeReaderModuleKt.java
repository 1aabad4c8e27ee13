package app.qrcode;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature;
import com.evrimex.threecommas.presentation.qrcodereader.di.QRCodeReaderFeatureProvider;

import yy.f_2;

import zy.a_2;
import zy.b_2;

public final class QRCodeReaderModuleKt {
    /**
     * Binds QRCodeReaderFeature to QRCodeReaderFeatureProvider in a fresh module, then installs
     * that module on scope.
     */
    public static final void installQrCodeReader(f_2 scope) {
        b_2 module = new b_2();
        a_2 binding = module.bind(QRCodeReaderFeature.class);
        binding.o(QRCodeReaderFeatureProvider.class).b();
        ToothpickExtKt.modules(scope, new b_2[]{module});
    }
}
