/*
 * A MessageBuilder subclass whose clone delegates to copy and whose getValue returns
 * defaultInstance.
 */
package ixravio;

/**
 * 可複製（clone）的 MessageBuilder 子類別
 *
 */
public final class CloneableHolder extends MessageBuilder implements ValueProvider4 {
	@Override
	public final CoroutineScopeRef getValue() {
		return defaultInstance;
	}

	@Override
	public Object clone() {
		return this.copy();
	}

	public CloneableHolder(CoroutineScopeRef coroutineScopeRef) {
		super(coroutineScopeRef);
	}
}
