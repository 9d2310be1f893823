/*
 * Adds a text watcher to an EditText that keeps its content in the form of a decimal with at most
 * two places. When input breaks that form, the watcher rewrites the text and puts the caret at the
 * end. Caller callbacks get the watcher's events, but not those raised by its own setText calls,
 * and afterTextChanged receives the corrected text.
 */
package com.pririra.livesix.view.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setDecimalInputLimit(
    beforeTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    onTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    afterTextChanged: ((Editable) -> Unit)? = null,
) {
    // 添加文本变化监听器
    var isSelfChanging = false
    // isSelfChanging is set around each setText, which fires this watcher again at once; without
    // it the rewrite would re-enter validation and pass in-between events to the callbacks.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (!isSelfChanging) {
                beforeTextChanged?.invoke(s, start, count, after)
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isSelfChanging) {
                onTextChanged?.invoke(s, start, before, count)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            if (isSelfChanging) return
            val input = s.toString()
            if (input.isEmpty()) {
                afterTextChanged?.invoke(s!!)
                return
            }
            // Typing a digit after a lone zero, e.g. "0" then "5" giving "05" with the caret at 2,
            // drops the zero and leaves "5".
            if (shouldOverrideZero(input, s, selectionStart)) {
                isSelfChanging = true
                val replaced = input.substring(1)
                setText(replaced)
                setSelection(replaced.length)
                isSelfChanging = false
                afterTextChanged?.invoke(text)
                return
            }
            if (!isValidDecimal(input)) {
                isSelfChanging = true
                // Make the input valid
                val validInput = makeValidDecimal(input)
                setText(validInput)
                setSelection(validInput.length)
                isSelfChanging = false
            }
            afterTextChanged?.invoke(text)
        }
    })
}

/**
 * True only for a two-character text that starts with 0, whose second character is neither 0 nor a
 * dot, with the caret after both characters.
 */
private fun shouldOverrideZero(input: String, editable: Editable?, selection: Int): Boolean {
    if (input.length != 2) return false
    if (input[0] != '0') return false
    if (input[1] == '0' || input[1] == '.') return false
    if (selection != 2) return false
    if (editable == null) return false
    if (editable.length != 2) return false
    return true
}

// 判断输入是否符合小数的要求
private fun isValidDecimal(input: String): Boolean {
    // Accepts 0 or an integer without leading zeros, optionally followed by a dot and up to two
    // digits, so "12." passes and "012" or "1.234" do not.
    return input.matches(Regex("^(0|([1-9]\\d*))(\\.\\d{0,2})?$"))
}

// 使输入符合小数的要求
private fun makeValidDecimal(input: String): String {
    // Remove all non-digit characters except "."
    var validInput = input.replace(Regex("[^\\d.]"), "")
    // Keep only the first occurrence of "."
    val dotIndex = validInput.indexOf(".")
    if (dotIndex != -1) {
        validInput = validInput.substring(0, dotIndex + 1) +
                validInput.substring(dotIndex + 1).replace(".", "")
    }
    // If there are leading zeros, remove them
    if (validInput.startsWith("0") && validInput.length > 1 && validInput != "0." && validInput[1] != '.' && validInput[1].isDigit()) {
        // A leading zero followed by a digit collapses the integer part to 0: "0123" becomes "0"
        // and "00.5" becomes "0.5". dotIndex still points at the kept first dot.
        validInput = if (dotIndex != -1 && dotIndex > 0) {
            "0" + validInput.substring(dotIndex)
        } else {
            "0"
        }
    }
    // If there are more than 2 digits after ".", truncate them
    val dotIndex2 = validInput.indexOf(".")
    if (dotIndex2 != -1 && validInput.length > dotIndex2 + 3) {
        validInput = validInput.substring(0, dotIndex2 + 3)
    }
    return validInput
}
