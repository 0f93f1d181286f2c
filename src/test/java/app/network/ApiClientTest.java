package app.network;

import static org.junit.Assert.assertEquals;

import com.drareza.translator.TestServer;
import com.drareza.translator.bean.BaseModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static LocalServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TestServer.start();
    }

    /** What a ResultSubscriber hands on: "ok: msg" on success, else the message it shows. */
    private static String reply(Observable<? extends BaseModel> call) {
        String[] seen = new String[1];
        call.subscribe(new ResultSubscriber<BaseModel>() {
            @Override public void onSuccess(BaseModel result) { seen[0] = "ok: " + result.msg; }
            @Override public void showMessage(String message) { seen[0] = message; }
        });
        return seen[0];
    }

    @Test
    public void registerNeedsTheSentCodeAndAFreePhone() {
        ApiService api = ApiClient.getService();
        assertEquals("ok: code sent", reply(api.sendCode("5550100", "1", "5")));
        assertEquals("wrong verification code", reply(api.register("5550100", "1", "A1B2", "000000x")));
        assertEquals("ok: registered", reply(api.register("5550100", "1", "A1B2", server.codeFor("5550100", "5"))));
        reply(api.sendCode("5550100", "1", "5"));
        assertEquals("this phone is already registered", reply(api.register("5550100", "1", "A1B2", server.codeFor("5550100", "5"))));
        // a code serves one request of its own type
        reply(api.sendCode("5550100", "1", "3"));
        String code = server.codeFor("5550100", "3");
        assertEquals("ok: password reset", reply(api.resetPassword("5550100", "1", code, "C3D4")));
        assertEquals("wrong verification code", reply(api.resetPassword("5550100", "1", code, "C3D4")));
    }

    @Test
    public void thirdPartyBindOpensASessionThatLogoutEnds() {
        ApiService api = ApiClient.get();
        reply(api.sendCode("5550200", "1", "6"));
        String token = api.bindPhone("openid-1", "access", "wechat", "5550200", server.codeFor("5550200", "6")).toBlocking().first().data.token;
        assertEquals(0, api.getPayLog(token).toBlocking().first().data.size());
        assertEquals("ok: signed out", reply(api.logout(token)));
        assertEquals("please sign in first", reply(api.logout(token)));
    }
}
