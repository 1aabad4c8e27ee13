/*
 * Installs a new module on the given scope that binds QRCodeReaderFeature to
 * QRCodeReaderFeatureProvider, so requests for the feature in that scope are served by that
 * provider.
 */
package app.qrcode;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature;
import com.evrimex.threecommas.presentation.qrcodereader.di.QRCodeReaderFeatureProvider;

import toothpick.Scope;

import toothpick.config.Binding;
import toothpick.config.Module;

public final class QRCodeReaderModuleKt {
    public static final void installQrCodeReader(Scope scope) {
        Module module = new Module();
        Binding binding = module.bind(QRCodeReaderFeature.class);
        // providesSingletonInScope makes the scope keep the provider's first result and return it
        // on later requests.
        binding.toProvider(QRCodeReaderFeatureProvider.class).providesSingletonInScope();
        ToothpickExtKt.modules(scope, new Module[]{module});
    }
}
