// Stand-in for the vivo ad SDK's back link, taken and not shown; the SDK is not rebuilt.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
