// Stand-in for AliPlayer (not served): a player error.
package com.aliyun.player.bean;

public class ErrorInfo {
    private final ErrorCode code;
    private final String msg;
    private final String extra;

    public ErrorInfo(ErrorCode code, String msg, String extra) {
        this.code = code;
        this.msg = msg;
        this.extra = extra;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + code + ", msg=" + msg + ", extra=" + extra + "}";
    }
}
