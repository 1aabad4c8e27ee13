package qrcode;

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory creating instances of {@link QRCodeReaderFragment}
 */
public final class QRCodeReaderFragmentProvider implements Factory<QRCodeReaderFragment> {
    
    public MemberInjector<QRCodeReaderFragment> membersInjector;
    
    public QRCodeReaderFragmentProvider() {
        // One injector is created per provider and reused for every fragment it builds.
        this.membersInjector = new QRCodeReaderFragmentMembersInjector();
    }
    
    /**
     * Creates and initializes a new instance of {@link QRCodeReaderFragment}
     */
    @Override
    public QRCodeReaderFragment createInstance(final Scope scope) {
        // The scope is used unchanged, so the fragment's feature comes from the caller's scope.
        final Scope targetScope = getTargetScope(scope);
        
        final QRCodeReaderFragment fragment = new QRCodeReaderFragment();
        // Members are injected before the fragment is returned, so callers receive it with its
        // fields already set.
        membersInjector.inject(fragment, targetScope);
        
        return fragment;
    }
    
    /**
     * Resolves and returns the target scope for QR code fragment creation
     */
    @Override
    public Scope getTargetScope(final Scope inputScope) {
        return inputScope;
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
        return false;
    }
}
