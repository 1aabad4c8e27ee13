package qrcode;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory creating instances of {@link QRCodeReaderFeature}
 */
public final class QRCodeReaderFeatureProvider2 implements Factory<QRCodeReaderFeature> {
    
    /**
     * Creates a new instance of {@link QRCodeReaderFeature}, resolving
     * {@link ScreenRouter} and {@link QRCodeDetector} from the target scope.
     */
    @Override
    public QRCodeReaderFeature createInstance(final Scope scope) {
        // The scope is passed through unchanged, so the router and detector come from whichever
        // scope the caller supplies.
        final Scope targetScope = getTargetScope(scope);
        
        final ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        // The detector is resolved from the same scope as the router, so its own provider decides
        // which scope actually owns it.
        final QRCodeDetector detector = targetScope.getInstance(QRCodeDetector.class);
        
        return new QRCodeReaderFeature(
                router,
                detector
        );
    }
    
    /**
     * Returns the target scope for {@link QRCodeReaderFeature} creation.
     */
    @Override
    public Scope getTargetScope(final Scope inputScope) {
        return inputScope;
    }
    
    /**
     * @return `true` if the provider should use a singleton instance within its scope, `false` otherwise.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    
    /**
     * @return `true` if the provider is annotated with a specific scope, `false` otherwise.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
