package com.test.peng.km6000library.bluetooth;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Hex text and byte conversions for the chair's frames (7B | cmd | len | payload | cs), and the
 * frame checksum: the low byte of the sum of all bytes before it. Hex text is upper case with no
 * spaces, as the frame constants in KMBleConstant are written.
 */
public class KMHexUtils {

    /** "7BA60021" gives {0x7B, 0xA6, 0x00, 0x21}; null or empty gives an empty array. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String text = hex.replace(" ", "");
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * length bytes of data from offset as upper-case hex; with spaced true the bytes are
     * separated by spaces (for logs).
     */
    public static String getHexString(byte[] data, int offset, int length, boolean spaced) {
        StringBuilder builder = new StringBuilder();
        for (int i = offset; i < offset + length && i < data.length; i++) {
            if (spaced && builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(String.format(Locale.US, "%02X", data[i] & 0xff));
        }
        return builder.toString();
    }

    /** The sum of the bytes of hex, as hex of at least two digits; its last two are the checksum. */
    public static String addHexString(String hex) {
        int sum = 0;
        for (byte b : hexStringToBytes(hex)) {
            sum += b & 0xff;
        }
        return String.format(Locale.US, "%02X", sum);
    }

    /** The chair's echo of quick key key: 7B B0 01 key cs (checkOrder(7) is "7BB00107" + "33"). */
    public static String checkOrder(int key) {
        String frame = "7BB001" + algorismToHex(key, 1);
        String sum = addHexString(frame);
        return frame + sum.substring(sum.length() - 2);
    }

    /** Hex of ASCII codes to text: "4B4D" gives "KM". An odd last digit is left out. */
    public static String convertHexToString(String hex) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            builder.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return builder.toString();
    }

    /**
     * value as upper-case hex of byteCount bytes, zero-padded (12, 1 gives "0C"); a larger value
     * keeps only its low bytes, so a frame field keeps its width.
     */
    public static String algorismToHex(int value, int byteCount) {
        String hex = Integer.toHexString(value).toUpperCase(Locale.US);
        int width = 2 * byteCount;
        while (hex.length() < width) {
            hex = "0" + hex;
        }
        return hex.substring(hex.length() - width);
    }

    /** The date as yyyy-MM-dd; no date gives an empty text. */
    public static String getNowDateShort(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
