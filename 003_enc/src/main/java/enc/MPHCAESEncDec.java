/*
 * Encrypts and decrypts files and strings with AES, reading the raw key bytes from a key file on
 * every call. Each public method reloads the key, rebuilds the cipher and overwrites the three
 * static fields, so no call relies on state left by an earlier one. The file methods stream data
 * through CipherOutputStream or CipherInputStream. The string methods encrypt the UTF-8 bytes in a
 * single doFinal and carry the ciphertext as Base64 text.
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

	private static Cipher aesCipher;
	private static byte[] aesKey;
	private static SecretKeySpec aeskeySpec;

	/**
	 * Reads the file into an array sized by the file's length, so the key is exactly the file's
	 * bytes; cipher init rejects it unless that length is 16, 24 or 32 bytes.
	 */
	public static byte[] loadKey(String keyFilePath) throws Exception {
		File keyFile = new File(keyFilePath);
		byte[] key = new byte[(int) keyFile.length()];
		FileInputStream fis = new FileInputStream(keyFilePath);
		fis.read(key);
		fis.close();
		return key;
	}

	public static void EncryptFile(String file_loc, String file_des, String keyFilePath) throws Exception {

		byte[] data = new byte[1024];
		aesKey = loadKey(keyFilePath);

		aesCipher = Cipher.getInstance("AES");
		aeskeySpec = new SecretKeySpec(aesKey, "AES");

		aesCipher.init(Cipher.ENCRYPT_MODE, aeskeySpec);

		FileInputStream fileIn = new FileInputStream(file_loc);

		FileOutputStream fileOut = new FileOutputStream(file_des);

		CipherOutputStream cipherOut = new CipherOutputStream(fileOut, aesCipher);

		int i;

		while ((i = fileIn.read(data)) != -1) {
			cipherOut.write(data, 0, i);
		}

		// Closing the cipher stream runs doFinal, which writes the last block, and also closes
		// fileOut; without it the encrypted output would be cut short.
		cipherOut.close();
		fileIn.close();
	}

	public static void DecryptFile(String file_loc, String file_des, String keyFilePath) throws Exception {

		aesKey = loadKey(keyFilePath);
		aesCipher = Cipher.getInstance("AES");
		aeskeySpec = new SecretKeySpec(aesKey, "AES");

		aesCipher.init(Cipher.DECRYPT_MODE, aeskeySpec);

		FileInputStream fileIn = new FileInputStream(file_loc);

		CipherInputStream cipherIn = new CipherInputStream(fileIn, aesCipher);

		FileOutputStream fileOut = new FileOutputStream(file_des);

		try {
			int i;
			while ((i = cipherIn.read()) != -1) {
				fileOut.write(i);
			}
		} finally {
			fileIn.close();
			cipherIn.close();
			fileOut.close();
		}

	}

	public static String EncryptData(String inputString, String keyFilePath) throws Exception {

		
		 aesKey = loadKey(keyFilePath);

		
		 aesCipher = Cipher.getInstance("AES");
		 aeskeySpec = new SecretKeySpec(aesKey, "AES");


	     aesCipher.init(Cipher.ENCRYPT_MODE, aeskeySpec);


	     byte[] encValue = aesCipher.doFinal(inputString.getBytes("UTF-8"));

	      String encryptedValue = Base64.getEncoder().encodeToString(encValue);
		
	     return encryptedValue;
	}
	
	public static String DecryptData(String inputString, String keyFilePath) throws Exception {

	
		
		 aesKey = loadKey(keyFilePath);

	    
	     aesCipher = Cipher.getInstance("AES");
		 aeskeySpec = new SecretKeySpec(aesKey, "AES");
		
	     aesCipher.init(Cipher.DECRYPT_MODE, aeskeySpec);

		 byte[] decodedValue = Base64.getDecoder().decode(inputString);

		 // The Base64 decode above undoes the last step of EncryptData, and doFinal here needs the
		 // same key file that did the encrypting.
		 byte[] decValue = aesCipher.doFinal(decodedValue);

	     String decryptedValue = new String(decValue, "UTF-8");
	     
		return decryptedValue;
	}

}
