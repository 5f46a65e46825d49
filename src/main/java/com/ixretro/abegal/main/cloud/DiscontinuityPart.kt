package com.ixretro.abegal.main.cloud

import java.io.File

/**
 * One discontinuous part of an encrypted cloud recording, as SliceDecrypter reads it: the AES key
 * and IV, the encrypted slice files, and for each slice (same index) the file its plain text goes to.
 */
class DiscontinuityPart(
    val key: ByteArray,
    val iv: ByteArray,
    val sliceFile: ArrayList<File> = ArrayList(),
    val decFile: ArrayList<File> = ArrayList()
)
