/*
 * Describes an exchange a user can connect, as parsed by Gson: display data (name, code, URL,
 * icon, help link, trust message), a trusted-IP list with its input type, a nested form
 * description and the connection flows on offer. Each private field is bound to the JSON key named
 * in its annotation and returned unchanged by a plain getter. availableConnectionFlows is turned
 * into ConnectionFlow constants through that enum's serialized names "form" and "fast_connect".
 * equals, hashCode and toString all walk the eleven fields in the same declaration order, which
 * must be kept in step when a field is added.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class ConnectableAccountNet {

    @SerializedName("market_name")
    private String marketName;

    @SerializedName("market_code")
    private String marketCode;

    /**
     * Stored as the raw string from "market_url"; no URL parsing or checking happens here.
     */
    @SerializedName("market_url")
    private String marketUrl;

    @SerializedName("market_icon")
    private String marketIcon;

    @SerializedName("help_link")
    private String helpLink;

    /**
     * Free text from "market_trust_message", kept verbatim.
     */
    @SerializedName("market_trust_message")
    private String marketTrustMessage;

    /**
     * The list order is significant for equals and hashCode; a missing key leaves null rather than
     * an empty list.
     */
    @SerializedName("trusted_ips")
    private List<String> trustedIps;

    /**
     * Kept as a plain string, not an enum, so any value the server sends is accepted unchanged.
     */
    @SerializedName("trusted_ips_input_type")
    private String trustedIpsInputType;

    /**
     * Equality and hashing of this nested object rely on AccountFormFieldsNet's own equals and
     * hashCode.
     */
    @SerializedName("form_fields")
    private AccountFormFieldsNet formFields;

    /**
     * Each element is a ConnectionFlow resolved by Gson from its serialized name; the list order
     * matters for equality.
     */
    @SerializedName("available_connection_flows")
    private List<ConnectionFlow> availableConnectionFlows;

    /**
     * A plain string from "fast_connect_action_name"; it is stored independently of whether
     * FAST_CONNECT appears in the flows list.
     */
    @SerializedName("fast_connect_action_name")
    private String fastConnectActionName;

    public final String getMarketCode() {
        return this.marketCode;
    }

    public final List<ConnectionFlow> getAvailableConnectionFlows() {
        return this.availableConnectionFlows;
    }

    public final String getFastConnectActionName() {
        return this.fastConnectActionName;
    }

    public final AccountFormFieldsNet getFormFields() {
        return this.formFields;
    }

    public final String getHelpLink() {
        return this.helpLink;
    }

    /**
     * Returns false at the first differing field; Intrinsics.areEqual treats two nulls as equal,
     * and the lists compare element by element in order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConnectableAccountNet)) {
            return false;
        } else {
            ConnectableAccountNet that = (ConnectableAccountNet)other;
            if (!Intrinsics.areEqual(this.marketName, that.marketName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketCode, that.marketCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketUrl, that.marketUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketIcon, that.marketIcon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.helpLink, that.helpLink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketTrustMessage, that.marketTrustMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trustedIps, that.trustedIps)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trustedIpsInputType, that.trustedIpsInputType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formFields, that.formFields)) {
                return false;
            } else if (!Intrinsics.areEqual(this.availableConnectionFlows, that.availableConnectionFlows)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fastConnectActionName, that.fastConnectActionName);
            }
        }
    }

    public final String getMarketIcon() {
        return this.marketIcon;
    }

    public final String getMarketName() {
        return this.marketName;
    }

    public final String getMarketTrustMessage() {
        return this.marketTrustMessage;
    }

    /**
     * Same 31-multiplier polynomial as equals' field order, with null as 0. Example: with only
     * marketCode "a" (hash 97) set, the result is 97 × 31^9, wrapped to int.
     */
    @Override
    public int hashCode() {
        String text = this.marketName;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.marketCode;
        int fieldHash = text != null ? text.hashCode() : 0;
        result = (result + fieldHash) * 31;
        text = this.marketUrl;
        fieldHash = text != null ? text.hashCode() : 0;
        result = (result + fieldHash) * 31;
        text = this.marketIcon;
        fieldHash = text != null ? text.hashCode() : 0;
        result = (result + fieldHash) * 31;
        text = this.helpLink;
        fieldHash = text != null ? text.hashCode() : 0;
        result = (result + fieldHash) * 31;
        text = this.marketTrustMessage;
        fieldHash = text != null ? text.hashCode() : 0;
        result = (result + fieldHash) * 31;
        List<String> ips = this.trustedIps;
        fieldHash = ips != null ? ips.hashCode() : 0;
        result = (result + fieldHash) * 31;
        text = this.trustedIpsInputType;
        fieldHash = text != null ? text.hashCode() : 0;
        result = (result + fieldHash) * 31;
        AccountFormFieldsNet fields = this.formFields;
        fieldHash = fields != null ? fields.hashCode() : 0;
        result = (result + fieldHash) * 31;
        List<ConnectionFlow> flows = this.availableConnectionFlows;
        fieldHash = flows != null ? flows.hashCode() : 0;
        result = (result + fieldHash) * 31;
        text = this.fastConnectActionName;
        // The last field is added without the × 31 step, ending the chain.
        fieldHash = 0;
        if (text != null) {
            fieldHash = text.hashCode();
        }

        return result + fieldHash;
    }

    public final String getMarketUrl() {
        return this.marketUrl;
    }

    public final List<String> getTrustedIps() {
        return this.trustedIps;
    }

    public final String getTrustedIpsInputType() {
        return this.trustedIpsInputType;
    }

    @Override
    public String toString() {
        // Labels differ from the field names: name, code, url, icon and trustMessage, and the
        // trusted IPs print as whiteListIps and whiteListIpsInputType.
        StringBuilder builder = (new StringBuilder("ConnectableAccountNet(name=")).append(this.marketName).append(", code=").append(this.marketCode).append(", url=").append(this.marketUrl).append(", icon=").append(this.marketIcon).append(", helpLink=").append(this.helpLink).append(", trustMessage=").append(this.marketTrustMessage).append(", whiteListIps=");
        // tail and builder are the same StringBuilder, because append returns its receiver.
        StringBuilder tail = builder.append(this.trustedIps).append(", whiteListIpsInputType=").append(this.trustedIpsInputType).append(", formFields=").append(this.formFields).append(", connectionFlows=").append(this.availableConnectionFlows);
        builder = tail.append(", fastConnectActionName=").append(this.fastConnectActionName);
        return builder.append(')').toString();
    }
}
