/*
 * Captures ResponseData<ResponseContact> as a runtime type through a Gson TypeToken subclass.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseContact;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ContactResponseType extends TypeToken<ResponseData<ResponseContact>> {}
