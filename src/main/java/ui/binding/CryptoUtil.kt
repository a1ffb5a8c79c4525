/*
 * decrypt reverses encrypt: it trims and decodes the Base64 text, takes the first 16 bytes as the
 * IV and deciphers the rest.
 */
package ui.binding

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Response body cipher: AES/CBC/PKCS5Padding, the key's UTF-8 bytes as the AES key (16, 24 or 32 bytes),
 * a random 16-byte IV in front of the cipher text, the whole Base64-encoded.
 */
object CryptoUtil {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    @JvmStatic
    fun decrypt(data: String, key: String): String {
        // DEFAULT decoding accepts line breaks, so wrapped input decodes as well.
        val bytes = Base64.decode(data.trim(), Base64.DEFAULT)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }

    @JvmStatic
    fun encrypt(data: String, key: String): String {
        // A new IV for each call makes equal texts encrypt differently. For example, a 5-byte text
        // pads to 16 cipher bytes; with the IV that is 32 bytes, or 44 Base64 characters.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
