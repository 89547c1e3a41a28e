// Stand-in for two helpers under one obfuscated name: Kotlin's Result failure (hands on to
// kotlin.ResultKt) and emoji2's font metadata reader.
package results;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class ResultsKt {
    private ResultsKt() {}

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The font's "meta" table: found through the OpenType table directory (count at 4, 16-byte records from 12). */
    public static Object readMetadata(MappedByteBuffer font) throws IOException {
        int tables = font.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (font.getInt(record) == 0x6d657461) {
                int offset = font.getInt(record + 8);
                ByteBuffer table = font.duplicate();
                table.limit(offset + font.getInt(record + 12)).position(offset);
                return table.slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
