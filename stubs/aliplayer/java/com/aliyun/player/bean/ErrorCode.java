// Stand-in for AliPlayer (not served): why a source could not be played.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_DATASOURCE_EMPTY, ERROR_DEMUXER_OPENURL, ERROR_NETWORK_UNKNOWN
}
