/*
 * Keeps a credential pair in a TopicQueueBinding loaded from SharedPreferences using the given
 * executor. initStore must run before loadCredentials or saveCredentials, because both use store,
 * which starts as null. All three methods are synchronized on the instance, so loading and access
 * do not interleave.
 */
package ixravio;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class TokenStore {
   public static WeakReference instance;
   public final Executor executor;
   public TopicQueueBinding store;
   public final SharedPreferences prefs;

   public TokenStore(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
      this.executor = executor;
      this.prefs = prefs;
   }

	public final synchronized TokenCredentials loadCredentials() {
		String raw = store.peek2();
		Pattern pattern = TokenCredentials.pattern;
		boolean empty = TextUtils.isEmpty(raw);
		TokenCredentials credentials = null;
		if (!empty) {
			// Stored entries have the form "<first>!<second>"
			String[] parts = raw.split("!", -1);
			// Any other part count, such as three for "a!b!c", yields null, as does an empty or
			// null entry.
			if (parts.length == 2) {
				credentials = new TokenCredentials(parts[0], parts[1]);
			}
		}
		return credentials;
	}

   public final synchronized void initStore() {
      this.store = TopicQueueBinding.load(this.prefs, this.executor);
   }

   public final synchronized void saveCredentials(TokenCredentials credentials) {
      this.store.dequeue(credentials.token);
   }
}
