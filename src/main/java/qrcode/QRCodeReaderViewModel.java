package qrcode;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Represents the view model for the QR code reader screen
 */
@StabilityInferred(parameters = 0)
public final class QRCodeReaderViewModel {
    
    /**
     * Indicates if a QR code has been detected
     */
    public final boolean isQRCodeFound;
    
    public QRCodeReaderViewModel(final boolean isQRCodeFound) {
        this.isQRCodeFound = isQRCodeFound;
    }
    
    /**
     * @return `true` if a QR code has been found, `false` otherwise
     */
    public final boolean isQRCodeFound() {
        return isQRCodeFound;
    }
    
    /**
     * @return `true` if the given object is an instance of {@link QRCodeReaderViewModel} and has the same {@link QRCodeReaderViewModel#isQRCodeFound} value
     */
    @Override
    public boolean equals(final Object other) {
        // Because the class is final, instanceof matches only this exact type, which keeps equals
        // symmetric.
        if (this == other) return true;
        
        if (!(other instanceof QRCodeReaderViewModel)) return false;
        
        final QRCodeReaderViewModel otherViewModel = (QRCodeReaderViewModel) other;
        return isQRCodeFound == otherViewModel.isQRCodeFound;
    }
    
    /**
     * Equal view models always share a hash: true maps to 1 and false maps to 0.
     */
    @Override
    public int hashCode() {
        return isQRCodeFound ? 1 : 0;
    }
    
    @Override
    public String toString() {
        // Both the equality checks and this text depend only on isQRCodeFound.
        return "ViewModel(isQRCodeFound=" + isQRCodeFound + ')';
    }
}
