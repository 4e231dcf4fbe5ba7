/*
 * Wraps any non-null object as a cache key. Its digest bytes come from the object's toString, and
 * its equality and hash follow the wrapped object.
 */
package app.cache.key;

import cache.CacheKey;

import common.Checks;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        Checks.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Two objects that are unequal but print the same text produce the same digest, even
        // though equals tells them apart.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
