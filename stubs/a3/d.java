// Stand-in for kotlin-reflect's header argument visitors under an obfuscated name. Mode 0 reads
// kotlin.Metadata, mode 1 an old compiler's header annotation (kind already set); their argument
// names differ, so one switch serves both.
package a3;

public final class d implements Z2.l_2 {
    private final f_2 header;

    public d(f_2 header, int mode) {
        this.header = header;
    }

    @Override
    public void a(String name, Object value) {
        switch (name) {
            case "k": header.g = a_2.values()[(Integer) value]; break;
            case "mv": case "version": header.a = (int[]) value; break;
            case "d1": case "data": header.d = (String[]) value; break;
            case "d2": case "strings": header.e = (String[]) value; break;
            case "xs": header.b = (String) value; break;
            case "xi": header.c = (Integer) value; break;
            default: break;
        }
    }
}
