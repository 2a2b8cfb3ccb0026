/*
 * Gson TypeToken that captures plain Object as the target type.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;

public final class ObjectType extends TypeToken<Object> {
}
