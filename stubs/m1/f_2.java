// Stand-in for a Google library's component factory (the dependency m1.U_2 is built with) under its obfuscated name.
package m1;

public final class f_2 {
}
