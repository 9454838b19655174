/*
 * Encrypts and decrypts files and strings with AES, using the raw bytes of a key file as the key.
 * Each public method reloads the key through loadKey and rebuilds the shared static cipher before
 * use, so decryption only reverses encryption when both use the same key file. String methods work
 * on UTF-8 bytes and carry the ciphertext as Base64 text.
 */
package enc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

public class MPHCAESEncDec {

	/**
	 * Every public method overwrites these fields, so no value is carried from one call to the
	 * next.
	 */
	private static SecretKeySpec aeskeySpec;
	private static byte[] aesKey;
	private static Cipher aesCipher;
	/**
	 * Reads the raw key bytes from the given key file.
	 * @param keyFileName path of the key file
	 * @return the contents of the key file
	 * @throws Exception if the file cannot be read
	 */
	public static byte[] loadKey(String keyFileName) throws Exception {
		File keyFile = new File(keyFileName);
		// The whole file becomes the key. AES in Cipher.init accepts only 16, 24 or 32 bytes, so a
		// key file of any other size fails there.
		byte keyData[] = new byte[(int) keyFile.length()];
		FileInputStream fis = new FileInputStream(keyFileName);
		fis.read(keyData);
		fis.close();
		return keyData;
	}

	public static void EncryptFile(String srcFileName, String destFileName, String keyFileName) throws Exception {
		byte readBuffer[] = new byte[1024];
		aesKey = loadKey(keyFileName);
		aesCipher = Cipher.getInstance("AES");
		aeskeySpec = new SecretKeySpec(aesKey, "AES");
		aesCipher.init(Cipher.ENCRYPT_MODE, aeskeySpec);
		FileInputStream fis = new FileInputStream(srcFileName);
		FileOutputStream fos = new FileOutputStream(destFileName);
		CipherOutputStream cos = new CipherOutputStream(fos, aesCipher);
		int readIndex = 0;
		// read returns the number of bytes it filled, which may be under 1024 for the last chunk,
		// so only that many bytes are written. A return of -1 ends the loop.
		while ((readIndex = fis.read(readBuffer)) != -1) {
			cos.write(readBuffer, 0, readIndex);
		}
		// Closing the cipher stream writes the final padded block and also closes the file stream.
		// Without this call the output would be truncated.
		cos.close();
		fis.close();
	}

	public static void DecryptFile(String srcFileName, String destFileName, String keyFileName) throws Exception {
		aesKey = loadKey(keyFileName);
		aesCipher = Cipher.getInstance("AES");
		aeskeySpec = new SecretKeySpec(aesKey, "AES");
		aesCipher.init(Cipher.DECRYPT_MODE, aeskeySpec);
		FileInputStream fis = new FileInputStream(srcFileName);
		CipherInputStream cis = new CipherInputStream(fis, aesCipher);
		FileOutputStream fos = new FileOutputStream(destFileName);
		try {
			int value = 0;
			while ((value = cis.read()) != -1) {
				fos.write(value);
			}
		} finally {
			fis.close();
			cis.close();
			fos.close();
		}
	}

	public static String EncryptData(String plainText, String keyFileName) throws Exception {
		aesKey = loadKey(keyFileName);
		aesCipher = Cipher.getInstance("AES");
		aeskeySpec = new SecretKeySpec(aesKey, "AES");
		aesCipher.init(Cipher.ENCRYPT_MODE, aeskeySpec);

		// The whole string is encrypted in one call. For example, a 16-byte ciphertext becomes 24
		// Base64 characters.
		byte[] cipherText = aesCipher.doFinal(plainText.getBytes("UTF-8"));
		String encryptedString = Base64.getEncoder().encodeToString(cipherText);
		return encryptedString;
	}

	public static String DecryptData(String cipherText, String keyFileName) throws Exception {
		aesKey = loadKey(keyFileName);
		aesCipher = Cipher.getInstance("AES");
		aeskeySpec = new SecretKeySpec(aesKey, "AES");
		aesCipher.init(Cipher.DECRYPT_MODE, aeskeySpec);
		// The decoder throws IllegalArgumentException on text that is not standard Base64, and it
		// does so before any decryption.
		byte[] decodeText = Base64.getDecoder().decode(cipherText);
		byte decryptedBytes[] = aesCipher.doFinal(decodeText);
		String decryptedString = new String(decryptedBytes, "UTF-8");
		return decryptedString;
	}

}
