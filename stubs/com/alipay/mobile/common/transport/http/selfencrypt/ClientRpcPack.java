// Stand-in for the Alipay mPaaS transport (not served here): the self-encryption settings of a request.
package com.alipay.mobile.common.transport.http.selfencrypt;

import com.alipay.mobile.common.mpaas_crypto.Client;

public class ClientRpcPack {
    public int packType;
    public int cryptoType;
    public byte asymmetricMethod;
    public String publicKey;
    public String iv;
    public Client client;
}
