/*
 * String keys for passing artwork, category, transition name and work-status values.
 */
package com.f.l.y.base.constant

const val KEY_ARTWORK_ID = "KEY_ARTWORK_ID"
const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
const val KEY_TRANSITION_NAME = "KEY_TRANSITION_NAME"
const val KEY_MY_WORKS_STATUS = "KEY_MY_WORKS_STATUS"
