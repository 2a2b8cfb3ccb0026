/*
 * Gson TypeToken subclass that captures DownloadIdImageResult as the target type for
 * deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.DownloadIdImageResult;

public final class DownloadIdImageTypeToken extends TypeToken<DownloadIdImageResult> {
}
