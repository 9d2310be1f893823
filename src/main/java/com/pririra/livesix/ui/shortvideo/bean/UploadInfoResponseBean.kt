/*
 * Models an upload-info response and turns its address and credential parts into copies whose
 * property names start with capitals. Each toOssBean call builds a new object field by field, so
 * any null in the response stays null in the copy. Every class in this file implements
 * Serializable.
 */
package com.pririra.livesix.ui.shortvideo.bean

import java.io.Serializable

data class UploadInfoResponseBean(
    val ossVideoId: String?,
    val thumbnailKey: String?,
    val thumbnailUrl: String?,
    val uploadAddress: UploadAddress?,
    val uploadAuth: UploadAuth?,
) : Serializable {
    data class UploadAddress(
        val bucket: String?,
        val endpoint: String?,
        val fileName: String?,
    ):Serializable{
        /**
         * Copies by position: bucket, endpoint and fileName become Bucket, Endpoint and FileName,
         * in that order.
         */
        fun toOssBean():UploadAddressForOSS{
            return UploadAddressForOSS(
                bucket,
                endpoint,
                fileName,
            )
        }
    }

    //仅仅是为了oss上传 服务器出来的返回值和sdk字段的key不一样
    data class UploadAddressForOSS(
        val Bucket: String?,
        val Endpoint: String?,
        val FileName: String?,
    ):Serializable


    data class UploadAuth(
        val accessKeyId: String?,
        val accessKeySecret: String?,
        val expiration: String?,
        val expireUTCTime: String?,
        val region: String?,
        val securityToken: String?,

        ):Serializable{
        /**
         * The arguments are positional, so reordering either constructor's parameters would
         * silently swap credential values between fields.
         */
        fun toOssBean():UploadAuthForOSS{
            return UploadAuthForOSS(
                accessKeyId,accessKeySecret,expiration,expireUTCTime,region,securityToken
            )
        }
    }

    //仅仅是为了oss上传 服务器出来的返回值和sdk字段的key不一样
    data class UploadAuthForOSS(
        val AccessKeyId: String?,
        val AccessKeySecret: String?,
        val Expiration: String?,
        val ExpireUTCTime: String?,
        val Region: String?,
        val SecurityToken: String?,
    ):Serializable
}
