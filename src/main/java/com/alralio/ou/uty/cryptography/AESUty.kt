/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, storing ciphertext as hex
 * text. Both encrypt and decrypt pass through cipher, which builds a new Cipher on each call from
 * the key and IV that the native functions return.
 */
package com.alralio.ou.uty.cryptography

import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * It handles the encryption and decryption of the message.
 */
object AESUty {

    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    private fun byteArrayToHex(bytes: ByteArray): String {
        val buffer = StringBuffer()
        bytes.forEach {
            // Masks the high nibble and shifts it down, so byte -1 (0xFF) gives index 15 and then
            // 15 again, producing "FF".
            buffer.append(HEX_CHARS[(it.toInt() and 0xF0).ushr(4)])
                .append(HEX_CHARS[it.toInt() and 0x0F])
        }
        return buffer.toString()
    }

    /**
     * Expects even-length uppercase hex: indexOf returns -1 for lowercase or other characters, and
     * an odd length makes hex[index + 1] throw; "1F" gives (1 shl 4) or 15 = 31.
     */
    private fun hexStringToByteArray(hex: String): ByteArray {
        val result = ByteArray(hex.length / 2).also { byteArray ->
            (0 until hex.length step 2).forEach { index ->
                byteArray[index.shr(1)] = (
                        (HEX_CHARS.indexOf(hex[index]).shl(4))
                                .or(HEX_CHARS.indexOf(hex[index + 1])))
                    .toByte()
            }
        }

        return result
    }

    private fun cipher(plainByte: ByteArray, key: String, encrypted: Boolean): ByteArray {

        // key is a secret key
        val srtKey = key.toByteArray()

        // AES
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // AES accepts only 16, 24 or 32 key bytes; any other length makes init throw.
        val mSecretKeySpec = SecretKeySpec(srtKey, "AES")
        // The IV must be 16 bytes and comes from the same source in both modes, so decryption
        // reverses encryption.
        val iv = getVctrKey().toByteArray()
        val ivParameterSpec = IvParameterSpec(iv)

        if (encrypted)
            cipher.init(Cipher.ENCRYPT_MODE, mSecretKeySpec, ivParameterSpec)
        else
            cipher.init(Cipher.DECRYPT_MODE, mSecretKeySpec, ivParameterSpec)
        return  cipher.doFinal(plainByte)
    }

    /**
     * The output is lowercased, so decrypt uppercases its input before parsing.
     */
    fun encrypt(plaintext: String): String = byteArrayToHex(cipher(plaintext.toByteArray(), getSrtKey(), true)).lowercase(Locale.getDefault())

    fun decrypt(encrypted: String): String = String(cipher(hexStringToByteArray(encrypted.uppercase(Locale.getDefault())), getSrtKey(), false))


    private external fun getSrtKey(): String
    private external fun getVctrKey(): String

    /**
     * Runs on first access to the object, loading the library before the external functions can be
     * called.
     */
    init {
        System.loadLibrary("native-lib")
    }
}
