/*
 * Sends GET, DELETE, PUT and POST requests to a REST API and returns each status code and body as
 * a RestResult, with helpers that build URL-encoded or JSON parameter strings, check JSON text and
 * read streams. Each request method first turns a relative path into a full URL using the base URL
 * from LocalConfig. It then adds an Authorization header when the stored access token is
 * non-empty, sends the request, and copies any non-empty ServerTime response header back into
 * LocalConfig. Finally it logs the response and the elapsed time. GET goes through
 * HttpURLConnection, while the others go through a fresh Apache DefaultHttpClient; DELETE uses
 * HttpDeleteWithBody so that it can carry a body.
 */
package com.drariza.anten.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebAPIUtil {
    public static final String TAG = "WebAPIUtil";

    /**
     * Convenience overload that passes a null entity.
     */
    public static RestResult requestGet(String wsURL) {
        return requestGet(wsURL, null);
    }

    /**
     * The status code is read first, and it decides which stream supplies the body. If any step
     * throws, the exception is printed and the method returns null instead of a RestResult.
     */
    public static RestResult requestGet(String wsURL, HttpEntity httpEntity) {
        ExecutionTime executionTime = new ExecutionTime();
        LocalConfig localConfig = new LocalConfig();

        HttpURLConnection httpCon = null;
        String response = "";

        try {
            if(!wsURL.startsWith("http"))
                wsURL = localConfig.getBaseApiUrl() + wsURL;

            URL urlToRequest = new URL(wsURL);
            httpCon = (HttpURLConnection) urlToRequest.openConnection();

            // Both limits are in milliseconds, so connecting and reading may each take up to 20
            // seconds before an exception ends the call.
            httpCon.setConnectTimeout(20000);
            httpCon.setReadTimeout(20000);
            httpCon.setRequestProperty("charset", "utf-8");
            httpCon.setRequestMethod("GET");
            httpCon.setRequestProperty("Content-Type", "application/json");

            String accessToken = localConfig.getAccessToken();
            // An empty token means no Authorization header is sent; otherwise the token is sent
            // exactly as stored, with no scheme prefix added.
            if (!accessToken.isEmpty())
                httpCon.setRequestProperty("Authorization", accessToken);

            InputStream streamIn;
            // The request is sent by getResponseCode. Only a code of exactly 200 reads the normal
            // input stream; any other code, such as 201 or 404, reads the error stream instead.
            String statusCode = String.valueOf(httpCon.getResponseCode());
            if (statusCode.equals(String.valueOf(HttpURLConnection.HTTP_OK)))
                streamIn = new BufferedInputStream(httpCon.getInputStream());
            else
                streamIn = new BufferedInputStream(httpCon.getErrorStream());

            // The header is stored only when it is present and non-empty, so a response without it
            // leaves the earlier stored value in place.
            String serverTime = httpCon.getHeaderField("ServerTime");
            if(serverTime != null && !serverTime.isEmpty())
                localConfig.setServerTime(serverTime);

            // The body must be read here, before the finally block disconnects the connection.
            response = convertStreamToString(streamIn);
            Log.e(TAG, "GET URL : " + wsURL + "\nResponse : \n" + response);
            Log.e(TAG, "*************************");

            return new RestResult(httpCon.getResponseCode(), response);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Response", response);
        }
        finally {
            // Runs on both success and failure, and only after the body has been read or an
            // exception has been thrown.
            if (httpCon != null)
                httpCon.disconnect();

            executionTime.showTimeInLog("getDataFromURL(" + wsURL + ")");
        }
        return null;
    }

    public static RestResult requestDelete(String wsURL) {
        return requestDelete(wsURL, null);
    }

    /**
     * Unlike PUT and POST, this sends a form-urlencoded content type. Any failure returns status 0
     * with the exception message as the content.
     */
    public static RestResult requestDelete(String wsURL, HttpEntity httpEntity) {
        ExecutionTime executionTime = new ExecutionTime();
        LocalConfig localConfig = new LocalConfig();

        try {
            if(!wsURL.startsWith("http"))
                wsURL = localConfig.getBaseApiUrl() + wsURL;

            // A new client is created for every call, so no connection state is shared between
            // requests.
            HttpClient httpclient = new DefaultHttpClient();
            HttpDeleteWithBody httpMethod = new HttpDeleteWithBody(wsURL);
            httpMethod.setHeader("charset", "utf-8");
            httpMethod.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            if(httpEntity != null)
                httpMethod.setEntity(httpEntity);

            String accessToken = localConfig.getAccessToken();
            if (!accessToken.isEmpty())
                httpMethod.setHeader("Authorization", accessToken);

            HttpResponse httpResponse = httpclient.execute(httpMethod);
            HttpEntity responseEntity = httpResponse.getEntity();

            int statusCode = httpResponse.getStatusLine().getStatusCode();
            String responseContent = "";
            // When the response has no entity, the content stays as an empty string rather than
            // null.
            if (responseEntity != null) {
                responseContent = EntityUtils.toString(responseEntity);
            }

            Log.e(TAG, "DELETE URL : " + wsURL + "\nResponse : \n" + responseContent);
            Log.e(TAG, "*************************");

            // getFirstHeader returns null when the header is absent, which the null check below
            // handles.
            Header serverTimeHeader = httpResponse.getFirstHeader("ServerTime");
            String serverTime = serverTimeHeader != null ? serverTimeHeader.getValue() : null;
            if(serverTime != null && !serverTime.isEmpty())
                localConfig.setServerTime(serverTime);

            return new RestResult(statusCode, responseContent);
        } catch (Exception e) {
            e.printStackTrace();
            // Status 0 marks a failure that produced no HTTP status. The content is the exception
            // message, which can itself be null.
            return new RestResult(0, e.getMessage());
        }
        finally {
            executionTime.showTimeInLog("requestDelete");
        }
    }

    public static RestResult requestPut(String wsURL) {
        return requestPut(wsURL, null);
    }

    /**
     * Sends the optional entity with a JSON content type. Failures map to status 0 in the same way
     * as DELETE.
     */
    public static RestResult requestPut(String wsURL, HttpEntity httpEntity) {
        ExecutionTime executionTime = new ExecutionTime();
        LocalConfig localConfig = new LocalConfig();

        try {
            if(!wsURL.startsWith("http"))
                wsURL = localConfig.getBaseApiUrl() + wsURL;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPut httpMethod = new HttpPut(wsURL);
            httpMethod.setHeader("charset", "utf-8");
            httpMethod.setHeader("Content-Type", "application/json");

            String accessToken = localConfig.getAccessToken();
            if (!accessToken.isEmpty())
                httpMethod.setHeader("Authorization", accessToken);

            if(httpEntity != null)
                httpMethod.setEntity(httpEntity);

            HttpResponse httpResponse = httpclient.execute(httpMethod);
            HttpEntity responseEntity = httpResponse.getEntity();

            int statusCode = httpResponse.getStatusLine().getStatusCode();
            String responseContent = "";
            if (responseEntity != null) {
                responseContent = EntityUtils.toString(responseEntity);
            }

            Log.e(TAG, "PUT URL : " + wsURL + "\nResponse : \n" + responseContent);
            Log.e(TAG, "*************************");

            Header serverTimeHeader = httpResponse.getFirstHeader("ServerTime");
            String serverTime = serverTimeHeader != null ? serverTimeHeader.getValue() : null;
            if(serverTime != null && !serverTime.isEmpty())
                localConfig.setServerTime(serverTime);

            return new RestResult(statusCode, responseContent);
        } catch (Exception e) {
            e.printStackTrace();
            return new RestResult(0, e.getMessage());
        }
        finally {
            executionTime.showTimeInLog("requestDelete");
        }
    }

    /**
     * Sends a placeholder JSON body. For the map {none: none}, the builder yields {"none":"none"};
     * the replace chain turns the quotes into {|none|:|none|}, matches neither pattern, and turns
     * them back, so the body is sent unchanged.
     */
    public static RestResult requestPost(String wsURL) {
        try{
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("none", "none");
            String jsonParams = getEncodedJsonParameter(param, false);
            jsonParams = jsonParams.replace('"', '|').replace(":|{", ":{").replace("}|,", "},").replace('|', '"');

            // The bytes are UTF-8 encoded, and the JSON Content-Type header comes from the
            // overload called below.
            ByteArrayEntity bufferEntity = new ByteArrayEntity (jsonParams.getBytes("UTF-8"));
            return requestPost(wsURL, bufferEntity);
        } catch (Exception e) {
            e.printStackTrace();
            return new RestResult(0, e.getMessage());
        }
    }

    /**
     * Performs the same steps as PUT, using a POST method.
     */
    public static RestResult requestPost(String wsURL, HttpEntity httpEntity) {
        ExecutionTime executionTime = new ExecutionTime();
        LocalConfig localConfig = new LocalConfig();

        try {
            if(!wsURL.startsWith("http"))
                wsURL = localConfig.getBaseApiUrl() + wsURL;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httpMethod = new HttpPost(wsURL);
            httpMethod.setHeader("charset", "utf-8");
            httpMethod.setHeader("Content-Type", "application/json");

            String accessToken = localConfig.getAccessToken();
            if (!accessToken.isEmpty())
                httpMethod.setHeader("Authorization", accessToken);

            if (httpEntity != null)
                httpMethod.setEntity(httpEntity);

            HttpResponse httpResponse = httpclient.execute(httpMethod);
            HttpEntity responseEntity = httpResponse.getEntity();

            int statusCode = httpResponse.getStatusLine().getStatusCode();
            String responseContent = "";
            if (responseEntity != null)
                responseContent = EntityUtils.toString(responseEntity);

            Log.e(TAG, "POST URL : " + wsURL + "\nResponse : \n" + responseContent);
            Log.e(TAG, "*************************");

            Header serverTimeHeader = httpResponse.getFirstHeader("ServerTime");
            String serverTime = serverTimeHeader != null ? serverTimeHeader.getValue() : null;
            if(serverTime != null && !serverTime.isEmpty())
                localConfig.setServerTime(serverTime);

            return new RestResult(statusCode, responseContent);
        } catch (Exception e) {
            e.printStackTrace();
            return new RestResult(0, e.getMessage());
        }
        finally {
            executionTime.showTimeInLog("requestDelete");
        }
    }

    /**
     * Joins key=value pairs with "&" and URL-encodes both key and value, so {a: "x y"} becomes
     * "a=x+y". Pair order follows HashMap iteration and is not fixed. A null value makes encode
     * throw; the exception is caught and the pairs built so far are returned.
     */
    public static String getEncodedParameter(HashMap<String, String> params) {
        StringBuilder result = new StringBuilder();
        try {
            boolean first = true;
            for (String keyName : params.keySet()) {
                if (first)
                    first = false;
                else
                    result.append("&");

                result.append(URLEncoder.encode(keyName, "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(params.get(keyName), "UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public static String getEncodedJsonParameter(HashMap<String, String> params){
        return getEncodedJsonParameter(params, true);
    }

    /**
     * Builds a flat JSON object of string values, and an empty map yields "{}". With wantEncode
     * true, keys are URL-encoded and wrapped in quotes, so "a b" becomes "a+b". Otherwise
     * JSONObject.quote escapes them. A null value becomes the string "null".
     */
    public static String getEncodedJsonParameter(HashMap<String, String> params, Boolean wantEncode){
        StringBuilder result = new StringBuilder();
        result.append("{");

        try {
            boolean first = true;
            for (String keyName : params.keySet()) {
                if (first)
                    first = false;
                else
                    result.append(",");

                if(wantEncode)
                    result.append('"').append(URLEncoder.encode(keyName, "UTF-8")).append('"');
                else
                    result.append(JSONObject.quote(keyName));

                result.append(":");
                // values are written as JSON strings in both modes
                result.append(JSONObject.quote(String.valueOf(params.get(keyName))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        result.append("}");
        return result.toString();
    }

    /**
     * URL-encodes a single value, so "a&b" becomes "a%26b"; if encoding throws, an empty string is
     * returned.
     */
    public static String getEncodedParameter(String param){
        StringBuilder result = new StringBuilder();
        try {
            result.append(URLEncoder.encode(param, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Mutable holder for a status code and body. Request failures use status code 0, with the
     * exception message as the content.
     */
    public static class RestResult {
        private String _resultContent;
        private int _statusCode;

        public RestResult(int statusCode, String resultContent) {
            _resultContent  = resultContent;
            _statusCode     = statusCode;
        }

        @Override
        public String toString() {
            return "RestResult{" +
                    "_resultContent='" + _resultContent + '\'' +
                    ", _statusCode=" + _statusCode +
                    '}';
        }

        public String getResultContent() {
            return _resultContent;
        }

        public void setResultContent(String resultContent) {
            this._resultContent = resultContent;
        }

        public int getStatusCode() {
            return _statusCode;
        }

        public void setStatusCode(int statusCode) {
            this._statusCode = statusCode;
        }
    }

    /**
     * Returns true when the text parses as a JSON object, or failing that as a JSON array. "[1,2]"
     * fails as an object but passes as an array, while null or empty text returns false without
     * any parsing.
     */
    public static boolean isValidJSON(String jsonString) {
        boolean result = false;
        if(jsonString != null && !jsonString.isEmpty()) {
            try {
                JSONObject o = new JSONObject(jsonString);
                result = true;
            } catch (JSONException e) {
                try {
                    JSONArray ja = new JSONArray(jsonString);
                    result = true;
                } catch (JSONException e1) {
                }
            }
        }
        return result;
    }

    /**
     * readLine drops line terminators and the lines are joined with no separator, so "a\nb"
     * becomes "ab". The reader uses the platform default charset. The input stream is closed in
     * every case, and a read error returns whatever was read up to that point.
     */
    public static String convertStreamToString(InputStream inputStream) {
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder sb = new StringBuilder();
        try {
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * A DELETE request built on the entity-enclosing base class so that setEntity can attach a
     * body; getMethod supplies the verb.
     */
    public static class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {
        public static final String METHOD_NAME = "DELETE";

        @Override
        public String getMethod() {
            return METHOD_NAME;
        }

        public HttpDeleteWithBody(final String uri) {
            super();
            // URI.create throws IllegalArgumentException for a malformed string; inside
            // requestDelete this is caught and returned as status 0.
            setURI(URI.create(uri));
        }

        public HttpDeleteWithBody(final URI uri) {
            super();
            setURI(uri);
        }

        /**
         * Leaves the URI unset, so the caller must set it before executing the request.
         */
        public HttpDeleteWithBody() {
            super();
        }
    }
}
