/*
 * Decrypts hex-encoded DES text with a key derived from a short string, and saves the decrypted
 * pages as HTML files. encodeKey maps the key string character by character through two parallel
 * tables, and CipherFactory wraps the eight-character result in a DesCipher. decryptWith runs that
 * cipher over the hex bytes, and saveHtmlFile ties these steps together, using one string as both
 * key and file name. isSavedHtmlFile checks whether a path lies in the folder saveHtmlFile writes
 * to.
 */
package app.channel;

import android.text.TextUtils;
import android.util.Log;

import app.core.AppConstants;

import app.util.FileSizeFormatter;
import app.util.HexUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class PriceUrlHelper {


		public static interface CipherProvider {
				public Cipher getEncryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException;

				public Cipher getDecryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException;
		}

		public static class DesCipher implements CipherProvider {
				public Key key;
				/**
				 * One Cipher is shared by both getters and each call re-initialises it, so a
				 * Cipher returned earlier switches mode once the other getter is called. A single
				 * DesCipher should not be used from two threads at once.
				 */
				public Cipher cipher;

				public DesCipher(String encK) throws Exception {
						// DESKeySpec uses the first eight bytes of the key, encoded with the
						// platform default charset, and throws when fewer are given.
						DESKeySpec dks = new DESKeySpec(encK.getBytes());

						SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
						key = secretKeyFactory.generateSecret(dks);

						cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");

						cipher.init(Cipher.ENCRYPT_MODE, key);
				}

				public Key getKey() {
						return key;
				}

				public Cipher getEncryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException {
						cipher.init(Cipher.ENCRYPT_MODE, key);
						return cipher;
				}

				public Cipher getDecryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException {
						cipher.init(Cipher.DECRYPT_MODE, key);
						return cipher;
				}
		}

		public static class CipherFactory {
				public static CipherProvider createCipher(String encK, Integer keyLength)
								throws Exception {
						// Only a length of eight is accepted; any other value returns null, and a
						// null keyLength throws when unboxed. decryptText turns both cases into a
						// null result, because decryptWith fails on a null provider and the
						// exception is caught.
						if (keyLength != 8)
								return null;

						String keyStr = encodeKey(encK, keyLength);
						return new DesCipher(keyStr);
				}
		}

		/**
		 * ALPHABET and CODE_TABLE each hold 36 entries in different orders; the position of a
		 * character in ALPHABET selects its replacement in CODE_TABLE.
		 */
		public static final List<String> ALPHABET = Arrays.asList(new String[]{
						"a", "b", "c", "d", "e", "f", "j", "h", "i", "g", "k", "l", "m",
						"n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z",
						"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"
		});

		public static final String[] CODE_TABLE = new String[]{
						"b", "c", "d", "o", "e", "f", "j", "a", "p", "l", "m", "n",
						"k", "r", "s", "2", "3", "t", "5", "6", "7", "u", "v", "0",
						"w", "x", "y", "z", "1", "4", "q", "h", "i", "g", "8", "9"
		};

		/**
		 * 将每个字符按 ALPHABET 的位置替换为 CODE_TABLE 中的字符，长度不足时用开头的字符补齐
		 */
		public static String encodeKey(String keyStr, int keyLength) {
				// Passing -1 makes the whole string the target length.
				if (keyLength == -1) {
						keyLength = keyStr.length();
				}
				keyStr = keyStr.toLowerCase();
				StringBuffer encK = new StringBuffer();

				for (int i = 0; i < keyStr.length(); i++) {
						char ch = keyStr.charAt(i);
						// A character not in ALPHABET, such as punctuation, gives -1 and the array
						// access throws. Letters are lowered first, so upper case is accepted.
						int loc = ALPHABET.indexOf(String.valueOf(ch));
						encK.append(CODE_TABLE[loc]);

						// Stops once keyLength characters are written. With keyLength 8 the break
						// fires after index 7 is appended, so a 12-character key yields exactly 8
						// characters.
						if (i > keyLength - 2) {
								break;
						}
				}

				if (encK.length() < keyLength) {
						// Padding reuses the leading characters of the lowered key: a 5-character
						// key with keyLength 8 appends 5, then 3 more taken from indices 0 to 2.
						// The key needs at least half of keyLength characters, 4 for a length of
						// 8, or charAt runs past its end.
						for (int i = 0, pad = keyLength - encK.length(); i < pad; i++) {
								char ch = keyStr.charAt(i);

								int loc = ALPHABET.indexOf(String.valueOf(ch));
								encK.append(CODE_TABLE[loc]);
						}
				}

				return encK.toString();
		}

		public static String decryptText(String encK, String msg, Integer keyLength, String dataType) {
				String rawData = null;
				try {
						CipherProvider cipher = CipherFactory.createCipher(encK, keyLength);
						// Any dataType other than "string" returns the literal "type fail" instead
						// of null, so a caller that only tests for empty text would treat it as
						// content.
						if ("string".equals(dataType)) {
								rawData = decryptWith(cipher, msg);
						} else {
								rawData = "type fail";
						}
				} catch (Exception e) {
						// Errors from building the key or decrypting, including bad padding from a
						// wrong key, are logged and become null.
						Log.e("SecretUtil", "decrypt: " + e.getMessage());
						rawData = null;
				}

				return rawData;
		}

		public static String decryptWith(CipherProvider cipherP, String eMsg)
						throws Exception {
				Cipher cipher = cipherP.getDecryptCipher();
				// eMsg must be hex text, and the decrypted bytes are read as text in the platform
				// default charset.
				byte[] decryptedText = cipher.doFinal(HexUtils2.hexToBytes(eMsg));
				String rawData = new String(decryptedText);

				return rawData;
		}

		public static String encryptWith(CipherProvider cipherP, String rawData)
						throws Exception {
				String eMsg = null;
				return eMsg;
		}


		public static final String TYPE_STRING = "string";
		public static final Integer KEY_LENGTH = 8;

		public static String saveHtmlFile(String time, String htmlCot) {
				if (TextUtils.isEmpty(htmlCot)) {
						return null;
				}
				FileOutputStream fout;
				String path = null;
				// The time string serves as both the decryption key and the file name.
				String data = decryptText(time, htmlCot, KEY_LENGTH, TYPE_STRING);
				// Empty or failed decryption writes nothing and returns null.
				if (!TextUtils.isEmpty(data)) {
						try {
								path = AppConstants.rootPath + File.separator + "HTML" + File.separator + time + ".html";
								File file = new File(path);
								FileSizeFormatter.createFileReplacing(file);
								fout = new FileOutputStream(file);
								// The writer uses the platform default charset.
								OutputStreamWriter open = new OutputStreamWriter(fout);
								open.write(data);
								open.close();
								fout.close();
						} catch (IOException e) {
								e.printStackTrace();
						}
				}

				// path is set before writing starts, so an IOException still returns it even
				// though the file may be missing or partial.
				return path;
		}

		/** True when path names a page that saveHtmlFile wrote, in the HTML folder under rootPath. */
		public static boolean isSavedHtmlFile(String path) {
				// File.equals compares path text without resolving it, so a relative path, or one
				// with ".." segments, does not match even if it points into that folder.
				return !TextUtils.isEmpty(path) && new File(AppConstants.rootPath, "HTML").equals(new File(path).getParentFile());
		}
}
