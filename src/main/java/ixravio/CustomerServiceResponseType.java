/*
 * Captures ResponseData<ResponseCustomerService> as a runtime type through a Gson TypeToken
 * subclass, for generic deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseCustomerService;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class CustomerServiceResponseType extends TypeToken<ResponseData<ResponseCustomerService>> {}
