/*
 * Holds a mutable, nullable File that can be set after construction.
 */
package com.pririra.livesix.utils

import java.io.File

internal class OutputFileTaker(
    var file: File? = null,
)
