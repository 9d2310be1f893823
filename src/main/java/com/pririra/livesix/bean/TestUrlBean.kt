package com.pririra.livesix.bean

/**
 * @Description     测试链接有效性
 */
data class TestUrlBean(val domains: List<String>, val ips: List<String>)
