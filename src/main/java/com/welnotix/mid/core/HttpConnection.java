/*
 * Wraps one HttpURLConnection for a single request: a constructor opens it with timeouts,
 * setMethod and setCertificates configure it, execute connects, sends the form body for POST and
 * maps the outcome to an Errno, and readContent returns the body before disconnect releases it.
 * setCertificates must run before execute, since the socket factory is used when connecting.
 * Static helpers open connections, build trust stores from base64 certificates and form-encode
 * parameter maps.
 */
package com.welnotix.mid.core;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.welnotix.mid.ConnectionConfig;
import com.welnotix.mid.cert.CertServerUtil;
import com.welnotix.mid.parser.ParserLogTag;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import ixravio.StringBuilders;

import org.json.JSONArray;

/**
 * http通信类
 */
public final class HttpConnection {

    public static final String LOG_TAG = ParserLogTag.class.getName();

    public HttpURLConnection connection;
    /**
     * Form-encoded parameters; kept for GET too but only written for POST.
     */
    public String postBody = "";

    //region 构造函数

    public HttpConnection(ConnectionConfig config, String method) {
        String params;
        // Mode 1 with extras ignores config.url and config.params: it opens the chturl entry and
        // sends only platform_id, falling back to the literal YOUR_PLATFORM_ID when extras has
        // none.
        if (config.mode == 1 && config.extras != null) {
            Log.d(LOG_TAG, "use cht new");
            String chtUrl = (String)config.extras.get("chturl");
            HashMap<String, String> para = new HashMap<>();
            if(config.extras.get("platform_id") == null ) {
                para.put("platform_id", "YOUR_PLATFORM_ID");
            }else {
                para.put("platform_id", (String)config.extras.get("platform_id"));
            }
            params = buildQuery(para);
            this.connection = openConnection2(chtUrl, 10000);
        } else {
            params = buildQuery(config.params);
            // For GET the query is appended to the URL; e.g. url u and params a=1 give u?a=1.
            if ("GET".equals(method) && !TextUtils.isEmpty(params))
                this.connection = openConnection2(config.url + "?" + params, 10000);
            else
                this.connection = openConnection2(config.url, 10000);
        }
        this.setMethod(method);
        this.postBody = params;
    }

    public HttpConnection(String url, String streCert) {
        // The MID label uses a fixed 10000 ms timeout and any other label the configurable portal
        // timeout; no method is set, so the connection keeps the HttpURLConnection default of GET.
        int timeout = streCert.equals("MID") ? 10000 : CertServerUtil.portalTimeout;
        this.connection = openConnection2(url, timeout);
    }

    //endregion

    public final HttpConnection setMethod(String method) {
        if (this.connection == null) return this;
        try {
            this.connection.setRequestMethod(method);
            // POST needs doOutput, or getOutputStream in execute would throw; GET's doInput is
            // already the default.
            switch(this.connection.getRequestMethod()){
              case "GET":
                this.connection.setDoInput(true);
                break;
              case "POST":
                this.connection.setDoOutput(true);
                break;
            }
        } catch (ProtocolException err) {
            // An invalid method, or one set after connecting, is only logged and the earlier
            // method stays.
            Logger2.error("set method failed: "+err.toString());
        }
        return this;
    }

    public final Errno setCertificates(String[] DERs) {
        Errno errno;
        try {
            // Null certificates are turned into the TLS error below rather than thrown to the
            // caller.
            if (DERs == null) {
                Logger2.error("cert is empty");
                throw new Exception("b64Cert is null");
            }
            // With CertServerUtil.ready, the given certificates become the only trust anchors of a
            // fresh key store; otherwise they go as a JSON array to PinnedSocketFactory.
            if(CertServerUtil.ready){
                // 装载密钥库的证书
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null initialises an empty store, which is required before
                // certificate entries can be set.
                keyStore.load(null, null);

                SSLContext context = SSLContext.getInstance("TLS");
                TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                );
                factory.init(loadCertificates(keyStore,DERs));
                context.init(null, factory.getTrustManagers(), null);
                ((HttpsURLConnection)this.connection).setSSLSocketFactory(
                    context.getSocketFactory()
                );
            }else{
                JSONArray array = new JSONArray(Arrays.asList(DERs));
                PinnedSocketFactory pinnedFactory = new PinnedSocketFactory(array);
                ((HttpsURLConnection)connection).setSSLSocketFactory(pinnedFactory);
            }
            errno = Errno.SUCCESS;
        } catch (Exception ex) {
            Log.e("Connection", "setCert Exception: "+ex.toString());
            // Any failure, including a cast error on a plain HTTP connection, returns the combined
            // TLS setup error.
            errno = Errno.combine(Errno.ENV_SET_TLS_ERR);
        }
        return errno;
    }

    /**
     * 发起连接并返回请求结果
     */
    public final Errno execute() {
        Errno errno;
        try {
            this.connection.connect();
            Logger2.debugTag(
                "Connection",this.connection.getRequestMethod()+" "+this.connection.getURL()
            );
            Logger2.debugTag("Connection","param:" + this.postBody);

            switch(this.connection.getRequestMethod()){
              case "POST":
                // An empty body is skipped, so a POST with no parameters sends nothing.
                if(!TextUtils.isEmpty(this.postBody)){
                    BufferedOutputStream outputStream = new BufferedOutputStream(this.connection.getOutputStream());
                    outputStream.write(this.postBody.getBytes());
                    outputStream.flush();
                    outputStream.close();
                }
                break;
            }

            int statusCode = this.connection.getResponseCode();
            Logger2.debugTag("Connection","http state code:" + statusCode);
            // Only 200 counts as success; e.g. 201 or 404 takes the error branch.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                errno = Errno.SUCCESS;
            } else {
                InputStream errorStream = this.connection.getErrorStream();
                String errorMsg;
                try (Scanner scanner = new Scanner(errorStream)) {
                    scanner.useDelimiter("\\Z");
                    errorMsg = scanner.next();
                }
                // Thrown so the generic catch turns it into the connection error; e.g. a 404 logs
                // server response: 404 followed by the error body.
                throw new Exception("server response: " + statusCode + errorMsg);
            }
        } catch (SocketTimeoutException timeout) {
            Logger2.debugTag("Connection","timeout");
            // A connect or read timeout maps to the portal timeout instead of the generic
            // connection error.
            errno = Errno.MID_PORTAL_TIMEOUT;
        } catch (Exception e) {
            Log.e("TAG", "connect Exception: " + e.toString());
            Logger2.error("connect Exception: " + e.toString());
            errno = Errno.combine(Errno.ENV_GEN_CONNECTION_ERR);
        }

        return errno;
    }

    public final void disconnect(){
        if (this.connection != null) this.connection.disconnect();
        // Nulling the field lets a repeat disconnect pass the null check; readContent afterwards
        // returns an empty string through its catch.
        this.connection = null;
    }

    public final String readContent(){
        try {
            StringBuilder respStringBuilder = new StringBuilder();
            // Lines are joined without their line breaks, so a body a newline b reads as ab; any
            // failure returns an empty string.
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(this.connection.getInputStream()));
            String strLine = null;
            while((strLine = bufReader.readLine())!=null)
                respStringBuilder.append(strLine);
            bufReader.close();
            return respStringBuilder.toString();
        }catch(Exception ex){
            Logger2.error("get content failed: "+ex.toString());
            return "";
        }
    }

    //region 其他方法

    public static HttpURLConnection openConnection2(String url, int timeout) {
        HttpURLConnection connection = null;
        try {
            URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl.openConnection();
            // The same timeout in milliseconds covers connecting and reading.
            connection.setReadTimeout(timeout);
            connection.setConnectTimeout(timeout);
            connection.setUseCaches(false);
            connection.setRequestProperty("Cache-Control", "no-cache");
            // Only URLs containing ClientSideSDKErrorReport get a JSON content type; other
            // requests set none here.
            if(url.contains("ClientSideSDKErrorReport"))
                connection.setRequestProperty("Content-Type","application/json; utf-8");
        } catch (Exception ex) {
            // A malformed URL or open failure is only logged and null is returned.
            Logger2.error("create connect object failed: "+ex.toString());
        }
        return connection;
    }

    public static KeyStore loadCertificates(KeyStore keyStore, String[]certs) {
        try {
            // 证书工厂用来读取证书
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < certs.length; i++) {
                // Each entry is base64-decoded and parsed as X.509, then stored as ca0, ca1 and so
                // on by index.
                byte[] certArr = Base64.decode(certs[i],Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(certArr);
                Certificate cert;
                try(InputStream caInput = new BufferedInputStream(bais)) {
                    cert = certificateFactory.generateCertificate(caInput);
                }
                // 装载密钥库的证书
                keyStore.setCertificateEntry("ca"+i, cert);
            }
        }catch(Exception ex){
            // A failure stops the loop, and the store is returned holding the certificates added
            // so far.
            Logger2.error("generate keystore failed: "+ex.toString());
        }
        return keyStore;
    }

    /**
     * map转为url参数串
     */
    public static String buildQuery(Map<String, String> map) {
        StringBuilder listData = new StringBuilder();
        try {
            if(map.isEmpty()) return "";
            // Keys and values are UTF-8 URL-encoded and joined with &, in the map's iteration
            // order; e.g. {a=x y, b=1} gives a=x+y&b=1.
            for (String key : map.keySet()) {
                listData.append(URLEncoder.encode(key, "UTF-8"));
                listData.append("=");
                listData.append(URLEncoder.encode(map.get(key), "UTF-8"));
                listData.append("&");
            }
            listData.setLength(listData.length()-1);
        } catch (Exception ex) {
            String message = new StringBuilder("convert map failed: ").append(ex).toString();
            // On failure, such as a null value, the error is logged under [WTF] and the text built
            // so far is returned.
            if (Log.ERROR >= Logger2.level) {
                if (Logger2.enabled) Log.e("b", message);
                Logger2.appendLog("[WTF]", message);
            }
        }
        return listData.toString();
    }
    //endregion
}
