// Part of the stand-in back end: HS256 JWTs signed with a key made fresh for each run, which the
// stand-in services that sign fans in issue and check on later calls.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Jwts {
  private final byte[] key = new byte[32];

  Jwts() {
    new SecureRandom().nextBytes(key);
  }

  /** A JWT holding these claims, signed with this run's key. */
  String issue(JsonObject claims) {
    Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
    String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
        + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
    return unsigned + "." + b64.encodeToString(sign(unsigned));
  }

  /** The claims of a JWT issued here that has not run out, else null. */
  JsonObject claims(String token) {
    if (token == null) {
      return null;
    }
    String[] parts = token.split("\\.");
    try {
      if (parts.length != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]),
          Base64.getUrlDecoder().decode(parts[2]))) {
        return null;
      }
    } catch (IllegalArgumentException notBase64) {
      return null;
    }
    JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
        StandardCharsets.UTF_8)).getAsJsonObject();
    return claims.get("exp").getAsLong() > Instant.now().getEpochSecond() ? claims : null;
  }

  private byte[] sign(String text) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(key, "HmacSHA256"));
      return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
