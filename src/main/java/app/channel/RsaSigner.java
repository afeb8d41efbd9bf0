/*
 * Loads RSA keys from Base64 text and creates or checks SHA1withRSA signatures over UTF-8 text.
 * The keys are held in instance fields, so loadPrivateKey must run before sign, and loadPublicKey
 * before verify, on the same object.
 */
package app.channel;

import com.blankj.utilcode.util.EncodeUtils;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RsaSigner {

		public static final String ALGORITHM_RSA = "RSA";
		public static final String ALGORITHM_SIGN = "SHA1withRSA";
		public RSAPrivateKey privateKey;
		public RSAPublicKey publicKey;

		public static final int MAX_ENCRYPT_BLOCK = 117;
		public static final int MAX_DECRYPT_BLOCK = 128;



		/**
		 * 从字符串中加载私钥
		 * 加载时使用的是PKCS8EncodedKeySpec（PKCS#8编码的Key指令）。
		 */
		public void loadPrivateKey (String privateKeyString) {
				try {
						// The decoded bytes must be a PKCS#8 key. Failures are rethrown as
						// unchecked RuntimeExceptions with a fixed message, and the original
						// exception is not attached as the cause.
						byte[] buffer = EncodeUtils.base64Decode(privateKeyString);
						PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
						KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
						privateKey = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
				} catch (NoSuchAlgorithmException e) {
						throw new RuntimeException("无此算法");
				} catch (InvalidKeySpecException e) {
						throw new RuntimeException("私钥非法");
				} catch (NullPointerException e) {
						throw new RuntimeException("私钥数据为空");
				}
		}

		/**
		 * 从字符串中加载公钥
		 * 加载公钥时使用的是X509EncodedKeySpec（用于构造公钥的ASN.1 SubjectPublicKeyInfo 结构），如果公钥结构不匹配X509则会抛出InvalidKeySpecException。
		 */
		public void loadPublicKey (String publicKeyString) {
				try {
						// Failures are mapped to the same fixed-message RuntimeExceptions as
						// loadPrivateKey, with the original exception dropped.
						byte[] buffer = EncodeUtils.base64Decode(publicKeyString);
						KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
						X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
						publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
				} catch (NoSuchAlgorithmException e) {
						throw new RuntimeException("无此算法");
				} catch (InvalidKeySpecException e) {
						throw new RuntimeException("公钥非法");
				} catch (NullPointerException e) {
						throw new RuntimeException("公钥数据为空");
				}
		}

		/**
		 * 签名
		 */
		public String sign (String content) throws Exception {
				Signature signature = Signature.getInstance(ALGORITHM_SIGN);
				// With no private key loaded, privateKey is null and initSign fails before any
				// data is signed.
				signature.initSign(privateKey);
				signature.update(content.getBytes("UTF-8"));
				// The signature bytes are returned as Base64 text, the same form verify decodes.
				return EncodeUtils.base64Encode2String(signature.sign());
		}


		/**
		 * 验签
		 */
		public boolean verify (String content, String sign) throws Exception {
				Signature signature = Signature.getInstance(ALGORITHM_SIGN);
				// Requires loadPublicKey first, and the content must be the exact text that was
				// signed, since both sides encode it as UTF-8.
				signature.initVerify(publicKey);
				signature.update(content.getBytes("UTF-8"));
				// Returns false for a well-formed signature that does not match; an improperly
				// encoded signature can throw SignatureException instead.
				return signature.verify(EncodeUtils.base64Decode(sign));
		}

}
