/*
 * Decrypts one Base64 string with a text key and returns the UTF-8 plaintext. It holds no state,
 * and every failure reaches the caller as an exception.
 */
package com.elleza.centraldasapostas.DTO;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the token of the live-scores login.
 */
public class CryptoHelper {

    /**
     * Throws when the text is not valid for the key.
     */
    public static String decrypt(String cipherText, String key) throws Exception {
        // Scheme: Base64(16-byte IV + AES/CBC/PKCS5Padding ciphertext), AES-256 key = SHA-256 of the UTF-8 key.
        byte[] dados = Base64.decode(cipherText, Base64.DEFAULT);
        byte[] chave = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is read directly from the first 16 decoded bytes, so input shorter than that
        // fails here.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(chave, "AES"), new IvParameterSpec(dados, 0, 16));
        // Only the bytes after the IV are decrypted. doFinal checks and strips the padding and
        // throws on a wrong key or damaged data.
        byte[] texto = cipher.doFinal(dados, 16, dados.length - 16);
        return new String(texto, StandardCharsets.UTF_8);
    }
}
