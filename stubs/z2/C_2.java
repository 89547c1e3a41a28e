// Stand-in for kotlin-reflect's reflective annotation reader under its obfuscated name: hands each
// argument of a runtime annotation to the visitor.
package z2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class C_2 {
    private C_2() {}

    public static void y(Z2.l_2 visitor, Annotation annotation, Class<?> annotationClass) {
        for (Method method : annotationClass.getDeclaredMethods()) {
            try {
                // Hands over raw values and never calls visitEnd, while kotlin-reflect visits
                // enums, classes, arrays and annotations through their own visitor calls.
                visitor.a(method.getName(), method.invoke(annotation));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
