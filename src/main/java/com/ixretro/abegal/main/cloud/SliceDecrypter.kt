/*
 * Decrypts a set of AES-CBC encrypted slice files into their matching output files. The slice list
 * and the output list are paired by index. One cipher is set up from the part's key and IV and
 * reused for every slice. Each slice is read whole into memory, decrypted in a single doFinal call
 * and written out. Any exception stops the loop and makes the method return false.
 */
package com.ixretro.abegal.main.cloud

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class SliceDecrypter {
    /**
     * 分片解密，将结果存储在分片本地路径
     * @param part 包含私钥、iv 参数、待解密的分片文件和解密后生成的文件
     * @return 全部分片解密成功时为 true，任一分片失败时为 false
     */
    fun decrypt(part: DiscontinuityPart): Boolean {
        val sliceFile: ArrayList<File> = part.sliceFile
        val decFile: ArrayList<File> = part.decFile
        val key: ByteArray = part.key
        val iv: ByteArray = part.iv


        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            val key = SecretKeySpec(key, "AES")
            val iv = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, key, iv)


            // decFile needs at least as many entries as sliceFile; otherwise the index lookup
            // throws and the method returns false.
            for (i in sliceFile.indices) {
                val sliceFilePath = sliceFile[i]
                val decFilePath = decFile[i]
                //待解密文件输入流
                val fis = FileInputStream(sliceFilePath)
                val `in` = fis.channel
                val writeBuffer = ByteBuffer.allocate(sliceFilePath.length().toInt())
                while (writeBuffer.hasRemaining() && `in`.read(writeBuffer) >= 0) {
                }
                writeBuffer.flip()
                // doFinal puts the cipher back in its initialised state, so every slice is
                // decrypted on its own with the same key and IV. The plaintext is never longer
                // than the ciphertext, so it fits back into the same buffer.
                val data = cipher.doFinal(writeBuffer.array(), 0, writeBuffer.limit())
                writeBuffer.clear()
                writeBuffer.put(data)
                writeBuffer.flip()
                //解密后文件输出流
                val fos = FileOutputStream(decFilePath)
                val out = fos.channel
                while (writeBuffer.hasRemaining()) {
                    out.write(writeBuffer)
                }
                fis.close()
                fos.close()

            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
