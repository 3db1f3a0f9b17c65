/* Stand-in for Huawei HMS push: no Huawei push service here; calls are accepted and nothing arrives. */
package com.huawei.hms.push;

import java.io.Serializable;

public class RemoteMessage implements Serializable {
}
