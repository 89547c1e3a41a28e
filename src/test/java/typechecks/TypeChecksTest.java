/*
 * Checks that each Check's render gives null for a signature that passes and a description
 * sentence for one that fails. Signatures are built from a return type name, a parameter count and
 * BuiltIns naming Boolean, Int and Unit.
 */
package typechecks;

import static org.junit.Assert.*;

import descriptors.BuiltIns;
import descriptors.FunctionSignature;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeChecksTest {
    private static final BuiltIns BUILT_INS = new BuiltIns("Boolean", "Int", "Unit");

    private static FunctionSignature fun(Object returnType, int parameters) {
        // Only the number of parameters matters here, so each one is the same placeholder "p".
        return new FunctionSignature(returnType, Collections.nCopies(parameters, "p"), BUILT_INS);
    }

    @Test
    public void parameterCountChecksPassOrGiveTheirDescription() {
        Check atLeastTwo = new ValueParameterCountChecker(2);
        assertEquals("must have at least 2 value parameters", atLeastTwo.render(fun("Unit", 1)));
        assertNull(atLeastTwo.render(fun("Unit", 3)));
        // With a limit of one the noun is singular.
        assertEquals("must have at least 1 value parameter", new ValueParameterCountChecker(1).render(fun("Unit", 0)));
        // The no-argument form requires exactly two parameters, as the next two asserts show.
        Check exactlyTwo = new ValueParameterCountChecker();
        assertNull(exactlyTwo.render(fun("Unit", 2)));
        assertEquals("must have exactly 2 value parameters", exactlyTwo.render(fun("Unit", 3)));
        assertEquals("must have no value parameters", SingleOrNoParameterChecker.NO_PARAMETERS.render(fun("Unit", 1)));
        assertNull(SingleOrNoParameterChecker.SINGLE_PARAMETER.render(fun("Unit", 1)));
        assertEquals("must have a single value parameter", SingleOrNoParameterChecker.SINGLE_PARAMETER.render(fun("Unit", 0)));
    }

    @Test
    public void returnTypeChecksCompareWithTheModulesBuiltIn() {
        assertNull(BooleanReturnChecker.BOOLEAN.render(fun("Boolean", 0)));
        assertNull(UnitReturnChecker.UNIT.render(fun("Unit", 3)));
        // A Boolean return fails the Int check, and the message names the type required.
        assertEquals("must return Int", IntReturnChecker.INT.render(fun("Boolean", 0)));
        assertEquals("must return Unit", UnitReturnChecker.UNIT.render(fun("Int", 0)));
    }
}
