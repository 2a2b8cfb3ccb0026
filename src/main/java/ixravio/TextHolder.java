/*
 * Wraps a single String set at construction.
 */
package ixravio;

/**
 * 保存一段文字的簡單容器
 *
 */
public final class TextHolder {
	public final String text;

	public TextHolder(String text) {
		this.text = text;
	}
}
