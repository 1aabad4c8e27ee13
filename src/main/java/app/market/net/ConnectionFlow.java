package app.market.net;

import json.JsonKey;
import common.CodedEnum;

public enum ConnectionFlow implements CodedEnum {

	@JsonKey("form")
	FORM("form"),
	@JsonKey("fast_connect")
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
