// Stand-in for a Google library's Provider interface under its obfuscated name.
package m1;

public interface N_2 {
    Object zza();
}
