/*
 * Console entry point that prints the three digests of one fixed string and the MD5 hex length,
 * 32.
 */
package com.f.l.y.common.tools

fun main(args: Array<String>) {
    val md5 = MessageDigestUtils.md5("我爱编程")
    println(md5)
    println(md5.toCharArray().size)
    val sha1 = MessageDigestUtils.sha1("我爱编程")
    println(sha1)
    val sha256 = MessageDigestUtils.sha256("我爱编程")
    println(sha256)
}
