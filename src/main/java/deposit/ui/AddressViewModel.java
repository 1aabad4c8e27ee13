/*
 * Immutable snapshot of the deposit address section: an address and an optional tag, each with a
 * key, a value and an optional QR image path, plus loading and error flags. Value equality over
 * all eight fields makes two snapshots with the same content compare equal. hashCode and toString
 * follow the same field order.
 */
package deposit.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AddressViewModel {
    public final String addressKey;

    public final String addressValue;

    public final String addressQrPath;

    public final String addressTagKey;

    public final String addressTagValue;

    public final String addressTagQrPath;

    public final boolean isLoading;

    public final Throwable error;

    /**
     * Only addressKey, addressValue and addressTagKey are checked, so passing null for any of them
     * fails at once with an exception naming that parameter. Both QR paths, the tag value and the
     * error may be null.
     */
    public AddressViewModel(String addressKey, String addressValue, String addressQrPath, String addressTagKey, String addressTagValue, String addressTagQrPath, boolean isLoading, Throwable error) {
        Intrinsics.checkNotNullParameter(addressKey, "addressKey");
        Intrinsics.checkNotNullParameter(addressValue, "addressValue");
        Intrinsics.checkNotNullParameter(addressTagKey, "addressTagKey");
        this.addressKey = addressKey;
        this.addressValue = addressValue;
        this.addressQrPath = addressQrPath;
        this.addressTagKey = addressTagKey;
        this.addressTagValue = addressTagValue;
        this.addressTagQrPath = addressTagQrPath;
        this.isLoading = isLoading;
        this.error = error;
    }

    public final String getAddressKey() {
        return this.addressKey;
    }

    public final String getAddressQrPath() {
        return this.addressQrPath;
    }

    public final String getAddressTagKey() {
        return this.addressTagKey;
    }

    public final String getAddressTagValue() {
        return this.addressTagValue;
    }

    public final String getAddressValue() {
        return this.addressValue;
    }

    /**
     * Compares every field in declaration order with Intrinsics.areEqual, which treats two nulls
     * as equal. The error is compared through the Throwable's own equals, so unless a subclass
     * overrides it, two distinct exception objects make otherwise identical snapshots unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressViewModel)) {
            return false;
        }
        AddressViewModel addressViewModel = (AddressViewModel) obj;
        if (!Intrinsics.areEqual(this.addressKey, addressViewModel.addressKey) || !Intrinsics.areEqual(this.addressValue, addressViewModel.addressValue) || !Intrinsics.areEqual(this.addressQrPath, addressViewModel.addressQrPath) || !Intrinsics.areEqual(this.addressTagKey, addressViewModel.addressTagKey) || !Intrinsics.areEqual(this.addressTagValue, addressViewModel.addressTagValue) || !Intrinsics.areEqual(this.addressTagQrPath, addressViewModel.addressTagQrPath) || this.isLoading != addressViewModel.isLoading || !Intrinsics.areEqual(this.error, addressViewModel.error)) {
            return false;
        }
        return true;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash. A null field contributes 0
     * and isLoading contributes 1 or 0, so equal snapshots always hash alike. The three
     * constructor-checked fields are dereferenced without a null test.
     */
    public int hashCode() {
        int keysHash = ((this.addressKey.hashCode() * 31) + this.addressValue.hashCode()) * 31;
        String qrPath = this.addressQrPath;
        int tagKeyHash = (((keysHash + (qrPath == null ? 0 : qrPath.hashCode())) * 31) + this.addressTagKey.hashCode()) * 31;
        String tagValue = this.addressTagValue;
        int tagValueHash = (tagKeyHash + (tagValue == null ? 0 : tagValue.hashCode())) * 31;
        String tagQrPath = this.addressTagQrPath;
        int tagQrPathHash = (tagValueHash + (tagQrPath == null ? 0 : tagQrPath.hashCode())) * 31;
        int loadingHash = (tagQrPathHash + (this.isLoading ? 1 : 0)) * 31;
        Throwable error = this.error;
        return loadingHash + (error == null ? 0 : error.hashCode());
    }

    public String toString() {
        return "AddressViewModel(addressKey=" + this.addressKey + ", addressValue=" + this.addressValue + ", addressQrPath=" + this.addressQrPath + ", addressTagKey=" + this.addressTagKey + ", addressTagValue=" + this.addressTagValue + ", addressTagQrPath=" + this.addressTagQrPath + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
    }
}
