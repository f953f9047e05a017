package com.samsung.android.sdk.iap.lib.ext;

public final class R {
    private R() {}
}
