/*
 * Subclassing Gson's TypeToken keeps the full generic type, a ResponseData holding a list of
 * ResponsePublishData subtypes, available at runtime for deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponsePublishData;

import java.util.List;

public final class PublishDataListTypeToken extends TypeToken<ResponseData<List<? extends ResponsePublishData>>> {
}
