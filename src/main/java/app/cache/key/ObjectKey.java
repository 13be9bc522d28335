/*
 * Turns any non-null object into a key. Equality and hashing follow the object's own equals and
 * hashCode, and the digest is fed the encoded bytes of its toString.
 */
package app.cache.key;

import java.security.MessageDigest;
import java.util.Objects;

import cache.Key;

public final class ObjectKey implements Key {
   public final Object object;

   public ObjectKey(Object object) {
      // Rejecting null here lets equals, hashCode, updateDigest and toString use the object
      // without null checks.
      Objects.requireNonNull(object);
      this.object = object;
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      digest.update(object.toString().getBytes(CHARSET));
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof ObjectKey) {
         ObjectKey other = (ObjectKey)o;
         return object.equals(other.object);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return object.hashCode();
   }

   @Override
   public final String toString() {
      return "ObjectKey{object=" + object + "}";
   }
}
