/*
 * Describes an account that can be connected. It carries six nullable strings (name, code, url,
 * icon, helpLink, trustMessage), an IP string list with a DisplayMode, form fields, a list of
 * ConnectMode flows and a nullable fast-connect action name. writeToParcel and
 * ConnectableAccountCreator walk all eleven fields in the same fixed order: strings and the string
 * list directly, enums as constant names, formFields in AccountFormFields' own parcel format, and
 * connectionFlows as a count followed by names. Because the reader works only by position, adding,
 * removing or reordering a field means changing both sides together.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.accounts.common.ConnectMode;
import app.accounts.common.DisplayMode;

@StabilityInferred(parameters = 0)
public final class ConnectableAccount implements Parcelable {

    public static final Parcelable.Creator<ConnectableAccount> CREATOR = new ConnectableAccountCreator();

    public final String name;

    public final String code;

    public final String url;

    public final String icon;

    public final String helpLink;

    public final String trustMessage;

    /**
     * May be null. writeStringList and createStringArrayList carry a null through the parcel as
     * null rather than as an empty list.
     */
    public final List<String> whiteListIps;

    public final DisplayMode whiteListIpsType;

    public final AccountFormFields formFields;

    /**
     * Never null, but may be empty; an empty list parcels as a single count of 0.
     */
    public final List<ConnectMode> connectionFlows;

    public final String fastConnectActionName;

    @SuppressWarnings("unchecked")
    public ConnectableAccount(String name, String code, String url, String icon, String helpLink, String trustMessage, List<String> whiteListIps, DisplayMode whiteListIpsType, AccountFormFields formFields, List<? extends ConnectMode> connectionFlows, String fastConnectActionName) {
        // Only these three get a Intrinsics.checkNotNullParameter call. The other fields may be null, and hashCode guards
        // each of them.
        Intrinsics.checkNotNullParameter(whiteListIpsType, "whiteListIpsType");
        Intrinsics.checkNotNullParameter(formFields, "formFields");
        Intrinsics.checkNotNullParameter(connectionFlows, "connectionFlows");
        this.name=name;
        this.code=code;
        this.url=url;
        this.icon=icon;
        this.helpLink=helpLink;
        this.trustMessage=trustMessage;
        this.whiteListIps=whiteListIps;
        this.whiteListIpsType=whiteListIpsType;
        this.formFields=formFields;
        // The unchecked cast only narrows the static type and stores the caller's list object
        // itself, so later changes to that list show through this field.
        this.connectionFlows=(List<ConnectMode>) connectionFlows;
        this.fastConnectActionName=fastConnectActionName;
    }

    public final String getCode() {
        return this.code;
    }

    public final List<ConnectMode> getConnectionFlows() {
        return this.connectionFlows;
    }

    public final String getFastConnectActionName() {
        return this.fastConnectActionName;
    }

    public final AccountFormFields getFormFields() {
        return this.formFields;
    }

    public final String getHelpLink() {
        return this.helpLink;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTrustMessage() {
        return this.trustMessage;
    }

    public final String getUrl() {
        return this.url;
    }

    public final List<String> getWhiteListIps() {
        return this.whiteListIps;
    }

    public final DisplayMode getWhiteListIpsType() {
        return this.whiteListIpsType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectableAccount)) {
            return false;
        }
        ConnectableAccount connectableAccount = (ConnectableAccount) obj;
        if (!Intrinsics.areEqual(this.name, connectableAccount.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, connectableAccount.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, connectableAccount.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, connectableAccount.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.helpLink, connectableAccount.helpLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trustMessage, connectableAccount.trustMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whiteListIps, connectableAccount.whiteListIps)) {
            return false;
        }
        // Enum values are compared by identity.
        if (this.whiteListIpsType != connectableAccount.whiteListIpsType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formFields, connectableAccount.formFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionFlows, connectableAccount.connectionFlows)) {
            return false;
        }
        return Intrinsics.areEqual(this.fastConnectActionName, connectableAccount.fastConnectActionName);
    }

    @Override
    public int hashCode() {
        String nameValue = this.name;
        // i stays 0 when fastConnectActionName is null, so a null action name adds nothing in the
        // final step.
        int i = 0;
        int result = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String codeValue = this.code;
        result = (result + (codeValue == null ? 0 : codeValue.hashCode())) * 31;
        String urlValue = this.url;
        result = (result + (urlValue == null ? 0 : urlValue.hashCode())) * 31;
        String iconValue = this.icon;
        result = (result + (iconValue == null ? 0 : iconValue.hashCode())) * 31;
        String helpLinkValue = this.helpLink;
        result = (result + (helpLinkValue == null ? 0 : helpLinkValue.hashCode())) * 31;
        String trustMessageValue = this.trustMessage;
        result = (result + (trustMessageValue == null ? 0 : trustMessageValue.hashCode())) * 31;
        List<String> ips = this.whiteListIps;
        // Every nullable field contributes 0 when absent, while the three checked fields are
        // hashed directly. Each field shifts the running result by another factor of 31, so
        // reordering this chain changes the hash.
        result = ((((((result + (ips == null ? 0 : ips.hashCode())) * 31) + this.whiteListIpsType.hashCode()) * 31) + this.formFields.hashCode()) * 31) + this.connectionFlows.hashCode();
        String actionName = this.fastConnectActionName;

        if (actionName != null) {
            i = actionName.hashCode();
        }
        return result * 31 + i;
    }

    @Override
    public String toString() {
        return "ConnectableAccount(name=" + this.name + ", code=" + this.code + ", url=" + this.url + ", icon=" + this.icon + ", helpLink=" + this.helpLink + ", trustMessage=" + this.trustMessage + ", whiteListIps=" + this.whiteListIps + ", whiteListIpsType=" + this.whiteListIpsType + ", formFields=" + this.formFields + ", connectionFlows=" + this.connectionFlows + ", fastConnectActionName=" + this.fastConnectActionName + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.url);
        parcel.writeString(this.icon);
        parcel.writeString(this.helpLink);
        parcel.writeString(this.trustMessage);
        parcel.writeStringList(this.whiteListIps);
        // Stored as the constant name, so the reader needs a name that still exists in
        // DisplayMode; otherwise Enum.valueOf throws IllegalArgumentException.
        parcel.writeString(this.whiteListIpsType.name());
        // Written inline rather than with writeParcelable, so no class name precedes it and the
        // reader calls AccountFormFields.CREATOR directly.
        this.formFields.writeToParcel(parcel, i);
        List<ConnectMode> list = this.connectionFlows;
        // Count first, then one name per flow in list order, so the reader rebuilds the list in
        // the same order.
        parcel.writeInt(list.size());
        for (ConnectMode flow : list) {
            parcel.writeString(flow.name());
        }
        // Written last; the creator reads it as the final constructor argument, after the flow
        // names.
        parcel.writeString(this.fastConnectActionName);
    }

    public static final class ConnectableAccountCreator implements Parcelable.Creator<ConnectableAccount> {
        @Override
        public final ConnectableAccount createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            String code = parcel.readString();
            String url = parcel.readString();
            String icon = parcel.readString();
            String helpLink = parcel.readString();
            String trustMessage = parcel.readString();
            // createStringArrayList is the counterpart of writeStringList and yields null when
            // null was written.
            ArrayList<String> whiteListIps = parcel.createStringArrayList();
            DisplayMode whiteListIpsType = Enum.valueOf(DisplayMode.class, parcel.readString());
            AccountFormFields formFields = AccountFormFields.CREATOR.createFromParcel(parcel);
            // A negative count makes the ArrayList constructor throw before any flow is read.
            int readInt = parcel.readInt();
            ArrayList<ConnectMode> connectionFlows = new ArrayList<>(readInt);
            for (int i = 0; i != readInt; i++) {
                connectionFlows.add(Enum.valueOf(ConnectMode.class, parcel.readString()));
            }
            // The last readString runs here in the argument list, after the loop, which keeps it
            // in step with the write order.
            return new ConnectableAccount(name, code, url, icon, helpLink, trustMessage, whiteListIps, whiteListIpsType, formFields, connectionFlows, parcel.readString());
        }

        @Override
        public final ConnectableAccount[] newArray(int i) {
            return new ConnectableAccount[i];
        }
    }
}
