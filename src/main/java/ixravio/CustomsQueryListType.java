/*
 * Captures the generic type List<? extends ResponseQueryCustoms> for Gson, which erasure would
 * otherwise hide at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;

import java.util.List;

public final class CustomsQueryListType extends TypeToken<List<? extends ResponseQueryCustoms>> {
}
