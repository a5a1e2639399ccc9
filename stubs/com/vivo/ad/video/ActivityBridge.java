// Stand-in for the vivo ad SDK's activity bridge, a type only; the SDK is not rebuilt.
package com.vivo.ad.video;

public interface ActivityBridge {
}
