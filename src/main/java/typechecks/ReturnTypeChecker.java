package typechecks;

import checksupport.CheckDefaults;

import descriptors.FunctionSignature;

import descriptorutil.DescriptorUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only when the signature's return type equals the type the selector picks from that same
 * signature's built-ins.
 */
public abstract class ReturnTypeChecker implements Check {

    public final String description;
    public final Function1 typeSelector;

    public ReturnTypeChecker(String typeName, Function1 typeSelector) {
        this.typeSelector = typeSelector;
        // Built once per checker; for example "Int" gives "must return Int".
        this.description = "must return ".concat(typeName);
    }

    @Override
    public final String render(FunctionSignature signature) {
        return CheckDefaults.describe(this, signature);
    }

    @Override
    public final boolean check(FunctionSignature signature) {
        return Intrinsics.areEqual(signature.returnType, this.typeSelector.invoke(DescriptorUtils.builtInsOf(signature)));
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
