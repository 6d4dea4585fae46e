/*
 * Turns text into Base64 AES cipher text and back. encrypt and decrypt must be given the same key
 * text, since both build the key from it the same way. Any cipher or Base64 failure is thrown to
 * the caller.
 */
package com.bellatra.microstore.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the request and response "data" fields: AES/ECB/PKCS5Padding with a 128-bit key made
 * from the given key text; the cipher text travels as Base64 text.
 */
public class AesCipher {
    private static SecretKeySpec key(String key) throws Exception {
        // The key is the first 16 bytes of the SHA-256 digest of the key text's UTF-8 bytes, so
        // key text of any length gives the 128-bit key that AES needs.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    /** Encrypts the text; returns the Base64 text of the cipher text as UTF-8 bytes. */
    public static byte[] encrypt(String plain, String key) throws Exception {
        // A new Cipher is made on every call, so no Cipher instance is shared between calls.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(key));
        byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8);
    }

    /** Decrypts Base64 cipher text made by encrypt. */
    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(key));
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
