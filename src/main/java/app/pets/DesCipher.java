/*
 * Encrypts and decrypts strings with DES in CBC mode and PKCS5 padding. The key and IV are the
 * UTF-8 bytes of the "key" and "iv" properties in ImageLoader.settings. encrypt produces uppercase
 * hex and decrypt expects that hex form. Both return null for null or empty input.
 */
package app.pets;

import util.ImageLoader;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DesCipher {

    public static String decrypt(String str) throws Exception {
        if (str == null || str.length() == 0) {
            return null;
        }
        int length = str.length();
        // Each pair of hex digits becomes one byte, so "4A" gives (4 << 4) + 10 = 74; an
        // odd-length string throws StringIndexOutOfBoundsException on its last character.
        byte[] digest = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int high = Character.digit(str.charAt(i), 16) << 4;
            digest[i / 2] = (byte) (Character.digit(str.charAt(i + 1), 16) + high);
        }
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes and throws InvalidKeyException if the key has fewer.
        DESKeySpec desKeySpec = new DESKeySpec(ImageLoader.settings.getProperty("key").getBytes("UTF-8"));
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
        // DES in CBC mode needs an 8-byte IV; any other length makes init throw
        // InvalidAlgorithmParameterException.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ImageLoader.settings.getProperty("iv").getBytes("UTF-8"));
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
        // Wrong key, IV or corrupted hex makes doFinal throw, usually BadPaddingException.
        byte[] retByte = cipher.doFinal(digest);
        return new String(retByte);
    }

    public static String encrypt(String str) throws Exception {
        if (str == null || str.length() == 0) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKeySpec = new DESKeySpec(ImageLoader.settings.getProperty("key").getBytes("UTF-8"));
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ImageLoader.settings.getProperty("iv").getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
        byte[] digest = cipher.doFinal(str.getBytes("UTF-8"));
        StringBuffer stringBuffer = new StringBuffer(digest.length);
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
            // "ffffffff".
            String hexStr = Integer.toHexString(digest[i] & 0xFF);
            // Single digits get a leading zero, so 0x0A is written "0A" and every byte takes two
            // characters, which decrypt depends on.
            if (hexStr.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hexStr.toUpperCase());
        }
        return stringBuffer.toString().toUpperCase();
    }
}
