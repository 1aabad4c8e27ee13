/*
 * Connection flows an account can use, each holding a code string identical to its Gson serialized
 * name.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;
import common.CodedEnum;

public enum ConnectionFlow implements CodedEnum {

	@SerializedName("form")
	FORM("form"),
	@SerializedName("fast_connect")
	FAST_CONNECT("fast_connect");



	private final String code;

	ConnectionFlow(String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code;
	}

}
