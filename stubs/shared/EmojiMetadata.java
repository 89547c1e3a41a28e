// Stand-in for emoji2's MetadataRepo: the emoji typeface and its metadata, and the reader of that
// metadata from the font file.
package shared;

import android.graphics.Typeface;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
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
                // Returns the whole table; emoji2 goes on to parse the emoji data map inside it.
                return table.slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
