/*
 * Hashes a string with MD5 into 32 lowercase hex characters. It returns "" for null or empty
 * input, or when MD5 is unavailable.
 */
package app.util3;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {


    /**
     * 将字符串转化成MD5字符串
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String result;
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            byte messageDigest[] = digest.digest();

            //转成十六进制字符串
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" instead
                // of a sign-extended "ffffffff"; a byte of 10 gives "a", which is padded to "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            result = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }
}
