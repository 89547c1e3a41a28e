// Stand-in for kotlin-reflect's FunctionDescriptor: return type, value parameters and the module's
// built-ins.
package descriptors;

import java.util.List;

public final class FunctionSignature {
    public final Object returnType;
    public final BuiltIns builtIns;
    private final List<?> parameters;

    public FunctionSignature(Object returnType, List<?> parameters, BuiltIns builtIns) {
        this.returnType = returnType;
        this.parameters = parameters;
        this.builtIns = builtIns;
    }

    public List<?> valueParameters() {
        return parameters;
    }
}
