/*
 * Abstract base for settings items that are also RxJava Disposables; it declares nothing of its
 * own.
 */
package ixravio;

import io.reactivex.disposables.Disposable;

public abstract class AbstractSettingsItem implements Disposable {
}
