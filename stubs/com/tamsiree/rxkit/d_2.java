// Stand-in for RxTool's RxEncryptTool (com.tamsiree.rxkit, recovered as rxkit.d_2), which no
// registry serves: a = encryptMD5ToString. Written from the app's calls only.
package com.tamsiree.rxkit;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class d_2 {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private d_2() {
    }

    /** MD5 of the UTF-8 bytes as 32 upper-case hex digits; "" for null. */
    public static String a(String data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
