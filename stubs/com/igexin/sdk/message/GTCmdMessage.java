// Stand-in for the Getui push SDK, which is not served here: no client id is issued and nothing is pushed.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
}
