// Stand-in for Umeng push (not served): a cloud service; this device never registers, so its registration id is empty.
package com.umeng.message;

import android.content.Context;

public final class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public String getRegistrationId() {
        return "";
    }
}
