// Stand-in for AliPlayer (not served): one piece of player information (for CurrentPosition, the position in ms).
package com.aliyun.player.bean;

public class InfoBean {
    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public String toString() {
        return "InfoBean{code=" + code + ", extraValue=" + extraValue + "}";
    }
}
