/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, while the class initialises, and
 * keeps it in addSuppressedMethod, which stays null if no public method with that name and one
 * Throwable parameter is found.
 */
package ixravio;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {

    static {
        Method addSuppressedMethod1;
        Method[] methods = Throwable.class.getMethods();
        VerifyUtilsKt.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        // Scans Throwable's public methods; a match needs the name and exactly one parameter of
        // type Throwable, and the first match ends the scan.
        while (true) {
            // Resetting to null on each pass means that reaching the end of the array without a
            // match leaves the result null.
            addSuppressedMethod1 = null;
            if (i < length) {
                Method method = methods[i];
                if (VerifyUtilsKt.equalsSafe(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    VerifyUtilsKt.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    Object singleParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (VerifyUtilsKt.equalsSafe(singleParameter, Throwable.class)) {
                        addSuppressedMethod1 = method;
                        break;
                    }
                }
                i++;
            } else {
                break;
            }
        }
        addSuppressedMethod = addSuppressedMethod1;
        // the result of this lookup is not kept
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            if (VerifyUtilsKt.equalsSafe(methods[i2].getName(), "getSuppressed")) {
                break;
            } else {
                i2++;
            }
        }
    }

    /**
     * May be null, so callers have to check it before invoking.
     */
    public static final Method addSuppressedMethod;
}
