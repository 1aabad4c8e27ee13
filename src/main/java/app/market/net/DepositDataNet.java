/*
 * Carries deposit details for one asset as parsed by Gson: the address and optional address tag,
 * paths to their QR images, and three balance figures. Fields are filled only from the JSON keys
 * in @SerializedName, so any absent key leaves its field null. equals and hashCode cover all seven
 * fields, so two responses with identical content compare equal and hash alike.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class DepositDataNet {

    public final String getAddress() {
        return address;
    }

    public final String getQrImagePath() {
        return qrImagePath;
    }

    public final String getAddressTag() {
        return addressTag;
    }

    public final String getAddressTagQrPath() {
        return addressTagQrPath;
    }

    @SerializedName("address")
    private String address;
    @SerializedName("address_tag")
    private String addressTag;
    @SerializedName("qr_image_path")
    private String qrImagePath;
    @SerializedName("address_tag_qr_path")
    private String addressTagQrPath;
    /**
     * Balances are BigDecimal, so amounts keep the exact decimal digits of the JSON number with no
     * floating-point rounding.
     */
    @SerializedName("available_balance")
    private BigDecimal availableBalance;
    @SerializedName("in_orders")
    private BigDecimal inOrders;
    @SerializedName("total_balance")
    private BigDecimal totalBalance;

    public final BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public final BigDecimal getInOrders() {
        return inOrders;
    }

    public final BigDecimal getTotalBalance() {
        return totalBalance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepositDataNet)) {
            return false;
        }
        DepositDataNet other = (DepositDataNet) o;
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(addressTag, other.addressTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(qrImagePath, other.qrImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(addressTagQrPath, other.addressTagQrPath)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a balance parsed as 1.0 differs from one
        // parsed as 1.00, and the two whole objects are then unequal.
        if (!Intrinsics.areEqual(availableBalance, other.availableBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(inOrders, other.inOrders)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalBalance, other.totalBalance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order, which differs from the getter order. The result
        // starts as address's hash times 31; each following field's hash (0 for null) is added and
        // multiplied by 31, and totalBalance is added last without a multiplier.
        int result = (address == null ? 0 : address.hashCode()) * 31;
        result = (result + (addressTag == null ? 0 : addressTag.hashCode())) * 31;
        result = (result + (qrImagePath == null ? 0 : qrImagePath.hashCode())) * 31;
        result = (result + (addressTagQrPath == null ? 0 : addressTagQrPath.hashCode())) * 31;
        result = (result + (availableBalance == null ? 0 : availableBalance.hashCode())) * 31;
        result = (result + (inOrders == null ? 0 : inOrders.hashCode())) * 31;
        return result + (totalBalance != null ? totalBalance.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels addressQRCodePath and addressTagQRCodePath differ from the field names
        // qrImagePath and addressTagQrPath.
        return "DepositDataNet(address=" + address + ", addressTag=" + addressTag + ", addressQRCodePath=" + qrImagePath
                + ", addressTagQRCodePath=" + addressTagQrPath + ", availableBalance=" + availableBalance + ", inOrders=" + inOrders
                + ", totalBalance=" + totalBalance + ")";
    }
}
