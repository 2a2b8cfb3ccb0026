/*
 * Subclassing TypeToken keeps ResponseQueryNccDecl available to Gson as a runtime Type.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl;

public final class NccDeclTypeToken
extends TypeToken<ResponseQueryNccDecl> {}
