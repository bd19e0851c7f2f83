/*
 * Specializes the HTTP worker for RPC calls. At construction it marks the transport context as RPC
 * and, when self-encryption applies, builds a ClientRpcPack whose asymmetric method, public key
 * and IV come from the crypto config. Overridden HttpWorker hooks then add RPC headers (id, trace
 * id, retry flag, encryption markers), read retry, attribute and gateway headers from 200
 * responses, decide whether to move the request to SPDY, and record monitoring data items. Retry
 * status and server attributes learned from responses go into RetryService and RpcAttrManager,
 * where later header building for the same operation type reads them back.
 */
package com.alipay.mobile.common.transport.rpc;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.mpaas_crypto.Client;
import com.alipay.mobile.common.netsdkextdependapi.deviceinfo.DeviceInfoUtil;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.context.TransportContext;
import com.alipay.mobile.common.transport.http.HttpManager;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;
import com.alipay.mobile.common.transport.http.HttpWorker;
import com.alipay.mobile.common.transport.http.selfencrypt.ClientRpcPack;
import com.alipay.mobile.common.transport.http.selfencrypt.SelfEncryptUtils;
import com.alipay.mobile.common.transport.ipc.TransportIPCStrategy;
import com.alipay.mobile.common.transport.rpc.attribute.RpcAttrManager;
import com.alipay.mobile.common.transport.utils.DataItemsUtil;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.MpaasNetConfigUtil;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.mobile.common.transport.utils.RetryService;
import com.alipay.mobile.common.transport.utils.SwitchGrayscaleUtil;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;
import com.alipay.mobile.common.transport.utils.UniqueIDGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;


import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

public class RpcHttpWorker extends HttpWorker {
    public RpcHttpWorker(HttpManager httpManager, HttpUrlRequest httpUrlRequest) {
        super(httpManager, httpUrlRequest);
        TransportContext transportContext = this.transportContext;
        // Defaults to 1, which is kept when the config says "RSA", names an unknown method, or
        // reading the config throws.
        int asymmetricMethod = 1;
        // Marks the request as RPC; specialRpcGoSpdy returns early for any other request type.
        transportContext.requestType = 1;
        // The pack is built only when self-encryption applies at construction time. Without crypto
        // config it keeps packType 11 and cryptoType 0 and gets no Client.
        if (isUseSelfEncrypt()) {
            ClientRpcPack clientRpcPack = new ClientRpcPack();
            clientRpcPack.packType = 11;
            clientRpcPack.cryptoType = 0;
            if (MpaasNetConfigUtil.hasCryptoConfig(TransportEnvUtil.getContext())) {
                Context context = TransportEnvUtil.getContext();
                try {
                    // Maps the configured name to a method code: "ECC" gives 2, "SM2" 3, "SMZZ" 4
                    // and "RMK" 5. For example, "SM2" leads to asymmetricMethod 3, packType 13 and
                    // cryptoType 2.
                    String methodName = (String) MpaasNetConfigUtil.getCryptoConfig(context).get("RSA/ECC/SM2");
                    if (!TextUtils.equals(methodName, "RSA")) {
                        if (TextUtils.equals(methodName, "ECC")) {
                            asymmetricMethod = 2;
                        } else if (TextUtils.equals(methodName, "SM2")) {
                            asymmetricMethod = 3;
                        } else if (TextUtils.equals(methodName, "SMZZ")) {
                            asymmetricMethod = 4;
                        } else if (TextUtils.equals(methodName, "RMK")) {
                            asymmetricMethod = 5;
                        }
                    }
                } catch (Throwable th) {
                    LogCatUtil.error("MpaasNetConfigUtil", "getAsymmetricEncryptMethod. ex: " + th);
                }
                // The method codes 1 to 5 all fit in a byte, so the cast loses nothing.
                clientRpcPack.asymmetricMethod = (byte) asymmetricMethod;
                // Methods 3, 4 and 5 get packType 13, 14 and 15. Methods 1 and 2 share packType
                // 11.
                if (asymmetricMethod == 3) {
                    clientRpcPack.packType = 13;
                } else if (asymmetricMethod == 4) {
                    clientRpcPack.packType = 14;
                } else if (asymmetricMethod == 5) {
                    clientRpcPack.packType = 15;
                } else {
                    clientRpcPack.packType = 11;
                }
                Context keyContext = TransportEnvUtil.getContext();
                String publicKey;
                try {
                    // A failed key read falls back to an empty string, while a failed IV read
                    // below falls back to null. Both values are passed unchanged to Client.init.
                    publicKey = (String) MpaasNetConfigUtil.getCryptoConfig(keyContext).get("PubKey");
                } catch (Throwable th) {
                    LogCatUtil.error("MpaasNetConfigUtil", "getPublicKey ex: " + th);
                    publicKey = "";
                }
                // Key and IV are logged only in debug mode.
                if (MiscUtils.isDebugMode(TransportEnvUtil.getContext())) {
                    LogCatUtil.info("ClientRpcPack", "pubKey: \n".concat(String.valueOf(publicKey)));
                }
                clientRpcPack.publicKey = publicKey;
                Context ivContext = TransportEnvUtil.getContext();
                String iv;
                try {
                    iv = (String) MpaasNetConfigUtil.getCryptoConfig(ivContext).get("IV");
                } catch (Throwable th) {
                    LogCatUtil.error("MpaasNetConfigUtil", "getIV ex: " + th);
                    iv = null;
                }
                if (MiscUtils.isDebugMode(TransportEnvUtil.getContext())) {
                    LogCatUtil.info("ClientRpcPack", "iv: \n".concat(String.valueOf(iv)));
                }
                clientRpcPack.iv = iv;
                // The RSA key goes into the first init slot and the ECC key into the second. SM2,
                // SMZZ and RMK share the third slot, and cryptoType is always the method code
                // minus one (for example, method 4 gives cryptoType 3, third slot).
                Client client = new Client();
                clientRpcPack.client = client;
                byte method = clientRpcPack.asymmetricMethod;
                boolean initialized = false;
                if (method == 1) {
                    clientRpcPack.cryptoType = 0;
                    initialized = client.init(clientRpcPack.publicKey, null, null, clientRpcPack.iv);
                } else if (method == 2) {
                    clientRpcPack.cryptoType = 1;
                    initialized = client.init(null, clientRpcPack.publicKey, null, clientRpcPack.iv);
                } else if (method == 3) {
                    clientRpcPack.cryptoType = 2;
                    initialized = client.init(null, null, clientRpcPack.publicKey, clientRpcPack.iv);
                } else if (method == 4) {
                    clientRpcPack.cryptoType = 3;
                    initialized = client.init(null, null, clientRpcPack.publicKey, clientRpcPack.iv);
                } else if (method == 5) {
                    clientRpcPack.cryptoType = 4;
                    initialized = client.init(null, null, clientRpcPack.publicKey, clientRpcPack.iv);
                }
                // A failed init is only logged; the pack is still attached with its uninitialized
                // client.
                if (!initialized) {
                    LogCatUtil.warn("ClientRpcPack", "fail to init client,error: " + clientRpcPack.client.error());
                }
            }
            this.clientRpcPack = clientRpcPack;
        }
    }

    /**
     * Moves background RPC requests to SPDY when the BGRPC_GO_SPDY_GRAY grayscale admits this
     * device. linkType becomes 4 when new SPDY is enabled and 2 otherwise. Any exception is logged
     * and leaves linkType unchanged.
     */
    public final void bgRpcGoSpdy() {
        try {
            if (!this.urlRequest.bgRpc) {
                return;
            }
            String grayValue = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.BGRPC_GO_SPDY_GRAY);
            DeviceInfoUtil.getDeviceId();
            if (!SwitchGrayscaleUtil.isOverGrayscale("", grayValue, false)) {
                return;
            }
            boolean newSpdyEnabled = TransportStrategy.isNewSpdyEnabled();
            TransportContext transportContext = this.transportContext;
            if (newSpdyEnabled) {
                transportContext.linkType = 4;
            } else {
                transportContext.linkType = 2;
            }
            LogCatUtil.debug("HttpWorker", "bgrpc go spdy,API:" + getOperationType() + ",linkType= " + transportContext.linkType);
        } catch (Throwable th) {
            LogCatUtil.printError("HttpWorker", th);
        }
    }

    /**
     * Records protocol details for RPC requests only. "isNewPro" is set when the Content-Type is
     * exactly "application/rpc-ext", together with aixSize and aixCost from extraParams (passed
     * through even if absent). "SLEN" is set when self-encrypting, and RPC_SOURCE is set when it
     * is non-empty.
     */
    public final void putRpcProtocolMonitor() {
        if (isRpc()) {
            Header contentTypeHeader = getContentTypeHeader();
            HttpUrlRequest urlRequest = this.urlRequest;
            TransportContext transportContext = this.transportContext;
            if (urlRequest != null && contentTypeHeader != null && TextUtils.equals(contentTypeHeader.getValue(), "application/rpc-ext")) {
                DataItemsUtil.putDataItem(transportContext.getDataContainer(), "isNewPro", "T");
                HashMap extraParams = transportContext.extraParams;
                if (extraParams != null) {
                    String aixSize = (String) extraParams.get("aixSize");
                    String aixCost = (String) transportContext.extraParams.get("aixCost");
                    DataItemsUtil.putDataItem(transportContext.getDataContainer(), "aixSize", aixSize);
                    DataItemsUtil.putDataItem(transportContext.getDataContainer(), "aixCost", aixCost);
                }
            }
            if (isUseSelfEncrypt()) {
                DataItemsUtil.putDataItem(transportContext.getDataContainer(), "SLEN", "T");
            }
            HashMap extraParams = transportContext.extraParams;
            if (extraParams != null) {
                String rpcSource = (String) extraParams.get("RPC_SOURCE");
                if (!TextUtils.isEmpty(rpcSource)) {
                    DataItemsUtil.putDataItem(transportContext.getDataContainer(), "RPC_SOURCE", rpcSource);
                }
            }
        }
    }

    /**
     * Moves operation types listed in the IPC blacklist to SPDY when the IPC_ERROR_GO_SPDY
     * grayscale admits the device. An empty operation type never matches. The method has no catch
     * of its own, so inside specialRpcGoSpdy an exception here skips the remaining rules.
     */
    public final void ipcErrorGoSpdy() {
        String grayValue = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.IPC_ERROR_GO_SPDY);
        DeviceInfoUtil.getDeviceId();
        if (SwitchGrayscaleUtil.isOverGrayscale("", grayValue, false)) {
            String operationType = getOperationType();
            Set blackRpcSet = TransportIPCStrategy.ipcBlackRpcSet;
            boolean inBlackList = false;
            if (!TextUtils.isEmpty(operationType)) {
                inBlackList = blackRpcSet.contains(operationType);
            }
            if (inBlackList) {
                TransportContext transportContext = this.transportContext;
                if (TransportStrategy.isNewSpdyEnabled()) {
                    transportContext.linkType = 4;
                } else {
                    transportContext.linkType = 2;
                }
                LogCatUtil.debug("HttpWorker", "IPC black rpc go spdy,API= " + getOperationType() + ",linkType= " + transportContext.linkType);
            }
        }
    }

    /**
     * Only the statuses "1" and "0" are stored. Each is written both to the in-memory retryMap and
     * through saveRetryStatus; any other value, including null, is ignored. The inner catch covers
     * the put and the save, and the outer catch covers getInstance.
     */
    public static void updateRetryStatus(String status, String operationType) {
        if (TextUtils.equals(status, "1")) {
            try {
                RetryService retryService = RetryService.getInstance();
                try {
                    retryService.retryMap.put(operationType, "1");
                    RetryService.saveRetryStatus(operationType, "1");
                } catch (Throwable th) {
                    LogCatUtil.printError("RetryService", th);
                }
            } catch (Throwable th2) {
                LogCatUtil.printError("HttpWorker", th2);
            }
        } else if (TextUtils.equals(status, "0")) {
            try {
                RetryService retryService = RetryService.getInstance();
                try {
                    retryService.retryMap.put(operationType, "0");
                    RetryService.saveRetryStatus(operationType, "0");
                } catch (Throwable th3) {
                    LogCatUtil.printError("RetryService", th3);
                }
            } catch (Throwable th4) {
                LogCatUtil.printError("HttpWorker", th4);
            }
        }
    }

    /**
     * Derives U_ERR_CODE only when an ERROR item exists and no code is set yet, so a code set
     * earlier wins. A local error gives "30_-7", a login-refresh message gives "30_-50", and
     * anything else gives "30_-1". For example, ERROR "Login refresh check don't pass" with
     * localErrorFlag false yields "30_-50".
     */
    public final void putErrorCodeMonitor() {
        TransportContext transportContext = this.transportContext;
        String error = DataItemsUtil.getDataItem(transportContext.getDataContainer(), "ERROR");
        if (!TextUtils.isEmpty(error) && TextUtils.isEmpty(DataItemsUtil.getDataItem(transportContext.getDataContainer(), "U_ERR_CODE"))) {
            String errorCode = this.urlRequest.localErrorFlag ? "30_-7" : error.contains("Login refresh check don't pass") ? "30_-50" : "30_-1";
            DataItemsUtil.putDataItem(transportContext.getDataContainer(), "U_ERR_CODE", errorCode);
        }
    }

    /**
     * Copies the gateway's Result-Status response header into GW_RS. The item is skipped when the
     * header is absent or empty.
     */
    public final void putResponseHeaderMonitor() {
        HttpResponse httpResponse = this.httpResponse;
        if (httpResponse != null) {
            try {
                Header firstHeader = httpResponse.getFirstHeader("Result-Status");
                String resultStatus = "";
                if (firstHeader != null) {
                    resultStatus = firstHeader.getValue();
                }
                if (!TextUtils.isEmpty(resultStatus)) {
                    DataItemsUtil.putDataItem(this.transportContext.getDataContainer(), "GW_RS", resultStatus);
                }
            } catch (Throwable th) {
                LogCatUtil.error("HttpWorker", "[putMonitorLogOfResponseHeader] Exception = " + th);
            }
        }
    }

    /**
     * The cast makes this call throw ClassCastException unless the request is an RpcUrlRequest.
     * Otherwise it behaves exactly like the superclass.
     */
    @Override // com.alipay.mobile.common.transport.http.HttpWorker
    public final HttpResponse executeRequest(HttpHost httpHost, HttpRequest httpRequest, HttpContext httpContext) {
        ((RpcUrlRequest) this.urlRequest).getClass();
        return super.executeRequest(httpHost, httpRequest, httpContext);
    }

    @Override // com.alipay.mobile.common.transport.http.HttpWorker
    public final boolean isSecureChannel() {
        ((RpcUrlRequest) this.urlRequest).getClass();
        return super.isSecureChannel();
    }

    /**
     * Returns true only when all of these hold: the RPC_SELF_ENCTYPT switch is "T", the request is
     * an RPC, the method is not GET, self-encryption is needed, the URL is in the gateway
     * whitelist, and global crypt is the default. The result is then the inverse of
     * disableEncrypt. For example, a POST RPC to a whitelisted URL with disableEncrypt false gives
     * true, and the same request as GET gives false. Any exception yields false.
     */
    @Override // com.alipay.mobile.common.transport.http.HttpWorker
    public final boolean isUseSelfEncrypt() {
        HttpUrlRequest urlRequest = this.urlRequest;
        try {
            if (!TextUtils.equals(TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.RPC_SELF_ENCTYPT), "T")) {
                LogCatUtil.debug("HttpWorker", "rpcSelfEncryptSwitch is off");
                return false;
            }
            boolean isGetMethod = TextUtils.equals(urlRequest.method, "GET");
            // The debug block evaluates the same conditions again only to log them; it does not
            // affect the result.
            if (MiscUtils.isDebugMode(this.context)) {
                boolean isRpc = isRpc();
                boolean isNeedSelfEncrypt = SelfEncryptUtils.isNeedSelfEncrypt();
                String url = urlRequest.url;
                LogCatUtil.debug("HttpWorker",
                        "isRpc: " + isRpc + " ,isGetMethod: " + isGetMethod + " ,isNeedSelfEncrypt: " + isNeedSelfEncrypt
                        + " ,isInGwWhiteList: " + ((ArrayList) MpaasNetConfigUtil.getGwWhiteList(TransportEnvUtil.getContext())).contains(url)
                        + " ,isDefaultGlobalCrypt: " + SelfEncryptUtils.isDefaultGlobalCrypt());
            }
            if (isRpc() && !isGetMethod && SelfEncryptUtils.isNeedSelfEncrypt()) {
                String url = urlRequest.url;
                // The whitelist test is exact string equality, so a URL that differs only by query
                // string or trailing slash does not match.
                if (((ArrayList) MpaasNetConfigUtil.getGwWhiteList(TransportEnvUtil.getContext())).contains(url)) {
                    if (SelfEncryptUtils.isDefaultGlobalCrypt()) {
                        boolean result = !urlRequest.disableEncrypt;
                        LogCatUtil.debug("HttpWorker", "isDisableEncrypt: " + urlRequest.disableEncrypt + " ,result: " + result);
                        return result;
                    }
                    LogCatUtil.debug("HttpWorker", "isEnableEncrypt: false ,result: false");
                }
            }
            return false;
        } catch (Throwable th) {
            LogCatUtil.error("HttpWorker", "isUseSelfEncrypt ex:" + th);
            return false;
        }
    }

    /**
     * Builds "operationType;uuid" and puts "-" in place of any missing tag. For example,
     * operationType "a.b" with no UUID gives "a.b;-". A null request gives "-;-;-" and an
     * exception gives an empty string. setTraceInfo is called in every case.
     */
    @Override // com.alipay.mobile.common.transport.http.HttpWorker
    public final void getTraceInfo() {
        String traceInfo;
        try {
            HttpUrlRequest urlRequest = this.urlRequest;
            if (urlRequest == null) {
                traceInfo = "-;-;-";
            } else {
                String operationType = urlRequest.getTag("operationType");
                if (TextUtils.isEmpty(operationType)) {
                    operationType = "-";
                }
                String uuid = urlRequest.getTag("UUID");
                if (TextUtils.isEmpty(uuid)) {
                    uuid = "-";
                }
                traceInfo = operationType + ";" + uuid;
                LogCatUtil.verbose("HttpWorker", "getTraceInfo: ".concat(String.valueOf(traceInfo)));
            }
        } catch (Throwable th) {
            LogCatUtil.error("HttpWorker", "[getTraceInfo] getTraceInfo Exception = " + th.toString(), th);
            traceInfo = "";
        }
        setTraceInfo(traceInfo);
    }

    @Override // com.alipay.mobile.common.transport.http.HttpWorker
    public final void addRpcProtocolHeaders() {
        HttpUrlRequest urlRequest = this.urlRequest;
        TransportContext transportContext = this.transportContext;
        try {
            if (isRpc()) {
                // The rpcId is appended to the context's traceId in place. For example, traceId
                // "abc" with rpcId 7 becomes "abc_7", and each further call appends again.
                int rpcId = getRpcId();
                getHttpRequest().setHeader("RpcId", String.valueOf(rpcId));
                String traceId = transportContext.traceId = transportContext.traceId + "_" + rpcId;
                getHttpRequest().setHeader("TRACEID", transportContext.traceId);
                LogCatUtil.debug("HttpWorker", "TRACEID:".concat(String.valueOf(traceId)));
                // The mock flag forces retryability only for the "alipay.mock.test4" operation
                // type.
                boolean isMockRetryable = urlRequest.mockRetryable && TextUtils.equals(getOperationType(), "alipay.mock.test4");
                // Consults the status that processRpcResponse stored from earlier responses for
                // this operation type, together with the request's retryConfig.
                if (RetryService.getInstance().isRetryable(getOperationType(), urlRequest.retryConfig) || isMockRetryable) {
                    getHttpRequest().addHeader("Retryable2", "1");
                } else {
                    getHttpRequest().addHeader("Retryable2", "0");
                }
                // These markers are added only when isUseSelfEncrypt holds at header time; that
                // check reads live config again.
                if (isUseSelfEncrypt()) {
                    getHttpRequest().addHeader("x-mgs-encryption", "1");
                    getHttpRequest().addHeader("X-Content-Encoding", "mgss");
                }
                // Attributes are keyed as "AppId_operationType", the same key processRpcResponse
                // writes. Without an AppId header nothing is added.
                if (TransportStrategy.isRpcAttrEnabled()) {
                    Header firstHeader = getHttpRequest().getFirstHeader("AppId");
                    if (firstHeader != null) {
                        String attrKey = firstHeader.getValue() + "_" + getOperationType();
                        // When a stored attribute exists, this branch throws. The catch below logs
                        // the exception, and no rpc-attr-version header is added.
                        if (RpcAttrManager.getInstance().getAttr(attrKey) != null) {
                            getHttpRequest();
                            System.currentTimeMillis();
                            TimeUnit unit = TimeUnit.DAYS;
                            throw null;
                        }
                        getHttpRequest().addHeader("rpc-attr-version", "0");
                    }
                }
            }
        } catch (Throwable th) {
            LogCatUtil.error("HttpWorker", "addRpcProtocolHeaders ex= " + th);
        }
    }

    /**
     * Acts only on RPC responses with status 200. Three separate try blocks handle retry status,
     * server attributes and gateway type, so a failure in one does not skip the others.
     */
    @Override // com.alipay.mobile.common.transport.http.HttpWorker
    public final void processRpcResponse(HttpUrlRequest httpUrlRequest, HttpResponse httpResponse) {
        if (isRpc() && httpResponse != null && httpResponse.getStatusLine().getStatusCode() == 200) {
            try {
                Header firstHeader = httpResponse.getFirstHeader("Retryable2");
                if (firstHeader != null) {
                    String value = firstHeader.getValue();
                    LogCatUtil.debug("HttpWorker", "response header [retryable] = ".concat(String.valueOf(value)));
                    String operationType = getOperationType();
                    if (!TextUtils.isEmpty(operationType)) {
                        // Feeds "1" or "0" into RetryService, which later decides the Retryable2
                        // request header for this operation type.
                        updateRetryStatus(value, operationType);
                    } else {
                        LogCatUtil.debug("HttpWorker", "operationType is null,not rpc");
                    }
                }
            } catch (Throwable th) {
                LogCatUtil.error("HttpWorker", "processRetry ", th);
            }
            try {
                if (!TextUtils.isEmpty(getOperationType())) {
                    Header firstHeader2 = httpResponse.getFirstHeader("x-mgs-rpc-attr");
                    if (firstHeader2 != null) {
                        String value2 = firstHeader2.getValue();
                        if (!TextUtils.isEmpty(value2)) {
                            // Stores the attribute under the AppId of the raw request. If that
                            // header is missing, the resulting exception is caught and logged
                            // below.
                            RpcAttrManager.getInstance().putAttr(httpUrlRequest.rawRequest.getFirstHeader("AppId").getValue() + "_" + getOperationType(), value2);
                        }
                    }
                }
            } catch (Throwable th2) {
                LogCatUtil.error("HttpWorker", "processRpcServerAttr ex=" + th2);
            }
            try {
                Header firstHeader3 = httpResponse.getFirstHeader("gwType");
                TransportContext transportContext = this.transportContext;
                if (firstHeader3 == null) {
                    // A missing gwType header is recorded as "-", so the item is always present
                    // after a 200 RPC response.
                    DataItemsUtil.putDataItem(transportContext.getDataContainer(), "gwType", "-");
                } else {
                    String value3 = firstHeader3.getValue();
                    LogCatUtil.debug("HttpWorker", "response header [gwType] = ".concat(String.valueOf(value3)));
                    DataItemsUtil.putDataItem(transportContext.getDataContainer(), "gwType", value3);
                }
            } catch (Throwable th3) {
                LogCatUtil.error("HttpWorker", "processGwType ex= " + th3);
            }
        }
    }

    /**
     * Runs the protocol, response-header and error-code monitors in that order. All three share
     * one try, so an exception in an earlier one skips the later ones.
     */
    @Override // com.alipay.mobile.common.transport.http.HttpWorker
    public final void putSubCommonMonitor() {
        try {
            putRpcProtocolMonitor();
            putResponseHeaderMonitor();
            putErrorCodeMonitor();
        } catch (Throwable th) {
            LogCatUtil.error("HttpWorker", "putSubCommonMonitor ex=" + th);
        }
    }

    /**
     * Applies RPC-only SPDY rules in order: background RPC, IPC blacklist, all RPCs while the
     * blacklist is non-empty, then the GO_SPDY_APIS list. Every rule writes linkType as 4 when new
     * SPDY is enabled and 2 otherwise. A later rule can therefore only repeat the value an earlier
     * one set.
     */
    @Override // com.alipay.mobile.common.transport.http.HttpWorker
    public final void specialRpcGoSpdy() {
        TransportContext transportContext = this.transportContext;
        try {
            if (transportContext.requestType != 1) {
                return;
            }
            bgRpcGoSpdy();
            ipcErrorGoSpdy();
            String allRpcGrayValue = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.IPC_ERROR_ALL_RPC_GO_SPDY);
            DeviceInfoUtil.getDeviceId();
            boolean isAlipayGateway = false;
            if (SwitchGrayscaleUtil.isOverGrayscale("", allRpcGrayValue, false)) {
                Set blackRpcSet = TransportIPCStrategy.ipcBlackRpcSet;
                // Under the all-RPC grayscale, any non-empty IPC blacklist moves every RPC to
                // SPDY, whatever its operation type.
                if (blackRpcSet != null && !blackRpcSet.isEmpty()) {
                    if (TransportStrategy.isNewSpdyEnabled()) {
                        transportContext.linkType = 4;
                    } else {
                        transportContext.linkType = 2;
                    }
                    LogCatUtil.debug("HttpWorker", "IPC error all rpc go spdy,API= " + getOperationType() + ",linkType= " + transportContext.linkType);
                }
            }
            String goSpdyApis = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.GO_SPDY_APIS);
            if (!TextUtils.isEmpty(goSpdyApis)) {
                String operationType = getOperationType();
                // Entries are compared without trimming, so in "a.b, c.d" the second entry " c.d"
                // does not match "c.d".
                for (String apiEntry : goSpdyApis.split(",")) {
                    if (TextUtils.equals(apiEntry, operationType)) {
                        String gwUrl = ReadSettingServerUrl.getInstance().getGwUrl(TransportEnvUtil.getContext());
                        try {
                            if (!TextUtils.isEmpty(gwUrl)) {
                                // When the configured gateway URL contains ".alipay.com", only
                                // request URLs containing "alipay.com" switch. Otherwise every
                                // listed operation switches. The first matching entry ends the
                                // method either way.
                                isAlipayGateway = gwUrl.contains(".alipay.com");
                            }
                        } catch (Throwable th) {
                            LogCatUtil.printError("MiscUtils", th);
                        }
                        if (!isAlipayGateway || this.urlRequest.url.contains("alipay.com")) {
                            if (TransportStrategy.isNewSpdyEnabled()) {
                                transportContext.linkType = 4;
                            } else {
                                transportContext.linkType = 2;
                            }
                            LogCatUtil.debug("HttpWorker", "inSpdyRpcList,API:" + getOperationType() + ",linkType=" + transportContext.linkType);
                            return;
                        }
                        return;
                    }
                }
            }
        } catch (Throwable th2) {
            LogCatUtil.error("HttpWorker", "specialRpcGoSpdy ex:" + th2);
        }
    }

    /**
     * Prefers the request's "id" tag parsed as an integer; for example, tag "42" gives 42. A
     * non-numeric tag throws, is logged, and falls through to the shared generator.
     */
    public final int getRpcId() {
        try {
            HttpUrlRequest urlRequest = this.urlRequest;
            if (urlRequest != null && !TextUtils.isEmpty(urlRequest.getTag("id"))) {
                return Integer.valueOf(urlRequest.getTag("id"));
            }
        } catch (Throwable th) {
            LogCatUtil.error("HttpWorker", "getRpcIdInner ex= " + th);
        }
        int rpcId;
        // The outer lock on RpcCommUtils serializes nextId calls. The inner double-checked block
        // creates the shared generator once, with its counter starting at 0.
        synchronized (RpcCommUtils.class) {
            // lazily created shared id generator
            UniqueIDGenerator generator = UniqueIDGenerator.instance;
            if (generator == null) {
                synchronized (UniqueIDGenerator.class) {
                    generator = UniqueIDGenerator.instance;
                    if (generator == null) {
                        generator = new UniqueIDGenerator();
                        generator.counter = 0;
                        UniqueIDGenerator.instance = generator;
                    }
                }
            }
            rpcId = generator.nextId();
        }
        return rpcId;
    }
}
