// Stand-in for kotlin-reflect's KotlinClassHeader.Kind under its obfuscated name; the order follows
// the kind numbers written in kotlin.Metadata's "k".
package a3;

public enum a_2 {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART
}
