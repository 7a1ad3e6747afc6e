/*
 * Checks how CustomCallback turns a raw reply string into one requestSuccess(code, body, msg)
 * call. reply() feeds Response.success to an anonymous subclass that copies the three arguments
 * into fields. An empty err gives code 0, a non-empty err gives CODE_ERR with err as the message,
 * and a non-JSON body gives CODE_NOT_JSON with the body unchanged.
 */
package com.dorsavio.agriculture.util;

import static org.junit.Assert.assertEquals;

import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomCallbackTest {

    /**
     * Starts at -1, so a test fails if requestSuccess is never called.
     */
    private int code = -1;
    private String body;
    private String msg;

    private void reply(String json) {
        new CustomCallback() {
            @Override
            public void requestSuccess(int c, String b, String m) {
                code = c;
                body = b;
                msg = m;
            }
        }.onSuccess(Response.success(json, null));
    }

    @Test
    public void aReplyWithoutErrIsASuccess() {
        reply("{\"web_url\":\"http://x/\",\"err\":\"\"}");
        assertEquals(0, code);
        assertEquals("{\"web_url\":\"http://x/\",\"err\":\"\"}", body);
    }

    @Test
    public void errIsTheFailureMessage() {
        reply("{\"err\":\"密码错误\"}");
        assertEquals(CustomCallback.CODE_ERR, code);
        assertEquals("密码错误", msg);
    }

    @Test
    public void aBodyThatIsNotJsonFails() {
        reply("<html>502</html>");
        assertEquals(CustomCallback.CODE_NOT_JSON, code);
        assertEquals("<html>502</html>", body);
    }
}
