// Stand-in for Play Core's Provider interface under its obfuscated name.
package x1;

public interface c_2 {
    Object zza();
}
