/*
 * Drives BaseCallBack's two Retrofit entry points, onResponse and onFailure, directly with
 * hand-built responses and exceptions. The Recorder subclass records what reaches the onSuccess or
 * onError hooks. The envelope helper builds the BaseModel body, so each case sets the server's own
 * code apart from the HTTP status. The call argument is null throughout, so these paths are
 * exercised without any call object.
 */
package com.dorvirio.fabriexpert.net;

import org.junit.Test;

import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BaseCallBackTest {

    @Test
    public void successNeedsHttp2xxAndEnvelopeCode200() {
        Recorder ok = new Recorder();
        ok.onResponse(null, Response.success(envelope(200, "ok", "data", 7)));
        assertEquals("data", ok.result);
        assertEquals(7, ok.count);
        // Code still at -1 shows that onError was never called.
        assertEquals(-1, ok.code);

        Recorder refused = new Recorder();
        // The HTTP status is 200 but the envelope carries 401, so the envelope's code and message
        // go to onError and onSuccess is skipped.
        refused.onResponse(null, Response.success(envelope(401, "token expired", "data", 0)));
        assertNull(refused.result);
        assertEquals(401, refused.code);
        assertEquals("token expired", refused.message);
    }

    @Test
    public void httpErrorsAndEmptyBodiesReportTheHttpStatus() {
        Recorder httpError = new Recorder();
        // A non-2xx response has no parsed body, so the HTTP status itself becomes the error code.
        httpError.onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals(500, httpError.code);

        Recorder empty = new Recorder();
        // A 200 with a null body is reported through onError with code 200, not as a success with
        // a null result.
        empty.onResponse(null, Response.<BaseModel<String>>success(null));
        assertNull(empty.result);
        assertEquals(200, empty.code);
    }

    @Test
    public void transportFailuresReport0Or411ForAnUnknownHost() {
        Recorder noHost = new Recorder();
        // An UnknownHostException maps to 411, while another transport error such as
        // ConnectException maps to 0 with the exception's message.
        noHost.onFailure(null, new UnknownHostException("api-main.example"));
        assertEquals(411, noHost.code);

        Recorder noConnection = new Recorder();
        noConnection.onFailure(null, new ConnectException("refused"));
        assertEquals(0, noConnection.code);
        assertEquals("refused", noConnection.message);
    }

    private static BaseModel<String> envelope(int code, String message, String result, int count) {
        BaseModel<String> model = new BaseModel<>();
        model.code = code;
        model.message = message;
        model.result = result;
        model.Count = count;
        return model;
    }

    private static class Recorder extends BaseCallBack<String> {
        String result;
        String message;
        /**
         * Both start at -1, so a test can tell that a hook never ran; 0 is a real code, the one
         * used for transport failures.
         */
        int count = -1;
        int code = -1;

        @Override
        protected void onError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        protected void onSuccess(String result, String message, int count) {
            this.result = result;
            this.message = message;
            this.count = count;
        }
    }
}
