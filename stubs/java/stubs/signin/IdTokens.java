// Stand-in helper for the sign-in stand-ins (Google sign-in answer, Huawei account): the id token they hand out.
package stubs.signin;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * An unsigned JWT ("alg":"none") whose payload names the account: iss, sub, email, name. The
 * server stand-in reads the payload and signs that account in; nothing checks a signature.
 */
public final class IdTokens {
    private IdTokens() {
    }

    /** A stable account id for an e-mail, the same on every sign-in. */
    public static String sub(String email) {
        return UUID.nameUUIDFromBytes(email.trim().toLowerCase().getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static String unsigned(String issuer, String email, String name) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("iss", issuer);
            payload.put("sub", sub(email));
            payload.put("email", email);
            payload.put("name", name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return b64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + b64(payload.toString()) + ".";
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
