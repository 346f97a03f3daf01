// Stand-in for the B2C sign-in SDK's client (com.dranero.android.sdk.oauth.b2c, not served by a
// registry): a plain stand-in that lets the app run. It shows no sign-in page and signs in at once,
// issuing a new access token for a local account of the configured client.
package com.dranero.android.sdk.oauth.b2c;

import java.util.UUID;

public class B2CClient {
    private final B2CConfig config;

    public B2CClient(B2CConfig config) {
        this.config = config;
    }

    public Result signIn() {
        return new Result(UUID.randomUUID().toString(), "local-" + config.clientId);
    }

    public static class Result {
        public final String accessToken;
        public final String subject;

        Result(String accessToken, String subject) {
            this.accessToken = accessToken;
            this.subject = subject;
        }
    }
}
