/*
 * A thread that looks up a fixed gateway host name and discards the address; a failed lookup only
 * prints the stack trace.
 */
package net.dravator.nuiali;

import java.net.InetAddress;
import java.net.UnknownHostException;

class GatewayHostResolveThread extends Thread {
    @Override
    public void run() {
        try {
            InetAddress.getByName("nls-gateway-inner.aliyuncs.com").getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }
}
