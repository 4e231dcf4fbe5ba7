/*
 * Keys feed their identifying bytes into a shared digest; CHARSET fixes UTF-8 for string bytes.
 */
package cache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A key that adds what makes it unique to a digest.
 */
public interface CacheKey {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDigest(MessageDigest messageDigest);
}
