// Stand-in for the B2C sign-in SDK's configuration (com.dranero.android.sdk.oauth.b2c, not served by a
// registry): the values the sign-in client is started with.
package com.dranero.android.sdk.oauth.b2c;

import java.util.List;
import java.util.Map;

public class B2CConfig {
    public final String clientId;
    public final String redirectUri;
    public final List<String> scopes;
    public final String authority;
    public final boolean getTokenSynchronized;
    public final boolean trackErrorEnabled;
    public final boolean trackTimingEnabled;
    public final Map<String, String> policies;

    public B2CConfig(String clientId, String redirectUri, List<String> scopes, String authority,
            boolean getTokenSynchronized, boolean trackErrorEnabled, boolean trackTimingEnabled,
            Map<String, String> policies) {
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scopes = scopes;
        this.authority = authority;
        this.getTokenSynchronized = getTokenSynchronized;
        this.trackErrorEnabled = trackErrorEnabled;
        this.trackTimingEnabled = trackTimingEnabled;
        this.policies = policies;
    }
}
