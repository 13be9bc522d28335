/*
 * A shared key with no content: digesting it adds no bytes, and its text form is a fixed label.
 */
package app.cache.key;

import java.security.MessageDigest;

import cache.Key;

public final class EmptySignature implements Key {
	public static final EmptySignature INSTANCE = new EmptySignature();

	@Override
	public final void updateDigest(MessageDigest digest) {}

	@Override
	public final String toString() {
		return "EmptySignature";
	}
}
