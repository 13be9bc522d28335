/*
 * Wraps another key with an int, so keys built from the same inner key but different ints digest
 * and compare differently.
 */
package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cache.Key;
import util.HashUtil;

public final class IntPrefixKey implements Key {
   public final int prefix;
   public final Key key;

   public IntPrefixKey(int prefix, Key key) {
      this.prefix = prefix;
      this.key = key;
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      // The inner key is digested first and the prefix after it as four big-endian bytes, so
      // swapping these steps would change every digest produced.
      key.updateDigest(digest);
      ByteBuffer buffer = ByteBuffer.allocate(Integer.BYTES).putInt(prefix);
      digest.update(buffer.array());
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof IntPrefixKey k)) return false;
      return prefix == k.prefix && key.equals(k.key);
   }

   @Override
   public final int hashCode() {
      return HashUtil.hash(prefix, key);
   }
}
