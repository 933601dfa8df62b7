package com.elleza.centraldasapostas.DTO;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Retorna o hash MD5 do texto em hexadecimal maiúsculo,
 * ou texto vazio se o algoritmo não estiver disponível.
 */
public class Md5_Hash {

	public static String md5(String base)
	{
		String s = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// Hashes base in the platform default charset; a null base throws.
			digest.update(base.getBytes());
			byte[] hash = digest.digest();
			StringBuffer hex_string = new StringBuffer();
			for (int i = 0; i < hash.length; i++) {
				// Two uppercase hex digits per byte, so the result is 32 characters.
				hex_string.append(String.format("%02X", hash[i]));
				}
			s = hex_string.toString();

	        return s.toUpperCase();

		} catch (NoSuchAlgorithmException e) 
		{}
		
		return s;
	}
}
