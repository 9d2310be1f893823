/*
 * Integer codes for login, register and forgot-password functions, plus string constants naming
 * login contexts such as comments and messages.
 */
package com.f.l.y.base.constant

const val LOGIN = 0
const val REGISTER = 1
const val FORGET_PASSWORD = 2

const val LOGIN_COMMENT = "LOGIN_COMMENT"
const val LOGIN_SYSTEM_MESSAGE = "LOGIN_SYSTEM_MESSAGE"
const val LOGIN_SERVICE_MESSAGE = "LOGIN_SERVICE_MESSAGE"
const val LOGIN_NOTIFY_MESSAGE = "LOGIN_NOTIFY_MESSAGE"
const val LOGIN_RED = "LOGIN_RED_PACKAGE"
const val LOGIN_REWARD = "LOGIN_REWARD"
const val LOGIN_WITH_DRAW = "LOGIN_WITH_DRAW"
