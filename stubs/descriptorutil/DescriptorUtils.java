// Stand-in for kotlin-reflect's DescriptorUtils.getBuiltIns: the built-ins of a function's module.
package descriptorutil;

import descriptors.BuiltIns;
import descriptors.FunctionSignature;

public final class DescriptorUtils {
    private DescriptorUtils() {}

    public static BuiltIns builtInsOf(FunctionSignature signature) {
        return signature.builtIns;
    }
}
