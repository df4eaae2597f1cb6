// Stand-in for the app's backend (not available): draws a QR code (byte mode, level L, versions 1-6) as a PNG image.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class QrPng {
    private static final int[] TOTAL = {0, 26, 44, 70, 100, 134, 172};
    private static final int[] EC = {0, 7, 10, 15, 20, 26, 18};
    private static final int[] BLOCKS = {0, 1, 1, 1, 1, 1, 2};

    /** PNG of the QR code for text, scale pixels per module, with a 4-module quiet zone. */
    public static byte[] png(String text, int scale) {
        boolean[][] m = encode(text.getBytes(StandardCharsets.UTF_8));
        int n = m.length, side = (n + 8) * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < side; y++) {
            raw.write(0);
            for (int x = 0; x < side; x++) {
                int mx = x / scale - 4, my = y / scale - 4;
                boolean dark = mx >= 0 && my >= 0 && mx < n && my < n && m[my][mx];
                raw.write(dark ? 0 : 255);
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(side);
            h.writeInt(side);
            h.write(new byte[]{8, 0, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** Module matrix [row][column], true = dark. */
    public static boolean[][] encode(byte[] text) {
        int v = 1;
        while (v <= 6 && (TOTAL[v] - EC[v] * BLOCKS[v]) * 8 < 12 + text.length * 8) v++;
        if (v > 6) throw new IllegalArgumentException("text too long for a QR code here");
        int dataLen = TOTAL[v] - EC[v] * BLOCKS[v];
        byte[] data = new byte[dataLen];
        int[] bit = {0};
        put(data, bit, 4, 4);
        put(data, bit, text.length, 8);
        for (byte b : text) put(data, bit, b & 0xff, 8);
        put(data, bit, 0, Math.min(4, dataLen * 8 - bit[0]));
        bit[0] = (bit[0] + 7) / 8 * 8;
        for (int i = bit[0] / 8, p = 0; i < dataLen; i++, p++) data[i] = (byte) (p % 2 == 0 ? 0xEC : 0x11);
        byte[] words = interleave(data, v);

        int n = 17 + 4 * v;
        boolean[][] m = new boolean[n][n], fn = new boolean[n][n];
        for (int i = 0; i < n; i++) {
            set(m, fn, 6, i, i % 2 == 0);
            set(m, fn, i, 6, i % 2 == 0);
        }
        finder(m, fn, 3, 3);
        finder(m, fn, n - 4, 3);
        finder(m, fn, 3, n - 4);
        if (v > 1) {
            int c = n - 7;
            for (int dy = -2; dy <= 2; dy++) for (int dx = -2; dx <= 2; dx++) set(m, fn, c + dx, c + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        }
        format(m, fn, n);
        int i = 0;
        for (int right = n - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < n; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? n - 1 - vert : vert;
                    if (!fn[y][x] && i < words.length * 8) {
                        m[y][x] = ((words[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                        i++;
                    }
                    if (!fn[y][x] && (x + y) % 2 == 0) m[y][x] = !m[y][x];
                }
            }
        }
        return m;
    }

    private static byte[] interleave(byte[] data, int v) {
        int blocks = BLOCKS[v], per = data.length / blocks, ec = EC[v];
        byte[] div = divisor(ec);
        byte[][] d = new byte[blocks][], e = new byte[blocks][];
        for (int b = 0; b < blocks; b++) {
            d[b] = java.util.Arrays.copyOfRange(data, b * per, (b + 1) * per);
            e[b] = remainder(d[b], div);
        }
        byte[] out = new byte[TOTAL[v]];
        int k = 0;
        for (int i = 0; i < per; i++) for (int b = 0; b < blocks; b++) out[k++] = d[b][i];
        for (int i = 0; i < ec; i++) for (int b = 0; b < blocks; b++) out[k++] = e[b][i];
        return out;
    }

    private static void put(byte[] data, int[] bit, int value, int len) {
        for (int i = len - 1; i >= 0; i--, bit[0]++) if (((value >>> i) & 1) != 0) data[bit[0] >>> 3] |= (byte) (0x80 >>> (bit[0] & 7));
    }

    private static void set(boolean[][] m, boolean[][] fn, int x, int y, boolean dark) {
        m[y][x] = dark;
        fn[y][x] = true;
    }

    private static void finder(boolean[][] m, boolean[][] fn, int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int d = Math.max(Math.abs(dx), Math.abs(dy)), x = cx + dx, y = cy + dy;
                if (x >= 0 && y >= 0 && x < m.length && y < m.length) set(m, fn, x, y, d != 2 && d != 4);
            }
        }
    }

    /** Format information for level L (bits 01) and mask 0, both copies, plus the dark module. */
    private static void format(boolean[][] m, boolean[][] fn, int n) {
        int data = 1 << 3, rem = data;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(m, fn, 8, i, bit(bits, i));
        set(m, fn, 8, 7, bit(bits, 6));
        set(m, fn, 8, 8, bit(bits, 7));
        set(m, fn, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(m, fn, 14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(m, fn, n - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(m, fn, 8, n - 15 + i, bit(bits, i));
        set(m, fn, 8, n - 8, true);
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    private static byte[] divisor(int degree) {
        byte[] r = new byte[degree];
        r[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < r.length; j++) {
                r[j] = (byte) mul(r[j] & 0xff, root);
                if (j + 1 < r.length) r[j] ^= r[j + 1];
            }
            root = mul(root, 2);
        }
        return r;
    }

    private static byte[] remainder(byte[] data, byte[] div) {
        byte[] r = new byte[div.length];
        for (byte b : data) {
            int factor = (b ^ r[0]) & 0xff;
            System.arraycopy(r, 1, r, 0, r.length - 1);
            r[r.length - 1] = 0;
            for (int i = 0; i < r.length; i++) r[i] ^= (byte) mul(div[i] & 0xff, factor);
        }
        return r;
    }

    private static int mul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11d);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }
}
