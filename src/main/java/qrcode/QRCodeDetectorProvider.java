package qrcode;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector;

import yy.a_2;
import yy.f_2;

/**
 * Factory creating instances of {@link QRCodeDetector}
 */
public final class QRCodeDetectorProvider implements a_2<QRCodeDetector> {
    
    /**
     * Creates a new instance of {@link QRCodeDetector}
     */
    @Override
    public QRCodeDetector createInstance(final f_2 scope) {
        // The scope argument is not used, because the detector is built with no dependencies.
        return new QRCodeDetector();
    }
    
    /**
     * Resolves and returns the {@link UIScope} scope used for QR code detector creation
     */
    @Override
    public f_2 getTargetScope(final f_2 inputScope) {
        // Unlike the fragment and feature providers, this one moves to another scope before
        // building, which matches hasScopeAnnotation returning true.
        return inputScope.f(UIScope.class);
    }
    
    /**
     * @return `true` if the provider uses a singleton within its scope, `false` otherwise
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    
    /**
     * @return `true` if the provider is annotated with a specific scope, `false` otherwise
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
