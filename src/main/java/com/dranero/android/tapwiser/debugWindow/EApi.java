package com.dranero.android.tapwiser.debugWindow;

import android.content.Context;

import com.dranero.android.tapwiser.dominicanRepublic.R;

/**
 * The backend environments. The base URL is a setting: the system property
 * "tapwiser.api.&lt;name&gt;.url" when it is set, otherwise the string resource of the environment.
 */
public enum EApi {
    PROD(0, R.string.api_base_url_prod);

    private final int value;
    private final int urlResource;

    EApi(int value, int urlResource) {
        this.value = value;
        this.urlResource = urlResource;
    }

    public int getValue() {
        return value;
    }

    public String getBaseUrl(Context context) {
        String url = System.getProperty("tapwiser.api." + name().toLowerCase() + ".url");
        return url != null && !url.isEmpty() ? url : context.getString(urlResource);
    }

    public static EApi getDefaultApi() {
        return PROD;
    }

    /** The environment of the value, or the default one for an unknown value. */
    public static EApi findByValue(int value) {
        for (EApi api : values()) {
            if (api.value == value) {
                return api;
            }
        }
        return getDefaultApi();
    }
}
