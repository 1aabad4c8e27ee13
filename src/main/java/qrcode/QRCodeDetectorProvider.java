package qrcode;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory creating instances of {@link QRCodeDetector}
 */
public final class QRCodeDetectorProvider implements Factory<QRCodeDetector> {
    
    /**
     * Creates a new instance of {@link QRCodeDetector}
     */
    @Override
    public QRCodeDetector createInstance(final Scope scope) {
        // The scope argument is not used, because the detector is built with no dependencies.
        return new QRCodeDetector();
    }
    
    /**
     * Resolves and returns the {@link UIScope} scope used for QR code detector creation
     */
    @Override
    public Scope getTargetScope(final Scope inputScope) {
        // Unlike the fragment and feature providers, this one moves to another scope before
        // building, which matches hasScopeAnnotation returning true.
        return inputScope.getParentScope(UIScope.class);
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
