/*
 * String key constants for passing values such as a bean, an id, titles, messages, an email and a
 * verification code; each value is distinct, so no two keys overwrite each other.
 */
package com.f.l.y.base.constant

const val KEY_INTENT_BEAN = "KEY_BEAN"
const val KEY_INTENT_ACCOUNT_FUNC = "KEY_INTENT_ACCOUNT_FUNC"
const val KEY_INTENT_ID = "KEY_INTENT_ID"
const val KEY_INTENT_TITLE = "KEY_INTENT_TITLE"
const val KEY_INTENT_MSG = "KEY_INTENT_MSG"
const val KEY_INTENT_STR_1 = "KEY_INTENT_STR_1"
const val KEY_INTENT_STR_2 = "KEY_INTENT_STR_2"
const val KEY_INTENT_EMAIL = "KEY_INTENT_EMAIL"
const val KEY_INTENT_INTO_ACT = "KEY_INTENT_INTO_ACT"
const val KEY_INTENT_RED_RECEIVE_ID = "KEY_INTENT_RED_RECEIVE_ID"
const val KEY_INTENT_VER_CODE = "KEY_INTENT_VER_CODE"
