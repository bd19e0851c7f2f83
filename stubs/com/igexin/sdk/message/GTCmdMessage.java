// Stand-in for Getui push (not served here): the result of a push command.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
}
