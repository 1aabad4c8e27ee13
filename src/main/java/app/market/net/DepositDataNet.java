package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;
import java.math.BigDecimal;

import an.c_2;

/**
 * Every field may be null. Nothing here checks that totalBalance equals availableBalance plus
 * inOrders.
 */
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

    @c_2("address")
    private String address;
    @c_2("address_tag")
    private String addressTag;
    @c_2("qr_image_path")
    private String qrImagePath;
    @c_2("address_tag_qr_path")
    private String addressTagQrPath;
    /**
     * BigDecimal keeps its scale, so 1.0 and 1.00 give different results from BigDecimal.equals
     * and BigDecimal.hashCode.
     */
    @c_2("available_balance")
    private BigDecimal availableBalance;
    @c_2("in_orders")
    private BigDecimal inOrders;
    @c_2("total_balance")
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
        if (!t_2.d(address, other.address)) {
            return false;
        }
        if (!t_2.d(addressTag, other.addressTag)) {
            return false;
        }
        if (!t_2.d(qrImagePath, other.qrImagePath)) {
            return false;
        }
        if (!t_2.d(addressTagQrPath, other.addressTagQrPath)) {
            return false;
        }
        if (!t_2.d(availableBalance, other.availableBalance)) {
            return false;
        }
        if (!t_2.d(inOrders, other.inOrders)) {
            return false;
        }
        if (!t_2.d(totalBalance, other.totalBalance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order that equals compares them. address ends up multiplied
        // by 31^6, and int overflow wraps. All fields null gives 0.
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
        // qrImagePath prints as addressQRCodePath and addressTagQrPath prints as
        // addressTagQRCodePath.
        return "DepositDataNet(address=" + address + ", addressTag=" + addressTag + ", addressQRCodePath=" + qrImagePath
                + ", addressTagQRCodePath=" + addressTagQrPath + ", availableBalance=" + availableBalance + ", inOrders=" + inOrders
                + ", totalBalance=" + totalBalance + ")";
    }
}
