// Stand-in for protobuf's GeneratedMessageV3 under its obfuscated name (Appodeal's shaded copy), with
// its reflection helpers getMethodOrDie and invokeOrDie.
package com.explorestack.protobuf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class X1_2 {
    public static Method _access$1000(Class<?> clazz, String name, Class<?>... params) {
        try {
            return clazz.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(clazz.getName() + " has no method " + name, e);
        }
    }

    public static Object _access$1100(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot call " + method, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(method + " failed", cause);
        }
    }
}
